/*
 * Fills CategoryQuotationActivity's five view fields from its layout and nulls them in unbind. No
 * listeners are set.
 */
package com.valnovan.farmer.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovan.farmer.R;

/**
 * Binds the title bar, the category header, the price chart and the list. No click bindings.
 */
public class CategoryQuotationActivity_ViewBinding implements Unbinder {
  private CategoryQuotationActivity target;

  public CategoryQuotationActivity_ViewBinding(CategoryQuotationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryQuotationActivity_ViewBinding(CategoryQuotationActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvPriceSection = Utils.findRequiredViewAsType(source, R.id.tv_price_section, "field 'tvPriceSection'", TextView.class);
    target.chartPrice = Utils.findRequiredViewAsType(source, R.id.chart_price, "field 'chartPrice'", LineChart.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryQuotationActivity target = this.target;
    // Only the first unbind succeeds; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCategory = null;
    target.tvPriceSection = null;
    target.chartPrice = null;
    target.iRecyclerView = null;
  }
}
