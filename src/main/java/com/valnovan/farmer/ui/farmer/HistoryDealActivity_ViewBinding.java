/*
 * Binds the views of a HistoryDealActivity's layout into its fields and sends clicks on the
 * statement, category and calendar rows to its onViewClicked method; unbind later undoes all of
 * this. The two-argument constructor looks up each view by id inside a source view. The
 * one-argument form uses the activity window's decor view as that source. The three clickable rows
 * are also kept in fields of this object, so unbind can still detach their listeners after the
 * activity's fields are nulled. An instance can be unbound only once: a second unbind throws.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.SearchView;

public class HistoryDealActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HistoryDealActivity target;

  /**
   * Kept apart from target.llStatement so its click listener can still be removed in unbind after
   * the activity field has been cleared; the same holds for the two fields below.
   */
  private View llStatementView;

  private View llCategoryView;

  private View llCalendarView;

  public HistoryDealActivity_ViewBinding(HistoryDealActivity target) {
    // Uses the whole window hierarchy as the lookup root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDealActivity_ViewBinding(final HistoryDealActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text only names the field in that error message.
    target.svDeal = Utils.findRequiredViewAsType(source, R.id.sv_deal, "field 'svDeal'", SearchView.class);
    target.ivDateDeal = Utils.findRequiredViewAsType(source, R.id.iv_date_deal, "field 'ivDateDeal'", ImageView.class);
    target.llSearchDeal = Utils.findRequiredViewAsType(source, R.id.ll_search_deal, "field 'llSearchDeal'", LinearLayout.class);
    target.tvDateDeal = Utils.findRequiredViewAsType(source, R.id.tv_date_deal, "field 'tvDateDeal'", TextView.class);
    target.llFilterDeal = Utils.findRequiredViewAsType(source, R.id.ll_filter_deal, "field 'llFilterDeal'", LinearLayout.class);
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    target.ivStatementSelect = Utils.findRequiredViewAsType(source, R.id.iv_statement_select, "field 'ivStatementSelect'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field, stored for
    // unbind, and given a listener.
    View llStatement = Utils.findRequiredView(source, R.id.ll_statement, "field 'llStatement' and method 'onViewClicked'");
    target.llStatement = Utils.castView(llStatement, R.id.ll_statement, "field 'llStatement'", LinearLayout.class);
    llStatementView = llStatement;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // fast double tap reaches onViewClicked once.
    llStatement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows share this handler, which must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivCategorySelect = Utils.findRequiredViewAsType(source, R.id.iv_category_select, "field 'ivCategorySelect'", ImageView.class);
    View llCategory = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(llCategory, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = llCategory;
    llCategory.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View llCalendar = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(llCalendar, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    llCalendarView = llCalendar;
    llCalendar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still has the
    // activity.
    HistoryDealActivity target = this.target;
    // Guards against a second call: after the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svDeal = null;
    target.ivDateDeal = null;
    target.llSearchDeal = null;
    target.tvDateDeal = null;
    target.llFilterDeal = null;
    target.tvStatement = null;
    target.ivStatementSelect = null;
    target.llStatement = null;
    target.tvCategory = null;
    target.ivCategorySelect = null;
    target.llCategory = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.llCalendar = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // nulled just above.
    llStatementView.setOnClickListener(null);
    llStatementView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    llCalendarView.setOnClickListener(null);
    llCalendarView = null;
  }
}
