/*
 * Extends BaseView with one callback, withdrawDetail, that receives a WithdrawDetailBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.WithdrawDetailBean;

public interface WithdrawResultView extends BaseView {

    void withdrawDetail(WithdrawDetailBean withdrawDetailBean);
}
