/*
 * Extends BaseView with callbacks that receive a BossBossSearchBean and a WeightImgBean, plus a
 * separate fail method that receives an RES result.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;

public interface QrScanView extends BaseView {

    void bossBossSearch(BossBossSearchBean bossBossSearchBean);
    void weightImage(WeightImgBean bean);
    void fail(RES res);
}
