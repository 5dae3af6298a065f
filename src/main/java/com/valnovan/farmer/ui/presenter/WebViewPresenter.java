/*
 * Binds WebViewView to BasePresenter without adding any requests.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.WebViewView;

public class WebViewPresenter extends BasePresenter<WebViewView> {

}
