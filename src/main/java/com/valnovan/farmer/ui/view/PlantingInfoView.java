/*
 * Extends BaseView; delArchives takes a RES and myArchivesList an ArrayList of ArchivesListBean
 * entries.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.ArchivesListBean;

import java.util.ArrayList;

public interface PlantingInfoView extends BaseView {
    void delArchives(RES res);
    void myArchivesList(ArrayList<ArchivesListBean> data);
}
