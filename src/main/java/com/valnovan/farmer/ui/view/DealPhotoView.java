/*
 * Extends BaseView with one void method taking a WeightImgBean.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.WeightImgBean;

public interface DealPhotoView extends BaseView {
    void weightImage(WeightImgBean weightImgBean);
}
