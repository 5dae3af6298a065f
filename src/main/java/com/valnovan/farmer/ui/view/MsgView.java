/*
 * Extends RLRVView with three void methods, each taking a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;

public interface MsgView extends RLRVView {
    void readAllMsg(RES res);

    void deleteMsg(RES res);

    void readOneMsg(RES res);
}
