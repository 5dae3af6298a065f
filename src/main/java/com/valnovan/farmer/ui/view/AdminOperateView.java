package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.ComplainDetailBean;

/**
 * View callback taking a single ComplainDetailBean with the complaint details.
 */
public interface AdminOperateView extends BaseView {
    void complainDetail(ComplainDetailBean bean);
}
