/*
 * Presenter for FarmerMineView that adds nothing to BasePresenter's inherited behaviour.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.FarmerMineView;

public class FarmerMinePresenter extends BasePresenter<FarmerMineView> {
}
