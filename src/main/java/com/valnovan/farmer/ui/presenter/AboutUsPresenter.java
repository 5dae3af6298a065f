/*
 * Ties the about-us view to the base presenter, adding no requests.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.AboutUsView;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {
}
