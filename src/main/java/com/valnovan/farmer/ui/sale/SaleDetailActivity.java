/*
 * Shows the detail screen for one auction, whose number arrives in the launching intent as
 * "auctionNo". Each resume, manual refresh, finished countdown, successful action or matching
 * RxBus push cancels any running timer and asks the presenter for fresh detail. The presenter's
 * auctionDetail callback then fills the price, weight, status, address, bid-record, image and
 * bottom-button sections and starts a new countdown. The deal button first calls the presenter's
 * bond check, which either sends the user to recharge a deposit or opens a confirmation that
 * completes the sale. Phone rows open the system dialer for the bidder, seller or keeper.
 */
package com.valnovan.farmer.ui.sale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.activity.AdminOperateActivity;
import com.valnovan.farmer.ui.activity.RechargeActivity;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.sale.adapter.SaleDetailAdapter2;
import com.valnovan.farmer.ui.sale.adapter.SaleFeatureAdapter;
import com.valnovan.farmer.ui.sale.adapter.SaleRecordAdapter;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;
import com.valnovan.farmer.ui.sale.bean.AuctionListBean;
import com.valnovan.farmer.ui.sale.presenter.SaleDetailPresenter;
import com.valnovan.farmer.ui.sale.view.SaleDetailView;
import com.valnovan.farmer.ui.widget.DialogBlocking;
import com.valnovan.farmer.ui.widget.MyFlexBoxLayoutManager;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.DateUtil;
import com.lxj.xpopup.XPopup;

import java.util.Arrays;

/**
 * Implements SaleDetailView, so the presenter reports back through auctionDetail, successAuction,
 * blackCustomer and checkBond.
 */
