/*
 * Links the balance complete view to the base presenter, with no requests.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.ui.view.BalanceCompleteView;

public class BalanceCompletePresenter extends BasePresenter<BalanceCompleteView> {
}
