/*
 * Extends BaseView with one feeFlowList callback that receives the records as an ArrayList of
 * TallyRecordBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.TallyRecordBean;

import java.util.ArrayList;

public interface TallyRecordView extends BaseView {

    void feeFlowList(ArrayList<TallyRecordBean> recordList);
}
