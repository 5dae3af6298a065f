package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.ReportCollectionBean;
import com.valnovan.farmer.ui.bean.ReportSummaryBean;

/**
 * View callbacks for a data detail screen, receiving the collection rows and the summary as two
 * separate beans.
 */
public interface CDataDetailView extends BaseView {
    void reportCollectionList(ReportCollectionBean bean);

    void reportSummary(ReportSummaryBean bean);
}
