/*
 * Extends RLRVView rather than BaseView; taskCompleteList takes an RLRES and taskDel a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.constants.RLRES;

public interface CompleteTaskView extends RLRVView {
    void taskCompleteList(RLRES rlres);
    void taskDel(RES res);
}
