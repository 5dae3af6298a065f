// Stand-in for XPopup's PopupInfo: written from this app's callers; the options an XPopup.Builder sets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Context context;
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public int popupWidth;
    public int popupHeight;
    public boolean enableDrag = true;
    public SimpleCallback callback;
}
