/*
 * Finds the views of the fragment's layout, stores them in typed fields of a FarmerMineFragment,
 * and sends clicks on thirty of them to the fragment's single onViewClicked(View) handler. The
 * constructor does all the binding in one pass over the source view. Each clickable view is also
 * kept in a private View field of this object, so its listener can be removed later even after the
 * fragment's own field is cleared. unbind() is meant to be called exactly once after construction:
 * it clears the fragment's fields, detaches every listener and drops its own references, and a
 * second call throws.
 */
package com.valnovan.farmer.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.WidgetMine;

/**
 * Implements Unbinder, so a caller can release every binding through the single unbind() method
 * without knowing any field of this class.
 */
public class FarmerMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set in the constructor and set back to null in
   * unbind, and that null value is what marks the bindings as already cleared.
   */
  private FarmerMineFragment target;

  /**
   * From here on, each private field holds the untyped View that got a click listener in the
   * constructor; unbind uses exactly these references to detach the listeners, one per clickable
   * view, thirty in total.
   */
  private View rlMsgView;
  private View ivQrCodeView;
  private View ivPortraitView;
  private View tvNameView;
  private View ivShareView;
  private View wmMarketDataView;
  private View wmMonitoringView;
  private View wmScienceInfoView;
  private View wmMyDealView;
  private View llSettingView;
  private View llContactUsView;
  private View llBalanceView;
  private View wmPlantInfoView;
  private View llFeedbackView;
  private View ivScanView;
  private View llPointsView;
  private View ivActivityView;
  private View llGroupOwnView;
  private View llGroupJoinView;
  private View ivLotteryView;
  private View llSaleRegisterView;
  private View llTransactionFlowView;
  private View llXnbView;
  private View llBlockingView;
  private View llAddressView;
  private View ivGglView;
  private View ivActivity21View;
  private View ivActivity22View;
  private View ivActivity23View;
  private View llPurchaseHallView;

  /**
   * Expects source to be the inflated root that contains every id listed below. All lookups are
   * required lookups, so the first id that is absent, or present with an incompatible class, stops
   * binding with an exception whose text names the field from the description string. Fields set
   * before that point stay set.
   */
  public FarmerMineFragment_ViewBinding(final FarmerMineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the same View object can be stored in
    // the fragment field, in the matching private field and as the owner of the listener.
    View view;
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the cast
    // in one call; no private copy is kept, because unbind only has to null the fragment field.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    // For clickable views the lookup and the cast are split: the raw View is needed for the
    // listener and the private field, and castView then produces the typed field. The description
    // mentions both the field and the method, so an error message names both.
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    // DebouncingOnClickListener suppresses further clicks until its re-enable step runs after the
    // current click, so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as v, so the fragment must
        // branch on v.getId(); for example, a tap on this row arrives with v.getId() equal to
        // R.id.rl_msg.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
    // The layout element behind iv_portrait must be a RoundImageView or a subclass of it; any
    // other ImageView fails at this cast even though the lookup succeeded.
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", RoundImageView.class);
    ivPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A text view is made clickable here too, so a tap on the name goes to the same handler as a
    // tap on the portrait above; the fragment tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wm_market_data, "field 'wmMarketData' and method 'onViewClicked'");
    // The wm_ entries are cast to WidgetMine, the app's own widget class, and the layout must
    // declare them with that class or castView fails.
    target.wmMarketData = Utils.castView(view, R.id.wm_market_data, "field 'wmMarketData'", WidgetMine.class);
    wmMarketDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_monitoring, "field 'wmMonitoring' and method 'onViewClicked'");
    target.wmMonitoring = Utils.castView(view, R.id.wm_monitoring, "field 'wmMonitoring'", WidgetMine.class);
    wmMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_science_info, "field 'wmScienceInfo' and method 'onViewClicked'");
    target.wmScienceInfo = Utils.castView(view, R.id.wm_science_info, "field 'wmScienceInfo'", WidgetMine.class);
    wmScienceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast, keep and listen sequence as above; changing one of the four steps for a
    // view without the others would leave unbind detaching a listener from a different object, or
    // from none.
    view = Utils.findRequiredView(source, R.id.wm_my_deal, "field 'wmMyDeal' and method 'onViewClicked'");
    target.wmMyDeal = Utils.castView(view, R.id.wm_my_deal, "field 'wmMyDeal'", WidgetMine.class);
    wmMyDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout is bound only as a field; this class attaches no listener to it, so pull
    // to refresh is outside these bindings.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_plant_info, "field 'wmPlantInfo' and method 'onViewClicked'");
    target.wmPlantInfo = Utils.castView(view, R.id.wm_plant_info, "field 'wmPlantInfo'", WidgetMine.class);
    wmPlantInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scan icon follows the same pattern; the keep step stores this view in ivScanView so that
    // unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_points, "field 'llPoints' and method 'onViewClicked'");
    target.llPoints = Utils.castView(view, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    llPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivActivity, the group rows, the lottery icon and the later activity images are all plain
    // clicks routed to the shared handler; this class gives none of them special treatment.
    view = Utils.findRequiredView(source, R.id.iv_activity, "field 'ivActivity' and method 'onViewClicked'");
    target.ivActivity = Utils.castView(view, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    ivActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_own, "field 'llGroupOwn' and method 'onViewClicked'");
    target.llGroupOwn = Utils.castView(view, R.id.ll_group_own, "field 'llGroupOwn'", LinearLayout.class);
    llGroupOwnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_join, "field 'llGroupJoin' and method 'onViewClicked'");
    target.llGroupJoin = Utils.castView(view, R.id.ll_group_join, "field 'llGroupJoin'", LinearLayout.class);
    llGroupJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The llGroup container is bound without a listener, while its rows ll_group_own and
    // ll_group_join above each have one, so a tap on the container itself is not delivered to the
    // handler.
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_lottery, "field 'ivLottery' and method 'onViewClicked'");
    target.ivLottery = Utils.castView(view, R.id.iv_lottery, "field 'ivLottery'", ImageView.class);
    ivLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sale_register, "field 'llSaleRegister' and method 'onViewClicked'");
    target.llSaleRegister = Utils.castView(view, R.id.ll_sale_register, "field 'llSaleRegister'", LinearLayout.class);
    llSaleRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transaction_flow, "field 'llTransactionFlow' and method 'onViewClicked'");
    target.llTransactionFlow = Utils.castView(view, R.id.ll_transaction_flow, "field 'llTransactionFlow'", LinearLayout.class);
    llTransactionFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three text fields in a row with no listeners, bound only so the fragment can write into
    // them.
    target.tvSaleNo = Utils.findRequiredViewAsType(source, R.id.tv_sale_no, "field 'tvSaleNo'", TextView.class);
    target.tvXnb = Utils.findRequiredViewAsType(source, R.id.tv_xnb, "field 'tvXnb'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xnb, "field 'llXnb' and method 'onViewClicked'");
    target.llXnb = Utils.castView(view, R.id.ll_xnb, "field 'llXnb'", LinearLayout.class);
    llXnbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_blocking, "field 'llBlocking' and method 'onViewClicked'");
    target.llBlocking = Utils.castView(view, R.id.ll_blocking, "field 'llBlocking'", LinearLayout.class);
    llBlockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Order of binding follows the order of the fields in the fragment, not the layout; reordering
    // these blocks changes nothing as long as each block stays whole.
    view = Utils.findRequiredView(source, R.id.iv_ggl, "field 'ivGgl' and method 'onViewClicked'");
    target.ivGgl = Utils.castView(view, R.id.iv_ggl, "field 'ivGgl'", ImageView.class);
    ivGglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_21, "field 'ivActivity21' and method 'onViewClicked'");
    target.ivActivity21 = Utils.castView(view, R.id.iv_activity_21, "field 'ivActivity21'", ImageView.class);
    ivActivity21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_22, "field 'ivActivity22' and method 'onViewClicked'");
    target.ivActivity22 = Utils.castView(view, R.id.iv_activity_22, "field 'ivActivity22'", ImageView.class);
    ivActivity22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_23, "field 'ivActivity23' and method 'onViewClicked'");
    target.ivActivity23 = Utils.castView(view, R.id.iv_activity_23, "field 'ivActivity23'", ImageView.class);
    ivActivity23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The llActivity2 container holds no listener, unlike its images iv_activity_21 to
    // iv_activity_23, which each send their own clicks to onViewClicked.
    target.llActivity2 = Utils.findRequiredViewAsType(source, R.id.ll_activity_2, "field 'llActivity2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_hall, "field 'llPurchaseHall' and method 'onViewClicked'");
    target.llPurchaseHall = Utils.castView(view, R.id.ll_purchase_hall, "field 'llPurchaseHall'", LinearLayout.class);
    llPurchaseHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; llComplaints gets only a field, so it has no private View counterpart and is
    // only nulled in unbind.
    target.llComplaints = Utils.findRequiredViewAsType(source, R.id.ll_complaints, "field 'llComplaints'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the member, so the fragment's fields can still be
    // reached in the steps below.
    FarmerMineFragment target = this.target;
    // A second call, or a call after the member was already cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the member first means that even if a later step throws, the next call to unbind
    // still reports the bindings as cleared.
    this.target = null;

    // Setting each fragment field to null drops the fragment's references into the view hierarchy,
    // so the fragment no longer holds those views after this call. All forty-nine fields set in
    // the constructor are cleared, whether or not they had a listener.
    target.ivWeather = null;
    target.tvWeather = null;
    target.ivMsg = null;
    target.tvMsgCount = null;
    target.rlMsg = null;
    target.ivQrCode = null;
    target.llTop = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvType = null;
    target.ivShare = null;
    target.llInfo = null;
    target.wmMarketData = null;
    target.wmMonitoring = null;
    target.wmScienceInfo = null;
    target.wmMyDeal = null;
    target.llSetting = null;
    target.tvPhone = null;
    target.llContactUs = null;
    target.refreshLayout = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.wmPlantInfo = null;
    target.llFeedback = null;
    target.ivScan = null;
    target.tvPoints = null;
    target.llPoints = null;
    target.ivActivity = null;
    target.llGroupOwn = null;
    target.llGroupJoin = null;
    target.llGroup = null;
    target.ivLottery = null;
    target.tvSaleStatus = null;
    target.llSaleRegister = null;
    target.llTransactionFlow = null;
    target.tvSaleNo = null;
    target.tvXnb = null;
    target.tvVersionName = null;
    target.llXnb = null;
    target.llActivity = null;
    target.llBlocking = null;
    target.llAddress = null;
    target.ivGgl = null;
    target.ivActivity21 = null;
    target.ivActivity22 = null;
    target.ivActivity23 = null;
    target.llActivity2 = null;
    target.llPurchaseHall = null;
    target.llComplaints = null;

    // Each listener above is an anonymous class holding the constructor's final target, so while
    // it stays attached the view keeps a path back to the fragment. Setting it to null removes
    // that path, and then the private reference is dropped.
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    // These calls rely on the private fields set in the constructor; if the constructor stopped
    // early on a missing view, the fields after that point are null and this step fails on them.
    wmMarketDataView.setOnClickListener(null);
    wmMarketDataView = null;
    wmMonitoringView.setOnClickListener(null);
    wmMonitoringView = null;
    wmScienceInfoView.setOnClickListener(null);
    wmScienceInfoView = null;
    wmMyDealView.setOnClickListener(null);
    wmMyDealView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    wmPlantInfoView.setOnClickListener(null);
    wmPlantInfoView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    llPointsView.setOnClickListener(null);
    llPointsView = null;
    ivActivityView.setOnClickListener(null);
    ivActivityView = null;
    llGroupOwnView.setOnClickListener(null);
    llGroupOwnView = null;
    llGroupJoinView.setOnClickListener(null);
    llGroupJoinView = null;
    ivLotteryView.setOnClickListener(null);
    ivLotteryView = null;
    llSaleRegisterView.setOnClickListener(null);
    llSaleRegisterView = null;
    llTransactionFlowView.setOnClickListener(null);
    llTransactionFlowView = null;
    llXnbView.setOnClickListener(null);
    llXnbView = null;
    llBlockingView.setOnClickListener(null);
    llBlockingView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivGglView.setOnClickListener(null);
    ivGglView = null;
    ivActivity21View.setOnClickListener(null);
    ivActivity21View = null;
    ivActivity22View.setOnClickListener(null);
    ivActivity22View = null;
    ivActivity23View.setOnClickListener(null);
    ivActivity23View = null;
    // The last clickable view is released; after this line every private View field of this object
    // is null and target is null, so the object holds no references to the fragment or to its
    // layout.
    llPurchaseHallView.setOnClickListener(null);
    llPurchaseHallView = null;
  }
}
