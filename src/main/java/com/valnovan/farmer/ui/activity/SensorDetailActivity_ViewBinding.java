/*
 * Looks up every view the sensor detail screen uses in the given root view, stores each in the
 * matching field of the activity, and wires the back arrow, the date icon and the date row to the
 * activity's single onClick handler. The three clickable views are also kept in fields of this
 * binder so that unbind can detach their listeners later. Binding happens once in the constructor
 * and unbind undoes it. A second unbind throws, so each binder serves exactly one bind and one
 * unbind.
 */
package com.valnovan.farmer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.valnovan.farmer.R;

public class SensorDetailActivity_ViewBinding implements Unbinder {
  private SensorDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the activity's imgLeft field is
   * cleared separately.
   */
  private View imgLeftView;

  private View ivDateView;

  private View llDateView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public SensorDetailActivity_ViewBinding(SensorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensorDetailActivity_ViewBinding(final SensorDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from the layout or the view has another type, so the layout and the field types must
    // change together.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap calls onClick once. All three listeners forward to the same method,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.rvDeviceRecord = Utils.findRequiredViewAsType(source, R.id.rv_device_record, "field 'rvDeviceRecord'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onClick'");
    target.ivDate = Utils.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.chartWd = Utils.findRequiredViewAsType(source, R.id.chart_wd, "field 'chartWd'", LineChart.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind reaches
    // the exception instead of clearing everything twice.
    SensorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding on to the view tree after unbinding.
    target.ivBg = null;
    target.imgLeft = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvNo = null;
    target.rvDeviceRecord = null;
    target.cardView = null;
    target.tvDate = null;
    target.ivDate = null;
    target.llDate = null;
    target.rvMenu = null;
    target.tvUnit = null;
    target.chartWd = null;
    target.tvTitle = null;
    target.scroll = null;

    // The listeners are removed as well because each anonymous listener captures the activity; a
    // view that outlives the binding would otherwise still call into it.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
