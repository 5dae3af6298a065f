// Stand-in for XPopup's AttachPopupView: written from this app's callers; the content sits just
// below the builder's atView (the app only uses PopupPosition.Bottom).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(LayoutParams lp, PopupInfo info) {
        lp.gravity = Gravity.TOP | Gravity.START;
        if (info.atView != null) {
            int[] anchor = new int[2];
            // The layer fills the decor view, which starts at the window's origin.
            info.atView.getLocationInWindow(anchor);
            lp.leftMargin = anchor[0];
            lp.topMargin = anchor[1] + info.atView.getHeight();
        }
    }
}
