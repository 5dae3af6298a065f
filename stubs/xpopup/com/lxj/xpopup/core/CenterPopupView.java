// Stand-in for XPopup's CenterPopupView: written from this app's callers; the content is centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(LayoutParams lp, PopupInfo info) {
        lp.gravity = Gravity.CENTER;
    }
}
