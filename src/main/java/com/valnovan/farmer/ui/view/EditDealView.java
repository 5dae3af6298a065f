/*
 * Extends BaseView; tempDetail takes a TempDetailBean, as in DealView, and orderEdit takes a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.TempDetailBean;

public interface EditDealView extends BaseView {
    void tempDetail(TempDetailBean tempDetailBean);
    void orderEdit(RES res);
}
