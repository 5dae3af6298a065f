/*
 * Paged list view that extends RLRVView, with one callback taking an address edit result.
 */
package com.valnovan.farmer.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.farmer.constants.RES;

public interface AddressBookView extends RLRVView {
    void editAddress(RES res);
}
