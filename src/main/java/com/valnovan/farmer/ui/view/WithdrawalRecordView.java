/*
 * Extends BaseView with one callback, getWithdrawList, that receives a WithdrawalRecordBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.WithdrawalRecordBean;

public interface WithdrawalRecordView extends BaseView {

    void getWithdrawList(WithdrawalRecordBean withdrawalRecordBean);
}
