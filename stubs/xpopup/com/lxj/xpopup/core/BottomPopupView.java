// Stand-in for XPopup's BottomPopupView: written from this app's callers; the content sits at the
// bottom at full width (no drag-to-dismiss; the app always turns it off).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(LayoutParams lp, PopupInfo info) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = LayoutParams.MATCH_PARENT;
    }
}
