/*
 * Links UserInfoActivity's annotated fields to views looked up by id under a root view. Clicks on
 * the avatar, nickname, address and auth rows are routed to the activity's onViewClicked. Each
 * clickable row is also kept in a field of its own so unbind can detach its listener. A lookup
 * throws when a required view is missing or has the wrong type, naming the field in its message.
 * unbind nulls every field and listener, and a second call throws.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f0a025a;

  private View view7f0a02b7;

  private View view7f0a0254;

  private View view7f0a0259;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    // The row is fetched once as a plain View, so the same reference can be cast into the field,
    // stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    view7f0a025a = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run. This keeps a quick double tap from opening two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    view7f0a02b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth_name, "field 'llAuthName' and method 'onViewClicked'");
    target.llAuthName = Utils.castView(view, R.id.ll_auth_name, "field 'llAuthName'", LinearLayout.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAuthNext = Utils.findRequiredViewAsType(source, R.id.iv_auth_next, "field 'ivAuthNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvAuthStatus = null;
    target.llAuthName = null;
    target.ivAuthNext = null;

    // Removing the listeners stops the row views from holding the activity through the anonymous
    // listeners that captured target.
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a02b7.setOnClickListener(null);
    view7f0a02b7 = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
