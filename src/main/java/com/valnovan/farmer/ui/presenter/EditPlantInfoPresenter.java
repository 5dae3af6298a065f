/*
 * Presenter type binding EditPlantInfoView, adding nothing to BasePresenter.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.EditPlantInfoView;

public class EditPlantInfoPresenter extends BasePresenter<EditPlantInfoView> {
}
