/*
 * Extends BaseView; openGroup takes an OpenGroupBean and groupInit an ArrayList of MarketBean
 * entries.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.bean.OpenGroupBean;

import java.util.ArrayList;

public interface InviteUserView extends BaseView {
    void openGroup(OpenGroupBean openGroupBean);
    void groupInit(ArrayList<MarketBean> data);
}
