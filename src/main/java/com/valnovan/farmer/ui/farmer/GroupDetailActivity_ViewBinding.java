/*
 * Looks up the views of GroupDetailActivity's layout into its fields and sends taps on the rule,
 * share and cancel views to the activity's onClick, passing the tapped view so one handler can
 * branch on its id. Each lookup requires the view to exist with the expected class, so
 * construction fails on a layout lacking any of these ids. unbind nulls every field, detaches the
 * three listeners and can run only once.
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

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * Rule view, kept so unbind can remove its listener.
   */
  private View view7f0a0517;

  /**
   * Share view, kept for the same reason.
   */
  private View view7f0a0666;

  /**
   * Cancel view, kept for the same reason.
   */
  private View view7f0a0551;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Searches from the window's decor view, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    // The rule view is fetched once, then cast for the field and given the click listener; the
    // failure message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_activity_rule, "field 'tvActivityRule' and method 'onClick'");
    target.tvActivityRule = Utils.castView(view, R.id.tv_activity_rule, "field 'tvActivityRule'", TextView.class);
    view7f0a0517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so the activity can tell the three sources apart by id.
        target.onClick(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
    // Bound as a plain RecyclerView; the activity picks its layout manager and adapter itself.
    target.rvJoinPerson = Utils.findRequiredViewAsType(source, R.id.rv_join_person, "field 'rvJoinPerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f0a0666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTodayPoints = Utils.findRequiredViewAsType(source, R.id.tv_today_points, "field 'tvTodayPoints'", TextView.class);
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tvTotalPoints'", TextView.class);
    target.tvLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'tvLotteryCount'", TextView.class);
    target.rvFarmer = Utils.findRequiredViewAsType(source, R.id.rv_farmer, "field 'rvFarmer'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // The cancel view gets the same treatment as the rule and share views: one lookup, a cast for
    // the field, then its own listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    // llFarmer is the section groupDetail shows or hides by type.
    target.llFarmer = Utils.findRequiredViewAsType(source, R.id.ll_farmer, "field 'llFarmer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second call throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvRole = null;
    target.tvActivityRule = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvMarket = null;
    target.tvCategory = null;
    target.tvLevel = null;
    target.tvStatus = null;
    target.tvPersonCount = null;
    target.rvJoinPerson = null;
    target.tvShare = null;
    target.tvTodayPoints = null;
    target.tvTotalPoints = null;
    target.tvLotteryCount = null;
    target.rvFarmer = null;
    target.refreshLayout = null;
    target.tvCancel = null;
    target.llBottom = null;
    target.tvInvite = null;
    target.llFarmer = null;

    // Listeners are detached after the fields are cleared, and each view reference is then dropped
    // so the binding no longer holds the views.
    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a0666.setOnClickListener(null);
    view7f0a0666 = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
  }
}
