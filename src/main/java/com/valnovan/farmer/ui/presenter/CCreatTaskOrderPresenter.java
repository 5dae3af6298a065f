/*
 * Links the CCreatTaskOrderView to the base presenter without adding requests.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.CCreatTaskOrderView;

public class CCreatTaskOrderPresenter extends BasePresenter<CCreatTaskOrderView> {
}
