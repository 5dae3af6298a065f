/*
 * Connects CollectionDetailActivity's fields to the views in its layout and routes tv_sure clicks
 * to onViewClicked; unbind() undoes both. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds the acquirer's header, the alias and role inputs, and tv_sure to onViewClicked.
 */
public class CollectionDetailActivity_ViewBinding implements Unbinder {
  private CollectionDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener.
   */
  private View tvSureView;

  public CollectionDetailActivity_ViewBinding(CollectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionDetailActivity_ViewBinding(final CollectionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // surfaces at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtAlias = Utils.findRequiredViewAsType(source, R.id.edt_alias, "field 'edtAlias'", EditText.class);
    target.rbPartner = Utils.findRequiredViewAsType(source, R.id.rb_partner, "field 'rbPartner'", RadioButton.class);
    target.rbAgent = Utils.findRequiredViewAsType(source, R.id.rb_agent, "field 'rbAgent'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener drops further clicks until the main thread runs again, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionDetailActivity target = this.target;
    // A second unbind() throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvPhone = null;
    target.edtAlias = null;
    target.rbPartner = null;
    target.rbAgent = null;
    target.tvSure = null;

    // Detaching the listener stops a late click from calling into the activity after unbinding.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
