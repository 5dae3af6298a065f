// Stand-in for XPopup's SimpleCallback: written from this app's callers; empty hooks the app overrides.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void beforeShow(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
