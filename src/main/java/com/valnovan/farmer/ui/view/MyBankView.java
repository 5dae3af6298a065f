/*
 * Extends BaseView; bankCardList takes a MyBankCardListBean and bankCardRemove a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.MyBankCardListBean;

public interface MyBankView extends BaseView {
    void bankCardList(MyBankCardListBean myBankCardListBean);
    void bankCardRemove(RES res);
}
