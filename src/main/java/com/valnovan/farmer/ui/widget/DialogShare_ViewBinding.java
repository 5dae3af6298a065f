/*
 * Binds the share popup's close icon and two share rows by id within a root view, stores them in
 * the popup's fields, and forwards clicks on all three to its onClick. unbind may run once; it
 * clears those fields and removes the three listeners so that the views stop calling into the
 * popup.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogShare_ViewBinding implements Unbinder {
  private DialogShare target;

  private View ivCloseView;

  private View llWechatView;

  private View llWechatFriendView;

  /**
   * Uses the popup itself as the root that is searched for the ids.
   */
  public DialogShare_ViewBinding(DialogShare target) {
    this(target, target);
  }

  public DialogShare_ViewBinding(final DialogShare target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_friend, "field 'llWechatFriend' and method 'onClick'");
    target.llWechatFriend = Utils.castView(view, R.id.ll_wechat_friend, "field 'llWechatFriend'", LinearLayout.class);
    llWechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogShare target = this.target;
    // The target is cleared on the next line, so a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llWechat = null;
    target.llWechatFriend = null;

    // Removing the listeners breaks the reference from each view back to the popup through the
    // captured target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llWechatFriendView.setOnClickListener(null);
    llWechatFriendView = null;
  }
}
