package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.ReportCategoryBean;

import java.util.ArrayList;

/**
 * View callback taking a list of ReportCategoryBean entries.
 */
public interface CDataView extends BaseView {
    void reportCategoryList(ArrayList<ReportCategoryBean> list);
}
