/*
 * Extends BaseView with three void methods taking a FarmerTradeTodayBean list, a WeightImgBean and
 * a LoginInfoBean; weightImage has the same signature as in DealPhotoView.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;

import java.util.ArrayList;

public interface FarmerDealView extends BaseView {
    void farmerTradeToday(ArrayList<FarmerTradeTodayBean> farmerTradeTodayBeans);

    void weightImage(WeightImgBean weightImgBean);

    void getUser(LoginInfoBean loginInfoBean);
}
