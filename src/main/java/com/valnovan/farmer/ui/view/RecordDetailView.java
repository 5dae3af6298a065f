/*
 * Extends BaseView with callbacks for a URL string passed to uploadSuccess, a RecordDetailBean,
 * and the RES result of myImgAdd.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.RecordDetailBean;

public interface RecordDetailView extends BaseView {

    void uploadSuccess(String url);
    void getRecordDetail(RecordDetailBean recordDetailBean);
    void myImgAdd(RES res);
}
