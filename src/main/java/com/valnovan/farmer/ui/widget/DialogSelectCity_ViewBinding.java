/*
 * Binds each view of the city-selection dialog by id inside a root view, stores it in the dialog's
 * matching field, and sends clicks on the cancel button, the confirm button and the four city,
 * area, town and village rows to the dialog's single onClick. The constructor does every lookup at
 * once, so a missing id or a view of the wrong type fails at bind time rather than on first use.
 * unbind reverses the work: it nulls the dialog's fields and detaches the six click listeners, and
 * it may run only once per binding.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class DialogSelectCity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first so that a second unbind call
   * throws.
   */
  private DialogSelectCity target;

  /**
   * This field and the five view fields after it are kept only so unbind can detach the click
   * listeners it installed.
   */
  private View tvCancelView;

  private View llCityView;

  private View llAreaView;

  private View llTownView;

  private View llVillageView;

  private View tvSureView;

  public DialogSelectCity_ViewBinding(DialogSelectCity target) {
    // The dialog itself is used as the root that is searched, so every id must be inside the
    // dialog's own view tree.
    this(target, target);
  }

  /**
   * target receives the fields and the click callbacks, and source is the tree searched by id; the
   * two may be different objects.
   */
  public DialogSelectCity_ViewBinding(final DialogSelectCity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // which names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    // castView checks that the found view is a TextView and throws if it is of another type.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Every listener forwards to the same onClick, so the dialog must branch on v.getId(); the
    // debouncing base class drops repeat clicks that arrive before the previous click has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views that have no click handler use a single call that both finds and casts the view,
    // with the same failure rules.
    target.ivProvince = Utils.findRequiredViewAsType(source, R.id.iv_province, "field 'ivProvince'", ImageView.class);
    target.ivProvinceLine = Utils.findRequiredViewAsType(source, R.id.iv_province_line, "field 'ivProvinceLine'", ImageView.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
    target.ivCityLine = Utils.findRequiredViewAsType(source, R.id.iv_city_line, "field 'ivCityLine'", ImageView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    target.ivAreaLine = Utils.findRequiredViewAsType(source, R.id.iv_area_line, "field 'ivAreaLine'", ImageView.class);
    target.ivTown = Utils.findRequiredViewAsType(source, R.id.iv_town, "field 'ivTown'", ImageView.class);
    target.ivTownLine = Utils.findRequiredViewAsType(source, R.id.iv_town_line, "field 'ivTownLine'", ImageView.class);
    target.ivVillage = Utils.findRequiredViewAsType(source, R.id.iv_village, "field 'ivVillage'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTown = Utils.findRequiredViewAsType(source, R.id.tv_town, "field 'tvTown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_town, "field 'llTown' and method 'onClick'");
    target.llTown = Utils.castView(view, R.id.ll_town, "field 'llTown'", LinearLayout.class);
    llTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tvVillage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_village, "field 'llVillage' and method 'onClick'");
    target.llVillage = Utils.castView(view, R.id.ll_village, "field 'llVillage'", LinearLayout.class);
    llVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tvSelectTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSelectCity target = this.target;
    // Reading target into a local first lets the null check detect an earlier unbind before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the dialog no longer holds references to the views once they are
    // unbound.
    target.tvCancel = null;
    target.ivProvince = null;
    target.ivProvinceLine = null;
    target.ivCity = null;
    target.ivCityLine = null;
    target.ivArea = null;
    target.ivAreaLine = null;
    target.ivTown = null;
    target.ivTownLine = null;
    target.ivVillage = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvTown = null;
    target.llTown = null;
    target.tvVillage = null;
    target.llVillage = null;
    target.rvCity = null;
    target.tvSure = null;
    target.tvSelectTitle = null;

    // Each listener captures target, so removing it stops the view from keeping the dialog
    // reachable and from calling onClick on an unbound dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llTownView.setOnClickListener(null);
    llTownView = null;
    llVillageView.setOnClickListener(null);
    llVillageView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
