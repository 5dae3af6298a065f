/*
 * Extends BaseView with three void methods, each taking a RES.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.farmer.constants.RES;

public interface EditAddressView extends BaseView {
    void deleteAddress(RES res);
    void addAddress(RES res);
    void editAddress(RES res);
}
