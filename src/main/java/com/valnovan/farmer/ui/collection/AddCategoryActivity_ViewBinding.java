/*
 * Assigns every form field of AddCategoryActivity from a source view and routes taps on tv_sure to
 * onViewClicked; unbind clears the fields and that listener. Each lookup requires its id to exist
 * with the stated type, so a layout mismatch fails here, with the quoted field name in the
 * message. The activity's bound fields are usable only between construction and unbind.
 */
package com.valnovan.farmer.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds the category form and tv_sure to onViewClicked.
 */
public class AddCategoryActivity_ViewBinding implements Unbinder {
  private AddCategoryActivity target;

  /**
   * Kept separate from target.tvSure so the listener can still be removed after the fields are
   * nulled.
   */
  private View tvSureView;

  public AddCategoryActivity_ViewBinding(AddCategoryActivity target) {
    // Searching the decor view covers the entire window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AddCategoryActivity_ViewBinding(final AddCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtCategoryName = Utils.findRequiredViewAsType(source, R.id.edt_category_name, "field 'edtCategoryName'", EditText.class);
    target.edtPackType = Utils.findRequiredViewAsType(source, R.id.edt_pack_type, "field 'edtPackType'", EditText.class);
    target.rvPackWay = Utils.findRequiredViewAsType(source, R.id.rv_pack_way, "field 'rvPackWay'", RecyclerView.class);
    target.edtPackSpecs = Utils.findRequiredViewAsType(source, R.id.edt_pack_specs, "field 'edtPackSpecs'", EditText.class);
    target.rbUnitJin = Utils.findRequiredViewAsType(source, R.id.rb_unit_jin, "field 'rbUnitJin'", RadioButton.class);
    target.rbUnitKg = Utils.findRequiredViewAsType(source, R.id.rb_unit_kg, "field 'rbUnitKg'", RadioButton.class);
    target.edtLossRate = Utils.findRequiredViewAsType(source, R.id.edt_loss_rate, "field 'edtLossRate'", EditText.class);
    target.rbPriceWeight = Utils.findRequiredViewAsType(source, R.id.rb_price_weight, "field 'rbPriceWeight'", RadioButton.class);
    target.rbPricePiece = Utils.findRequiredViewAsType(source, R.id.rb_price_piece, "field 'rbPricePiece'", RadioButton.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    // Fetched as a View first because it is both a field and a click source; the cast to TextView
    // is checked separately.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the activity until unbind detaches it; the debouncing base drops
        // repeat taps in quick succession.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else, so a repeated unbind throws above rather than touching
    // null views.
    this.target = null;

    target.titleBar = null;
    target.edtCategoryName = null;
    target.edtPackType = null;
    target.rvPackWay = null;
    target.edtPackSpecs = null;
    target.rbUnitJin = null;
    target.rbUnitKg = null;
    target.edtLossRate = null;
    target.rbPriceWeight = null;
    target.rbPricePiece = null;
    target.edtRemark = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
