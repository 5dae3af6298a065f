// Stand-in for XPopup's BasePopupView: written from this app's callers; shows the popup's layout
// (getImplLayoutId()) in a full-screen layer added to the activity's decor view, and dismisses it.
// Order on show: first show only, inflate then onCreate(); every show, callback.beforeShow, then
// beforeShow(), then the layer is added, and once laid out onShow() and callback.onShow.
// On dismiss: beforeDismiss(), the layer is removed, then onDismiss() and callback.onDismiss.
// A tap outside the content and the back key both dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Options of the latest XPopup.Builder that took this popup in asCustom. */
    public PopupInfo popupInfo;
    private final FrameLayout content;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        content = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = BasePopupView.this.getMaxHeight();
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > max)) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max,
                            mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // Touches on the content stay there; only touches outside reach this layer.
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /** Cap of the content height in px; 0 means no cap. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Sets where the content sits inside the full-screen layer. */
    abstract void placeContent(LayoutParams lp, PopupInfo info);

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null) {
            return this;
        }
        final PopupInfo info = popupInfo != null ? popupInfo : new PopupInfo();
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            onCreate();
        }
        showing = true;
        if (info.callback != null) {
            info.callback.beforeShow(this);
        }
        beforeShow();
        setBackgroundColor(info.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        placeContent(lp, info);
        if (info.popupWidth > 0) {
            lp.width = info.popupWidth;
        }
        if (info.popupHeight > 0) {
            lp.height = info.popupHeight;
        }
        content.setLayoutParams(lp);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (showing) {
                    onShow();
                    if (info.callback != null) {
                        info.callback.onShow(BasePopupView.this);
                    }
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        beforeDismiss();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        showing = false;
        onDismiss();
        if (popupInfo != null && popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
