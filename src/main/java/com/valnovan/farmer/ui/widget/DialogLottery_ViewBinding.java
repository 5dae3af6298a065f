/*
 * Connects DialogLottery's annotated fields to views in its layout and routes taps on the close
 * icon to DialogLottery.onClick. The constructor does every lookup at once and fails if a required
 * id is missing or has the wrong type. unbind reverses this and may run only once.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogLottery_ViewBinding implements Unbinder {
  private DialogLottery target;

  /**
   * Kept only so that unbind can remove the click listener from the close view after the target's
   * field has been nulled.
   */
  private View view7f0a01c7;

  @UiThread
  public DialogLottery_ViewBinding(DialogLottery target) {
    this(target, target);
  }

  @UiThread
  public DialogLottery_ViewBinding(final DialogLottery target, View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a01c7 = view;
    // DebouncingOnClickListener drops a quick repeat tap before it reaches onClick, so a fast
    // double tap does not call dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLottery target = this.target;
    // A second unbind throws instead of repeating. target is cleared right after this check, which
    // is what makes the check catch the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvDate = null;
    target.rlContent = null;
    target.ivClose = null;
    target.tvNum = null;

    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
  }
}
