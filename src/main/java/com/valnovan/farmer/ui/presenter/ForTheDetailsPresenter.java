package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.ForTheDetailsView;

/**
 * Sends no requests. It only binds ForTheDetailsView to BasePresenter.
 */
public class ForTheDetailsPresenter extends BasePresenter<ForTheDetailsView> {
}
