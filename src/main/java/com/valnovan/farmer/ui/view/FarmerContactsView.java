/*
 * Extends RLRVView; reportBossList takes an RLRES, bossCategoryList a list of plain String names,
 * and sysDict SysDictBean entries.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface FarmerContactsView extends RLRVView {
    void reportBossList(RLRES rlres);
    void bossCategoryList(ArrayList<String> categories);
    void sysDict(ArrayList<SysDictBean> dictBeans);
}
