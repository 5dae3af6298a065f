// Stand-in for XPopup's entry class and its Builder: written from this app's callers; the builder
// collects the options the app sets and hands them to the popup, which shows itself over the activity.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            info.context = context;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder popupHeight(int height) {
            info.popupHeight = height;
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            info.enableDrag = enableDrag;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        /** Gives this builder's options to the popup (replacing earlier ones) and returns it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
