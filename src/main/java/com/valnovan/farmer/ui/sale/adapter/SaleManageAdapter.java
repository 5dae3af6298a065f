/*
 * Binds trade rows with view type 3 into a multi-type list, and drives a per-row countdown and the
 * row actions: revoke, confirm deal, block buyer and open details. Timers live in a SparseArray
 * keyed by the identity hash of each row's countdown layout. Each bind cancels the timer tied to
 * that view before rebinding, and cancelAllTimers stops them all. The row actions go through the
 * presenter passed to setFarmerDealPresenter and post "refresh_deal" on RxBus after revoke or deal
 * results. Countdown expiry posts "refresh_sale_manage".
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.EasySwipeMenuLayout;
import com.cloud.widget.RxToast;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.RechargeActivity;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.presenter.CommonFarmerDealPresenter;
import com.valnovan.farmer.ui.sale.SaleDetailActivity;
import com.valnovan.farmer.ui.widget.DialogBlocking;
import com.valnovan.farmer.ui.widget.MyFlexBoxLayoutManager;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.RecyclerMarginClickHelper;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;

public class SaleManageAdapter extends BaseItemProvider<FarmerTradeTodayBean> {

    /**
     * Maps the hashCode of a row's ll_count_down view to the timer writing into that view.
     * Recycled views keep their hash, so each reused view has at most one live entry.
     */
    private SparseArray<CountDownTimer> timerArray;

    /**
     * Set only through setFarmerDealPresenter; revoke, deal and block actions dereference it.
     */
    private CommonFarmerDealPresenter farmerDealPresenter;

    private Context context;

    /**
     * Created from the context given to setFarmerDealPresenter and reused for every block action,
     * so its data listener is replaced on each use.
     */
    private DialogBlocking dialogBlocking;

    /**
     * Must equal the type the parent multi-type adapter returns for these items, or this provider
     * is never chosen.
     */
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sale_manage;
    }

    /**
     * Call before the list can receive clicks, because the revoke, deal and block handlers all
     * rely on the presenter and the blocking dialog built here.
     */
    public void setFarmerDealPresenter(CommonFarmerDealPresenter farmerDealPresenter, Context context) {
        this.farmerDealPresenter = farmerDealPresenter;
        this.context = context;
        this.dialogBlocking = new DialogBlocking(context);
    }

    /**
     * Registers the four child views whose taps reach onChildClick; the timer map starts empty.
     */
    public SaleManageAdapter() {
        addChildClickViewIds(R.id.ll_blocking);
        addChildClickViewIds(R.id.rl_sale_manage);
        addChildClickViewIds(R.id.ll_revoke);
        addChildClickViewIds(R.id.ll_deal);
        timerArray = new SparseArray<>();
    }

    @Override
    public void convert(BaseViewHolder holder, FarmerTradeTodayBean item) {
        // The index shows position plus one. Price prefers fixPrice when it parses above zero,
        // else bidPrice; for example fixPrice "0" with bidPrice "12.5" shows "¥12.5". ll_deal
        // shows for status "1" with bidNum above zero, or for status "6". ll_operation and line1
        // read the visibility that the earlier ll_deal and ll_revoke calls just set, so those
        // calls must stay first.
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_category, item.categoryName + (TextUtils.isEmpty(item.grade) ? "" : ("-" + item.grade)))
                .setText(R.id.tv_market, item.marketName)
                .setText(R.id.tv_price, "¥" + (!TextUtils.isEmpty(item.fixPrice) && Double.parseDouble(item.fixPrice) > 0 ? item.fixPrice : item.bidPrice))
                .setText(R.id.tv_sale_person, getSalePerson(item))
                .setText(R.id.tv_sale_num, item.bidPaddle)
                .setText(R.id.tv_person_count, TextUtils.equals("2", item.auctionStatus) ? "出价：" + item.bidPaddle : (item.bidNum + "次出价"))
                .setGone(R.id.iv_fire, TextUtils.equals("2", item.auctionStatus) || TextUtils.equals("4", item.auctionStatus))
                .setGone(R.id.tv_sale_person, TextUtils.isEmpty(getSalePerson(item)))
                .setGone(R.id.tv_change, (TextUtils.isEmpty(item.fixPrice) || !(Double.parseDouble(item.fixPrice) > 0)))
                .setGone(R.id.ll_deal, (!(TextUtils.equals("1", item.auctionStatus) && Integer.parseInt(item.bidNum) > 0)) && !TextUtils.equals("6", item.auctionStatus))
                .setGone(R.id.ll_blocking, !TextUtils.equals("2", item.auctionStatus))
                .setGone(R.id.ll_revoke, TextUtils.equals("2", item.auctionStatus) || TextUtils.equals("3", item.auctionStatus) || TextUtils.equals("4", item.auctionStatus) || TextUtils.equals("5", item.auctionStatus))
                .setGone(R.id.ll_operation, holder.getView(R.id.ll_deal).getVisibility() == View.GONE && holder.getView(R.id.ll_revoke).getVisibility() == View.GONE)
                .setGone(R.id.line1, holder.getView(R.id.ll_deal).getVisibility() == View.GONE && holder.getView(R.id.ll_revoke).getVisibility() == View.GONE)
                .setGone(R.id.iv_bao, Double.parseDouble(item.customerBond) == 0 && Double.parseDouble(item.farmerBond) == 0)
                .setGone(R.id.iv_pre_sale, TextUtils.equals("0", item.type))
                .setGone(R.id.iv_wei, TextUtils.isEmpty(item.complainNo))
                .setText(R.id.tv_countdown_title, TextUtils.equals("0", item.type) ? "成交倒计时" : "出价倒计时");
        // Left swipe, which exposes the blocking menu, is enabled only for status "2", the same
        // status that shows ll_blocking.
        EasySwipeMenuLayout swipeMenuLayout = holder.getView(R.id.esml_parent);
        swipeMenuLayout.setCanLeftSwipe(TextUtils.equals("2", item.auctionStatus));
        RecyclerView recyclerView = holder.getView(R.id.rv_type);
        // A fresh wrapping flex layout and feature adapter are built on every bind, so the chips
        // always reflect the current item.
        MyFlexBoxLayoutManager manager = new MyFlexBoxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(manager);
        SaleFeatureAdapter adapter = new SaleFeatureAdapter();
        recyclerView.setAdapter(adapter);
        // feature is split on commas, so "a,b" gives two chips. A null feature throws here.
        adapter.setList(Arrays.asList(item.feature.split(",")));
        ImageView imageView = holder.getView(R.id.iv_sale_status);
        View line = holder.getView(R.id.view_line);
        LinearLayout ll_count_down = holder.getView(R.id.ll_count_down);
        // Stops any timer still writing into this recycled view before the row is rebound,
        // whatever the new item's status.
        CountDownTimer oldTimer = timerArray.get(ll_count_down.hashCode());
        if (null != oldTimer) oldTimer.cancel();
        ImageView iv_fire = holder.getView(R.id.iv_fire);
        TextView tv_person_number = holder.getView(R.id.tv_person_count);
        TextView tv_weight = holder.getView(R.id.tv_weight);
        TextView tv_minute = holder.getView(R.id.tv_minute);
        TextView tv_second = holder.getView(R.id.tv_seconds);
        /**
         * 出价状态：0-无，1-竞价中，2-成交，3-流拍，4-转场，5-撤销，6-待确认
         */
        if (!TextUtils.isEmpty(item.auctionStatus)) {
            switch (item.auctionStatus) {
                case "0":
                    line.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    tv_person_number.setTextColor(Color.parseColor("#FE8700"));
                    tv_weight.setText("预估：" + item.preWeight + "kg");
                    ll_count_down.setVisibility(View.GONE);
                    break;
                case "1":
                    tv_person_number.setTextColor(Color.parseColor("#FE8700"));
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_sale_ing);
                    tv_weight.setText("预估：" + item.preWeight + "kg");
                    // Only type "0" rows in status "1" get a live countdown, driven by finishTime.
                    // Other status "1" rows hide the countdown area.
                    if(TextUtils.equals("0",item.type)) {
                        countDown(holder, item.finishTime);
                    }else {
                        ll_count_down.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    ll_count_down.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    tv_person_number.setTextColor(Color.parseColor("#666666"));
                    imageView.setImageResource(R.drawable.ic_sale_succ);
                    // Weight shows only when it parses above zero, with the suffix variant for a
                    // returned tare; otherwise the estimated preWeight is shown.
                    if (!TextUtils.isEmpty(item.weight) && Double.parseDouble(item.weight) > 0) {
                        tv_weight.setText("重量：" + item.weight + "kg  |  已回皮");
                    } else {
                        tv_weight.setText("预估：" + item.preWeight + "kg  |  未回皮");
                    }
                    break;
                case "3":
                    ll_count_down.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    tv_person_number.setTextColor(Color.parseColor("#FE8700"));
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_sale_fail);
                    if (!TextUtils.isEmpty(item.weight) && Double.parseDouble(item.weight) > 0) {
                        tv_weight.setText("重量：" + item.weight + "kg");
                    } else {
                        tv_weight.setText("预估：" + item.preWeight + "kg");
                    }
                    break;
                case "4":
                    ll_count_down.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_sale_fail);
                    tv_person_number.setTextColor(Color.parseColor("#666666"));
                    // Overwrites the bid text set in the chained call above, since this runs after
                    // it.
                    tv_person_number.setText("已转场");
                    if (!TextUtils.isEmpty(item.weight) && Double.parseDouble(item.weight) > 0) {
                        tv_weight.setText("重量：" + item.weight + "kg");
                    } else {
                        tv_weight.setText("预估：" + item.preWeight + "kg");
                    }
                    break;
                case "5":
                    ll_count_down.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    tv_person_number.setTextColor(Color.parseColor("#FE8700"));
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_stop);
                    if (!TextUtils.isEmpty(item.weight) && Double.parseDouble(item.weight) > 0) {
                        tv_weight.setText("重量：" + item.weight + "kg");
                    } else {
                        tv_weight.setText("预估：" + item.preWeight + "kg");
                    }
                    break;
                case "6":
                    ll_count_down.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    tv_person_number.setTextColor(Color.parseColor("#FE8700"));
                    imageView.setImageResource(R.drawable.ic_to_be_confirm);
                    if (!TextUtils.isEmpty(item.weight) && Double.parseDouble(item.weight) > 0) {
                        tv_weight.setText("重量：" + item.weight + "kg  |  已回皮");
                    } else {
                        tv_weight.setText("预估：" + item.preWeight + "kg  |  未回皮");
                    }
                    break;
            }
        }

        // Taps on the chip list's empty margin open the same detail screen as tapping the row,
        // keyed by auctionNo.
        RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundle(getContext(), SaleDetailActivity.class, new BUN().putString("auctionNo", item.auctionNo).ok());
            }
        });
    }

    /**
     * Cancels every stored timer without clearing the map; call it when the list's host goes away
     * so no timer keeps posting refresh events.
     */
    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        for (int i = 0, length = timerArray.size(); i < length; i++) {
            CountDownTimer cdt = timerArray.get(timerArray.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, FarmerTradeTodayBean data, int position) {
        super.onChildClick(helper, view, data, position);
        switch (view.getId()) {
            // Revoke asks for confirmation first; the refresh event is posted whenever the
            // presenter reports back, without checking the result code.
            case R.id.ll_revoke:
                new DialogHelper()
                        .init(getContext(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "请谨慎操作")
                        .setText(R.id.tv_content, "撤销后无法恢复")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, view1 -> {
                            farmerDealPresenter.backAuction(data.auctionNo, new OnAcceptResListener() {
                                @Override
                                public boolean onResAccept(Res res) {
                                    RxBus.get().post("refresh_deal", "");
                                    return false;
                                }
                            });
                        })
                        .show();
                break;
            case R.id.ll_deal:
                // Passes the farmer bond so the deal flow can first check whether a deposit is
                // needed.
                dealDialog(data.auctionNo, data.farmerBond);

                break;
            case R.id.ll_blocking:
                // The swipe layout is handed on so it can be closed once the block request
                // answers.
                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.esml_parent);
                blockingDialog(data.auctionNo, swipeMenuLayout);
                break;
            case R.id.rl_sale_manage:
                UiSwitch.bundle(getContext(), SaleDetailActivity.class, new BUN().putString("auctionNo", data.auctionNo).ok());
                break;
        }
    }

    /**
     * Runs checkBond first and branches on its result. Flag "1" offers a recharge screen carrying
     * the bond amount returned by the check. Any other flag asks for deal confirmation, then calls
     * successAuction and posts "refresh_deal".
     */
    public void dealDialog(String auctionNo, String bond) {
        farmerDealPresenter.checkBond(bond, new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                CheckBondBean bondBean = (CheckBondBean) res.getData();
                if (TextUtils.equals("1", bondBean.flag)) {
                    new DialogHelper().init(getContext(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "保障交易规范，请缴纳保证金")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, view1 -> {
                                UiSwitch.bundle(getContext(), RechargeActivity.class, new BUN().putString("bond", bondBean.bond).ok());
                            })
                            .show();
                } else {
                    new DialogHelper()
                            .init(getContext(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "成交确认")
                            .setText(R.id.tv_content, "是否立刻成交?")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    farmerDealPresenter.successAuction(auctionNo, new OnAcceptResListener() {
                                        @Override
                                        public boolean onResAccept(Res res) {
                                            RxBus.get().post("refresh_deal", "");
                                            return false;
                                        }
                                    });
                                }
                            })
                            .show();
                }
                return false;
            }
        });

    }

    /**
     * Shows the shared blocking popup with dragging disabled, then attaches the listener. The
     * listener is replaced on each call, so the popup reports to the most recent auctionNo.
     */
    public void blockingDialog(String auctionNo, EasySwipeMenuLayout swipeMenuLayout) {
        new XPopup.Builder(getContext())
                .enableDrag(false)
                .asCustom(dialogBlocking).show();
        dialogBlocking.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object o, int i) {
                // The listener's int becomes a string parameter and its object is cast to String;
                // a non-String value throws ClassCastException.
                farmerDealPresenter.blackCustomer(auctionNo, i + "", (String) o, new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Only a non-"0" code shows the server message. The swipe menu is reset
                        // and the popup dismissed either way.
                        if (!res.getCode().equals("0")) {
                            RxToast.normal(res.getMsg());
                        }
                        swipeMenuLayout.resetStatus();
                        dialogBlocking.dismiss();
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Builds "shed-customer" text. For type "0" it is blanked when the status is "0", "3" or "5"
     * or the shed number is empty. Other types always start with the expected pick date. For
     * example, status "1" with shed "12" gives the date, " | " and "12棚-" plus the name. A blank
     * result hides tv_sale_person.
     */
    public String getSalePerson(FarmerTradeTodayBean bean) {
        String person = bean.shedNumber + "棚-" + bean.customerName;
        if (TextUtils.equals("0", bean.type)) {
            if (TextUtils.equals("0", bean.auctionStatus) || TextUtils.equals("3", bean.auctionStatus) || TextUtils.equals("5", bean.auctionStatus) || TextUtils.isEmpty(bean.shedNumber)) {
                person = "";
            }
        } else {
            if (TextUtils.equals("0", bean.auctionStatus) || TextUtils.equals("3", bean.auctionStatus) || TextUtils.equals("5", bean.auctionStatus) || TextUtils.isEmpty(bean.shedNumber)) {
                person = "预计采摘：" + bean.preDate;
            } else {
                person = "预计采摘：" + bean.preDate + "  |  " + person;
            }
        }
        return person;
    }


    /**
     * Holds only the most recently started timer. countDown cancels the row's previous timer
     * before starting another.
     */
    private CountDownTimer timer;

    /**
     * Converts finishTime in yyyy-MM-dd HH:mm:ss from seconds to milliseconds and subtracts now. A
     * result at or below zero hides the countdown without starting a timer. Otherwise a
     * one-second-interval timer writes minutes and seconds into this holder's views.
     */
    public void countDown(BaseViewHolder holder,String time) {
        TextView minute = holder.getView(R.id.tv_minute);
        TextView second = holder.getView(R.id.tv_seconds);
        View line = holder.getView(R.id.view_line);
        LinearLayout ll_count_down = holder.getView(R.id.ll_count_down);
        if (DateUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000L - System.currentTimeMillis() <= 0) {
            ll_count_down.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            CountDownTimer rowTimer = timerArray.get(ll_count_down.hashCode());
            if (null != rowTimer) rowTimer.cancel();
            // The remaining time is computed again here, so it can be a few milliseconds shorter
            // than in the check above.
            timer = new CountDownTimer(DateUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000L - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Visibility is restored on each tick because the row may have been hidden by
                    // an earlier bind of this recycled view.
                    ll_count_down.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    minute.setText(DateUtil.getMinuteRemain(millisUntilFinished));
                    second.setText(DateUtil.getSecondsRemain(millisUntilFinished));
                    if (millisUntilFinished <= 0) {
                        RxBus.get().post("refresh_sale_manage", "");
                    }
                }

                @Override
                public void onFinish() {
                    ll_count_down.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    RxBus.get().post("refresh_sale_manage", "");
                }
            }.start();
            // Keyed by the view's hash so the next bind of this view, or cancelAllTimers, can find
            // and stop this timer.
            timerArray.put(ll_count_down.hashCode(), timer);
        }
    }

}