public class SaleDetailActivity extends BaseActivity<SaleDetailPresenter> implements SaleDetailView {
	@BindView(R.id.tv_before_price)
	TextView tvBeforePrice;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.tv_shed_num)
	TextView tvShedNum;
	@BindView(R.id.tv_weight_tip)
	TextView tvWeightTip;
	@BindView(R.id.tv_pre_weight)
	TextView tvPreWeight;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_category)
	TextView tvCategory;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_person_count)
	TextView tvPersonCount;
	@BindView(R.id.rv_buy_record)
	RecyclerView rvBuyRecord;
	@BindView(R.id.ll_price_record)
	LinearLayout llPriceRecord;
	@BindView(R.id.tv_sale_person)
	TextView tvSalePerson;
	@BindView(R.id.tv_market)
	TextView tvMarket;
	@BindView(R.id.rv_info)
	RecyclerView rvInfo;
	@BindView(R.id.tv_edit)
	TextView tvEdit;
	@BindView(R.id.tv_deal)
	TextView tvDeal;
	@BindView(R.id.refresh_layout)
	MySwipeRefreshLayout refreshLayout;
	@BindView(R.id.tv_minute)
	TextView tvMinute;
	@BindView(R.id.tv_seconds)
	TextView tvSeconds;
	@BindView(R.id.tv_dot)
	TextView tvDot;
	@BindView(R.id.iv_call_boss)
	ImageView ivCallBoss;
	@BindView(R.id.tv_end_time)
	TextView tvEndTime;
	@BindView(R.id.tv_sale_status)
	TextView tvSaleStatus;
	@BindView(R.id.ll_location)
	LinearLayout llLocation;
	@BindView(R.id.tv_detail_tip)
	TextView tvDetailTip;
	@BindView(R.id.rv_feature)
	RecyclerView rvFeature;
	@BindView(R.id.ll_detail)
	LinearLayout llDetail;
	@BindView(R.id.iv_person_select)
	ImageView ivPersonSelect;
	@BindView(R.id.ll_keeper)
	LinearLayout llKeeper;
	@BindView(R.id.iv_bao)
	ImageView ivBao;
	@BindView(R.id.tv_admin_operate)
	TextView tvAdminOperate;
	@BindView(R.id.tv_unit)
	TextView tvUnit;
	@BindView(R.id.tv_end_time_tip)
	TextView tvEndTimeTip;
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;
	@BindView(R.id.iv_pre_sale)
	ImageView ivPreSale;
	@BindView(R.id.title_bar)
	TitleBar titleBar;
	@BindView(R.id.ll_shed)
	LinearLayout llShed;
	@BindView(R.id.ll_person_count)
	LinearLayout llPersonCount;
	@BindView(R.id.tv_refresh)
	TextView tvRefresh;

	/**
	 * The running countdown, if any; countDown, onRefresh, refreshMqtt and onDestroy all cancel it
	 * before replacing or dropping it.
	 */
	private CountDownTimer countDownTimer;
	private SaleRecordAdapter saleRecordAdapter = new SaleRecordAdapter();
	private SaleDetailAdapter2 saleDetailAdapter = new SaleDetailAdapter2();
	/**
	 * Stays null until the first auctionDetail callback, which is why the call handlers check it
	 * before reading phone numbers.
	 */
	private AuctionDetailBean.DetailBean detailBean;
	/**
	 * Read once from the intent extras; stays null when there are no extras and is passed to the
	 * presenter as is.
	 */
	private String auctionNo;
	/**
	 * Taken from the loaded detail; when non-empty it enables the admin-operate button and is
	 * handed to AdminOperateActivity.
	 */
	private String complainNo;
	/**
	 * A single instance is reused for every blocking popup, so the data listener registered in
	 * initListeners stays attached.
	 */
	private DialogBlocking dialogBlocking;
	private SaleFeatureAdapter saleFeatureAdapter;
	/**
	 * The latest full response, kept so the bid-list toggle and the RxBus handler can work after
	 * loading.
	 */
	private AuctionDetailBean auctionDetailBean;

	@Override
	public void initListeners() {
		// The blocking dialog reports a type and a String payload; both go to
		// presenter.blackCustomer for this auction, and the reply lands in blackCustomer.
		dialogBlocking.setDialogDataListener(new DialogDataListener() {
			@Override
			public void onGetData(Object o, int type) {
				presenter.blackCustomer(auctionNo, type + "", (String) o);
			}
		});

		saleRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
				// Each row is one bid; tapping its call icon or its sale number opens the same
				// call sheet.
				AuctionDetailBean.BidListBean bidListBean = (AuctionDetailBean.BidListBean) adapter.getItem(
						position);
				switch (view.getId()) {
					case R.id.iv_call:
					case R.id.tv_sale_no:
						String bossPhone;
						// The entrust phone wins when present; otherwise the customer's own phone
						// is used.
						if (TextUtils.isEmpty(bidListBean.entrustPhone)) {
							bossPhone = bidListBean.customerPhone;
						} else {
							bossPhone = bidListBean.entrustPhone;
						}

						new DialogHelper().init(getContext(), Gravity.BOTTOM)
								.setContentView(R.layout.dialog_call)
								.setText(R.id.tv_phone, bossPhone)
								.setOnClickListener(R.id.tv_cancel, null)
								.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// ACTION_DIAL only pre-fills the dialer, so the user still
										// places the call and no call permission is needed.
										Intent intent = new Intent(Intent.ACTION_DIAL);
										intent.setData(Uri.parse("tel:" + bossPhone));
										startActivity(intent);
									}
								}).show();
						break;
					default:
						break;
				}
			}
		});

	}

	@Override
	protected void initThings(Bundle savedInstanceState) {
		// Extras can be missing, in which case auctionNo keeps its null value.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			auctionNo = bundle.getString("auctionNo");
		}

		dialogBlocking = new DialogBlocking(getContext());
		rvBuyRecord.setAdapter(saleRecordAdapter);
		rvInfo.setAdapter(saleDetailAdapter);
		// Feature tags flow left to right and wrap onto new lines instead of scrolling.
		MyFlexBoxLayoutManager layoutManager = new MyFlexBoxLayoutManager(getContext());
		//方向 -主轴为水平方向，起点在左端
		layoutManager.setFlexDirection(FlexDirection.ROW);
		//是否换行-按正常方向换行
		layoutManager.setFlexWrap(FlexWrap.WRAP);
		//各种对齐方式 - 纵轴方向上拉伸填满
		layoutManager.setAlignItems(AlignItems.STRETCH);

		rvFeature.setLayoutManager(layoutManager);
		saleFeatureAdapter = new SaleFeatureAdapter();
		rvFeature.setAdapter(saleFeatureAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads whenever the screen returns to the foreground, such as after the edit or
		// recharge screens opened from here.
		onRefresh();
	}

	@Override
	public SaleDetailPresenter createPresenter() {
		return new SaleDetailPresenter();
	}

	@Override
	public void auctionDetail(AuctionDetailBean bean) {
		auctionDetailBean = bean;
		detailBean = bean.detail;
		complainNo = detailBean.complainNo;

		// The minute and second digits only appear while status is "1", bidding in progress.
		tvMinute.setVisibility(TextUtils.equals("1", detailBean.status) ? View.VISIBLE : View.GONE);
		tvDot.setVisibility(TextUtils.equals("1", detailBean.status) ? View.VISIBLE : View.GONE);
		tvSeconds.setVisibility(TextUtils.equals("1", detailBean.status) ? View.VISIBLE : View.GONE);

		// For example, category "Tomato" with grade "A" shows "Tomato-A"; an empty grade shows the
		// category name alone.
		tvCategory.setText(detailBean.categoryName + (TextUtils.isEmpty(detailBean.grade) ? "" : "-" + detailBean.grade));

		tvUnit.setVisibility(TextUtils.isEmpty(detailBean.bidPrice) ? View.GONE : View.VISIBLE);

		// Features arrive as one comma-separated string, so "sweet,large" becomes two tags.
		saleFeatureAdapter.setList(Arrays.asList(detailBean.feature.split(",")));

		// Actual weight is used only once it parses above zero; weight "0" with preWeight "500"
		// shows the estimated label and "500kg". The empty check runs first so parseDouble never
		// sees an empty string.
		tvWeightTip.setText(!TextUtils.isEmpty(detailBean.weight) && Double.parseDouble(detailBean.weight) > 0 ?
				"实际重量：" : "预估重量：");
		tvPreWeight.setText((!TextUtils.isEmpty(detailBean.weight) && Double.parseDouble(detailBean.weight) > 0 ?
				detailBean.weight : detailBean.preWeight) + "kg");

		String shedNum = detailBean.shedNumber;
		String shedName = detailBean.customerName;

		// With shed number "3" and customer name "X" this reads "3棚-X"; with no shed number it
		// reads "none yet".
		tvShedNum.setText(TextUtils.isEmpty(shedNum) ? "暂无" : shedNum + "棚-" + shedName);

		// The shed row only appears for status "2" (completed) or "6" (awaiting confirmation).
		llShed.setVisibility(TextUtils.equals("2", detailBean.status)
				|| TextUtils.equals("6", detailBean.status) ?
				View.VISIBLE : View.GONE);

		//销售员
		tvSalePerson.setText(detailBean.keeperName);
		//市场名
		tvMarket.setText(detailBean.marketName);

		// 0是直销订单 1是预售订单
		if (TextUtils.equals("0", detailBean.type)) {
			//直销订单
			tvEndTime.setText(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(detailBean.endTime, "yyyy-MM-dd HH:mm:ss"),
					"yyyy-MM-dd HH:mm"));
			// For direct sales endTime is parsed with seconds and re-printed to the minute; the
			// countdown label set here is replaced by the status switch when status is "0".
			tvTime.setText("成交倒计时");
			ivPreSale.setVisibility(View.GONE);
		} else {
			//预售订单
			tvEndTime.setText(detailBean.preDate);
			tvTime.setText("出价倒计时");
			ivPreSale.setVisibility(View.VISIBLE);
		}
		// The picking-location row is hidden for direct sales and shown for pre-sales.
		llLocation.setVisibility(TextUtils.equals("0", detailBean.type) ? View.GONE : View.VISIBLE);

		//地址
		AuctionDetailBean.AddressBean addressBean = bean.address;
		tvAddress.setText(addressBean.province + addressBean.city + addressBean.area + addressBean.town + addressBean.village);

		// Counts every bid, even though the list below shows at most three until expanded.
		tvPersonCount.setText((bean.bidList).size() + "次出价");

		// 0:待出价 1:出价中 2:已完成 3：流拍. 4.已转场 5.已终止 6.待确认
		switch (detailBean.status) {
			// Status "0" swaps the countdown label for a deadline: time of day for a direct sale,
			// date only for a pre-sale.
			case "0":
				//待出价
				tvSaleStatus.setText("待出价");
				tvTime.setVisibility(View.VISIBLE);
				if (TextUtils.equals("0", detailBean.type)) {
					//直销订单
					tvTime.setText("截止" + DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(detailBean.endTime, "yyyy-MM-dd HH:mm:ss"),
							"HH:mm"));

				} else {
					//预售订单
					tvTime.setText("截止" + DateUtil.dateConver(detailBean.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
				}

				break;
			case "1":
				//出价中
				tvSaleStatus.setText("出价中");
				tvTime.setVisibility(View.VISIBLE);

				tvBeforePrice.setText("最高出价");
				break;
			case "2":
				//已完成
				tvSaleStatus.setText("已完成");
				// Statuses "2" to "6" are over or waiting, so the countdown label is hidden.
				tvTime.setVisibility(View.GONE);

				tvBeforePrice.setText("最高出价");
				break;
			case "3":
				//流拍
				tvSaleStatus.setText("流拍");
				tvTime.setVisibility(View.GONE);
				break;
			case "4":
				//已转场
				tvSaleStatus.setText("已转场");
				tvTime.setVisibility(View.GONE);
				break;
			case "5":
				//已终止
				tvSaleStatus.setText("已终止");
				tvTime.setVisibility(View.GONE);
				break;
			case "6":
				//待确认
				tvSaleStatus.setText("待确认");
				tvTime.setVisibility(View.GONE);
				break;
			default:
				break;

		}

		// With neither a bid nor a fixed price the block shows the floor price, and is hidden
		// entirely when the floor is also zero. Otherwise a positive fixPrice beats bidPrice:
		// fixPrice "0" and bidPrice "12.5" give "¥12.5".
		if (Double.parseDouble(detailBean.bidPrice) == 0 && Double.parseDouble(detailBean.fixPrice) == 0) {
			//无出价和定价
			if (Double.parseDouble(detailBean.lowPrice) == 0) {
				//商家无设置底价
				tvBeforePrice.setVisibility(View.GONE);
				tvPrice.setVisibility(View.GONE);
				tvUnit.setVisibility(View.GONE);
			} else {
				tvBeforePrice.setVisibility(View.VISIBLE);
				tvPrice.setVisibility(View.VISIBLE);
				tvUnit.setVisibility(View.VISIBLE);
			}

			tvBeforePrice.setText("当前底价");
			tvPrice.setText("¥" + detailBean.lowPrice);
		} else {
			tvBeforePrice.setVisibility(View.VISIBLE);
			tvPrice.setVisibility(View.VISIBLE);
			tvUnit.setVisibility(View.VISIBLE);

			tvBeforePrice.setText("最高出价");

			if (!TextUtils.isEmpty(detailBean.fixPrice) && Double.parseDouble(detailBean.fixPrice) > 0) {
				tvPrice.setText("¥" + detailBean.fixPrice);
			} else {
				tvPrice.setText(TextUtils.isEmpty(detailBean.bidPrice) ? "暂无出价" : "¥" + detailBean.bidPrice);

			}
		}

		// Collapsed view shows the first three bids; the ll_person_count toggle in onClick
		// switches to the full list.
		if ((bean.bidList).size() >= 3) {
			saleRecordAdapter.setList((bean.bidList).subList(0, 3));
		} else {
			saleRecordAdapter.setList((bean.bidList));
		}

		llPriceRecord.setVisibility((bean.bidList).isEmpty() ? View.GONE : View.VISIBLE);

		tvDetailTip.setVisibility((bean.imgList).isEmpty() ? View.GONE : View.VISIBLE);
		saleDetailAdapter.setList((bean.imgList));

		// Direct sales count down to finishTime; pre-sales count down to midnight at the start of
		// preDate, padded with " 00:00:00" to match the parse pattern.
		if (TextUtils.equals(detailBean.type, "0")) {
			countDown(detailBean.finishTime);
		} else {
			countDown(detailBean.preDate + " 00:00:00");
		}


		llDetail.setVisibility((bean.imgList).isEmpty() ? View.GONE : View.VISIBLE);
		//0:待出价
		tvEdit.setVisibility(TextUtils.equals("0", detailBean.status) ? View.VISIBLE : View.GONE);
		//1:出价中
		tvDeal.setVisibility(TextUtils.equals("1", detailBean.status) ? View.VISIBLE : View.GONE);
		// The same row reads as a deadline for direct sales and as an expected picking date for
		// pre-sales.
		tvEndTimeTip.setText(TextUtils.equals("0", detailBean.type) ? "截止时间：" : "预计采摘：");

		// The guarantee badge appears when either the customer or the farmer bond is non-zero.
		ivBao.setVisibility(Double.parseDouble(detailBean.customerBond) == 0 && Double.parseDouble(detailBean.farmerBond) == 0 ?
				View.GONE : View.VISIBLE);

		// Admin handling is offered only for a completed auction that has a complaint; its
		// selected state mirrors whether a complaint exists.
		tvAdminOperate.setVisibility(TextUtils.equals("2", detailBean.status) && !TextUtils.isEmpty(complainNo) ?
				View.VISIBLE : View.GONE);
		tvAdminOperate.setSelected(!TextUtils.isEmpty(complainNo));

		// Must run after the three button visibilities above are set, because the bottom bar is
		// shown only when at least one of them is visible.
		llBottom.setVisibility(tvEdit.getVisibility() == View.VISIBLE
				|| tvDeal.getVisibility() == View.VISIBLE
				|| tvAdminOperate.getVisibility() == View.VISIBLE
				? View.VISIBLE : View.GONE);

	}

	/**
	 * date2TimeStamp gives seconds, hence the multiply by 1000 before subtracting the current
	 * millis; a finish time 90 seconds away yields 90000. A target already passed hides the digits
	 * and starts no timer.
	 */
	public void countDown(String finish_time) {
		long remainTime = DateUtil.date2TimeStamp(finish_time, "yyyy-MM-dd HH:mm:ss") * 1000 - System.currentTimeMillis();
		if (remainTime <= 0) {
			if (tvMinute != null) {
				tvMinute.setVisibility(View.GONE);
				tvSeconds.setVisibility(View.GONE);
				tvDot.setVisibility(View.GONE);
			}
			return;
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// The duration is recomputed from the same finish time, and the 1000 ms interval gives one
		// tick per second. The null checks keep the callbacks from touching views when tvMinute is
		// null.
		countDownTimer = new CountDownTimer(DateUtil.date2TimeStamp(finish_time, "yyyy-MM-dd HH:mm:ss") * 1000 - System.currentTimeMillis
				(), 1000) {
			@Override
			public void onTick(long l) {
				if (tvMinute != null) {
					tvMinute.setText(DateUtil.getMinuteRemain(l));
					tvSeconds.setText(DateUtil.getSecondsRemain(l));
				}
			}

			@Override
			public void onFinish() {
				// Reloading at the end picks up the status the server has moved the auction to.
				onRefresh();
				if (tvMinute != null) {
					tvTime.setVisibility(View.GONE);
					tvMinute.setVisibility(View.GONE);
					tvSeconds.setVisibility(View.GONE);
					tvDot.setVisibility(View.GONE);
				}
			}
		}.start();
	}

	@Override
	public void successAuction(RES s) {
		// Reloads so the screen shows the auction after the deal.
		onRefresh();
	}

	@Override
	public void blackCustomer(RES res) {
		// Reloads, shows a "blocked successfully" toast and closes the blocking popup.
		onRefresh();
		RxToast.normal("拉黑成功");
		dialogBlocking.dismiss();
	}

	@Override
	public void checkBond(CheckBondBean bean) {
		// Flag "1" opens a prompt to pay a deposit that leads to RechargeActivity with the
		// required bond; any other flag goes straight to the deal confirmation.
		if (TextUtils.equals("1", bean.flag)) {
			new DialogHelper().init(getContext(), Gravity.CENTER)
					.setContentView(R.layout.dialog_normal)
					.setText(R.id.tv_title, "提示")
					.setText(R.id.tv_content, "保障交易规范，请缴纳保证金")
					.setOnClickListener(R.id.tv_cancel, null)
					.setOnClickListener(R.id.tv_sure, v -> {
						UiSwitch.bundle(getContext(), RechargeActivity.class,
								new BUN().putString("bond", bean.bond).ok());

					}).show();
		} else {
			dealDialog(detailBean.auctionNo);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks and keeps onFinish from calling onRefresh after the
		// activity is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	public void onRefresh() {
		// Cancelling before the request stops the old timer from firing another refresh while new
		// data loads; auctionDetail starts a fresh timer.
		super.onRefresh();
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		presenter.auctionDetail(auctionNo, false);
	}

	@OnClick({R.id.ll_keeper, R.id.tv_refresh, R.id.tv_edit,
			R.id.tv_deal, R.id.iv_call_boss, R.id.ll_person_count, R.id.tv_shed_num
			, R.id.tv_admin_operate, R.id.tv_blocking})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_edit:
				// Opens CommonActivity with this auction number and flag "2".
				UiSwitch.bundle(getContext(), CommonActivity.class,
						new BUN().putString("auctionNo", detailBean.auctionNo).putString("flag",
								"2").ok());
				break;
			case R.id.tv_blocking:
				blockingDialog();
				break;
			case R.id.tv_refresh:
				onRefresh();
				break;
			case R.id.ll_person_count:
				// Ignored before the first load; each tap flips between all bids and the first
				// three.
				if (auctionDetailBean == null) {
					break;
				}
				ivPersonSelect.setSelected(!ivPersonSelect.isSelected());
				if (ivPersonSelect.isSelected()) {
					saleRecordAdapter.setList(auctionDetailBean.bidList);
				} else {
					if (auctionDetailBean.bidList.size() >= 3) {
						saleRecordAdapter.setList((auctionDetailBean.bidList).subList(0, 3));
					} else {
						saleRecordAdapter.setList((auctionDetailBean.bidList));
					}
				}
				break;
			case R.id.tv_shed_num:
			case R.id.iv_call_boss:
				// Before detail has loaded there is no number, so a toast replaces the call sheet.
				if (detailBean == null) {
					RxToast.normal("未获取到手机号");
					return;
				}
				String phone;
				if (TextUtils.isEmpty(detailBean.entrustPhone)) {
					phone = detailBean.customerPhone;
				} else {
					phone = detailBean.entrustPhone;
				}
				new DialogHelper().init(getContext(), Gravity.BOTTOM)
						.setContentView(R.layout.dialog_call)
						.setText(R.id.tv_phone, phone)
						.setOnClickListener(R.id.tv_cancel, null)
						.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(Intent.ACTION_DIAL);
								intent.setData(Uri.parse("tel:" + phone));
								startActivity(intent);
							}
						}).show();
				break;
			case R.id.tv_deal:
				// Sends the farmer bond for checking; the answer arrives in checkBond, which
				// decides between the deposit prompt and the deal confirmation.
				presenter.checkBond(detailBean.farmerBond);
				break;
			case R.id.tv_admin_operate:
				// Opens the admin screen for the complaint captured in auctionDetail.
				UiSwitch.bundle(getContext(), AdminOperateActivity.class,
						new BUN().putString("complainNo", complainNo).ok());
				break;
			case R.id.ll_keeper:
				// Same guard as the seller call; this sheet dials the keeper's phone instead.
				if (detailBean == null) {
					RxToast.normal("未获取到手机号");
					return;
				}
				new DialogHelper().init(getContext(), Gravity.BOTTOM)
						.setContentView(R.layout.dialog_call)
						.setText(R.id.tv_phone, detailBean.keeperPhone)
						.setOnClickListener(R.id.tv_cancel, null)
						.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(Intent.ACTION_DIAL);
								intent.setData(Uri.parse("tel:" + detailBean.keeperPhone));
								startActivity(intent);
							}
						}).show();
				break;
			default:
				break;
		}
	}

	public void dealDialog(String auctionNo) {
		// Confirming calls presenter.successAuction, whose callback reloads the detail.
		new DialogHelper().init(getContext(), Gravity.CENTER)
				.setContentView(R.layout.dialog_normal)
				.setText(R.id.tv_title, "成交确认")
				.setText(R.id.tv_content, "是否立刻成交?")
				.setOnClickListener(R.id.tv_cancel, null)
				.setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						presenter.successAuction(auctionNo);
					}
				}).show();
	}

	public void blockingDialog() {
		// Shows the shared blocking dialog through XPopup with drag-to-dismiss turned off.
		new XPopup.Builder(getContext())
				.enableDrag(false)
				.asCustom(dialogBlocking)
				.show();
	}

	/**
	 * RxBus delivers a JSON string that is parsed into an AuctionListBean. Pushes arriving before
	 * the first load, or for another auction, are ignored; a match cancels the timer and reloads,
	 * but without calling super.onRefresh.
	 */
	@Subscribe(tags = {@Tag("refresh_sale_manage_mqtt")})
	public void refreshMqtt(Object o) {
		AuctionListBean listBean = new Gson().fromJson((String) o, AuctionListBean.class);
		if (auctionDetailBean == null) {
			return;
		}
		if (TextUtils.equals(auctionDetailBean.detail.auctionNo, listBean.auctionNo)) {
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			presenter.auctionDetail(auctionNo, false);
		}

	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_sale_detail;
	}
}
