package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.ui.bean.BossListBean;

import java.util.ArrayList;

/**
 * View callback taking a list of BossListBean entries to choose from.
 */
public interface CSelectPersonView extends BaseView {
    void bossList(ArrayList<BossListBean> list);
}
