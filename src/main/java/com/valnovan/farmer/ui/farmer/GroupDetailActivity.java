/*
 * Shows one group's details and lets the user read its rules, share it to a WeChat mini program,
 * or cancel, quit or delete it. initThings reads the id and type extras and asks the presenter for
 * the group; the presenter answers through groupDetail, which stores the bean and fills the views,
 * and the click handlers then read that stored bean. The type extra switches the member list
 * layout, the share button, the farmer section and the wording and arguments of the cancel action.
 * After an edit the presenter calls groupEdit, which reloads the group, closes the screen for
 * status "2" and tells group lists to refresh.
 */
package com.valnovan.farmer.ui.farmer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiUtils;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.GroupFarmerAdapter;
import com.valnovan.farmer.ui.adapter.GroupPersonAdapter;
import com.valnovan.farmer.ui.bean.GroupDetailBean;
import com.valnovan.farmer.ui.presenter.GroupDetailPresenter;
import com.valnovan.farmer.ui.view.GroupDetailView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.wxapi.WeChatUtil;

import java.util.List;

public class GroupDetailActivity extends BaseActivity<GroupDetailPresenter> implements GroupDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_activity_rule)
    TextView tvActivityRule;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_person_count)
    TextView tvPersonCount;
    @BindView(R.id.rv_join_person)
    RecyclerView rvJoinPerson;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_today_points)
    TextView tvTodayPoints;
    @BindView(R.id.tv_total_points)
    TextView tvTotalPoints;
    @BindView(R.id.tv_lottery_count)
    TextView tvLotteryCount;
    @BindView(R.id.rv_farmer)
    RecyclerView rvFarmer;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_farmer)
    LinearLayout llFarmer;

    /**
     * Group id from the intent extras; onRefresh sends it again, so it stays null when the
     * activity starts without extras.
     */
    private String id;
    /**
     * Role switch from the extras: "0" and "1" pick different layouts, and any other value, null
     * included, matches neither branch in initThings, so rvJoinPerson gets no layout manager.
     */
    private String type;

    /**
     * Last loaded group; null until the first groupDetail callback, which is why the share and
     * cancel clicks return early on null.
     */
    private GroupDetailBean groupDetailBean;
    /**
     * Only one of the two layout managers is ever created, chosen by type.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Both adapters exist from construction, so initThings can attach them before any data
     * arrives.
     */
    private GroupPersonAdapter groupPersonAdapter = new GroupPersonAdapter();
    private GroupFarmerAdapter groupFarmerAdapter = new GroupFarmerAdapter();


    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getString("type");
            // The request goes out only when extras exist; the layout setup below runs either way.
            presenter.groupDetail(id);
        }
        if (TextUtils.equals("0", type)) {
            linearLayoutManager = new LinearLayoutManager(this);
            // Type "0" shows members in a single horizontal row.
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvJoinPerson.setLayoutManager(linearLayoutManager);
        } else if (TextUtils.equals("1", type)) {
            // Type "1" lays members out five per row and hides the share button.
            gridLayoutManager = new GridLayoutManager(this, 5);
            rvJoinPerson.setLayoutManager(gridLayoutManager);
            tvShare.setVisibility(View.GONE);
        }
        groupPersonAdapter.setType(type);
        rvJoinPerson.setAdapter(groupPersonAdapter);
        rvFarmer.setAdapter(groupFarmerAdapter);
        // Divider under farmer rows: the 10, 10 and 1 dp values are converted to pixels for this
        // screen's density.
        rvFarmer.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 10), UiUtils.dp2Px(this, 10), UiUtils.dp2Px(this, 1), Color.parseColor("#F5F5F5")));

        // Shown by the farmer adapter when its list is empty, with a height value of 160.
        groupFarmerAdapter.setEmptyView(new EmptyView(this).setImg(R.drawable.ic_no_farmer).setHeight(160));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_group_detail;
    }

    @Override
    public GroupDetailPresenter createPresenter() {
        return new GroupDetailPresenter();
    }

    @Override
    public void groupDetail(GroupDetailBean bean) {
        groupDetailBean = bean;
        // Title joins market and category with a dash, so market Fruit and category Apple give
        // "Fruit-Apple".
        titleBar.setTitle(groupDetailBean.marketName + "-" + groupDetailBean.categoryName);
        GlideUtils.lAvatar(getContext(), groupDetailBean.avatar, ivAvatar);
        tvInvite.setText(groupDetailBean.leaderName + "邀您加入团~");
        tvStart.setText("开始时间：" + groupDetailBean.startDate);
        tvEnd.setText("结束时间：" + groupDetailBean.endDate);
        tvMarket.setText("市场：" + groupDetailBean.marketName);
        tvCategory.setText("品类：" + groupDetailBean.categoryName);
        tvLevel.setText("级别：" + groupDetailBean.level);
        // Html.fromHtml renders the count in red inside the sentence, so a size of 3 reads as
        // joined 3 people with only the 3 coloured.
        tvPersonCount.setText(Html.fromHtml("已加入<font color='#FF2445'>" + groupDetailBean.size + "</font>人"));
        tvTodayPoints.setText(groupDetailBean.integralByDay);
        tvTotalPoints.setText(groupDetailBean.totalIntegral);
        tvLotteryCount.setText(groupDetailBean.times);
        // Share stays tappable only while shareFlag is "0"; any other value, null included,
        // disables it.
        tvShare.setEnabled(TextUtils.equals("0", groupDetailBean.shareFlag));
        // Visibility is decided from the list as it arrived, before the leader entry is inserted
        // below, so an empty member list stays hidden for either type.
        rvJoinPerson.setVisibility(groupDetailBean.memberList.size() == 0 ? View.GONE : View.VISIBLE);
        // The farmer section appears only for type "0".
        llFarmer.setVisibility(TextUtils.equals("0", type) ? View.VISIBLE : View.GONE);

        if (TextUtils.equals("0", type)) {
            groupPersonAdapter.setList(groupDetailBean.memberList);
        } else {
            // For any type other than "0", an entry holding only the leader's avatar goes first;
            // this changes groupDetailBean.memberList itself, so the list handed to
            // groupFarmerAdapter afterwards also starts with that entry.
            List<GroupDetailBean.MemberListBean> memberList = groupDetailBean.memberList;
            GroupDetailBean.MemberListBean memberListBean = new GroupDetailBean.MemberListBean();
            memberListBean.avatar = groupDetailBean.avatar;
            memberList.add(0, memberListBean);
            groupPersonAdapter.setList(memberList);
        }
        groupFarmerAdapter.setList(groupDetailBean.memberList);
        // status: 0 in progress, 1 not started, 2 cancelled, 3 ended
        switch (groupDetailBean.status) {
            // In progress: the leader is offered cancel in red, others quit in gray. A status
            // outside these four cases leaves both views as the previous load set them.
            case "0":
                tvStatus.setText("进行中");
                tvStatus.setBackground(getDrawable(R.drawable.shape_gradient_red_radius4));
                tvStatus.setTextColor(Color.WHITE);
                if (TextUtils.equals("0", type)) {
                    tvCancel.setText("取消");
                    tvCancel.setTextColor(Color.parseColor("#FF2445"));
                    tvCancel.setBackground(getDrawable(R.drawable.shape_pink_radius4));
                } else {
                    tvCancel.setText("退出");
                    tvCancel.setTextColor(Color.parseColor("#999999"));
                    tvCancel.setBackground(getDrawable(R.drawable.shape_gray_radius4));
                    // Only this branch changes tvCancel's visibility; in every other case it keeps
                    // whatever visibility it already had.
                    tvCancel.setVisibility(View.VISIBLE);
                }
                break;
            // Not started: the same cancel and quit choices as in progress, under a muted status
            // badge.
            case "1":
                tvStatus.setText("未开始");
                tvStatus.setBackground(getDrawable(R.drawable.shape_light_orange_radius4));
                tvStatus.setTextColor(Color.parseColor("#999999"));
                if (TextUtils.equals("0", type)) {
                    tvCancel.setText("取消");
                    tvCancel.setTextColor(Color.parseColor("#FF2445"));
                    tvCancel.setBackground(getDrawable(R.drawable.shape_pink_radius4));
                } else {
                    tvCancel.setText("退出");
                    tvCancel.setTextColor(Color.parseColor("#999999"));
                    tvCancel.setBackground(getDrawable(R.drawable.shape_gray_radius4));
                }
                break;
            case "2":
                tvStatus.setText("已取消");
                tvStatus.setBackground(getDrawable(R.drawable.shape_light_orange_radius4));
                tvStatus.setTextColor(Color.parseColor("#999999"));
                // Once cancelled, the leader's action becomes delete while others still see quit,
                // both in the gray style.
                if (TextUtils.equals("0", type)) {
                    tvCancel.setText("删除");
                } else {
                    tvCancel.setText("退出");
                }
                tvCancel.setTextColor(Color.parseColor("#999999"));
                tvCancel.setBackground(getDrawable(R.drawable.shape_gray_radius4));
                break;
            case "3":
                tvStatus.setText("已结束");
                tvStatus.setBackground(getDrawable(R.drawable.shape_gray_radius4));
                tvStatus.setTextColor(Color.parseColor("#999999"));
                if (TextUtils.equals("0", type)) {
                    // Ended groups get the same delete or quit labels as cancelled ones.
                    tvCancel.setText("删除");
                } else {
                    tvCancel.setText("退出");
                }
                tvCancel.setTextColor(Color.parseColor("#999999"));
                tvCancel.setBackground(getDrawable(R.drawable.shape_gray_radius4));
                break;
        }
    }

    @Override
    public void groupEdit(RES res, String status) {
        // Reloads first, so the views show the edit when the screen stays open.
        onRefresh();
        // Status "2" closes the screen; any other status keeps it open.
        if (TextUtils.equals("2", status)) {
            finish();
        }
        // Posts on the refresh_group_list tag with an empty payload, so subscribers to that tag
        // reload their lists.
        RxBus.get().post("refresh_group_list", "");
    }

    @Override
    public void onRefresh() {
        // Runs the base refresh handling, then asks for the same group id again; groupDetail
        // overwrites the views when the answer returns.
        super.onRefresh();
        presenter.groupDetail(id);
    }

    /**
     * One handler for the three clickable views, switched on the tapped view's id.
     */
    @OnClick({R.id.tv_activity_rule, R.id.tv_share, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_rule:
                // Rule dialog from a fixed layout; its confirm button gets a null listener, so no
                // code of this class runs on it.
                new DialogHelper().init(getContext(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_points_rule_2).setOnClickListener(R.id.tv_sure, null).show();
                break;
            case R.id.tv_share:
                if (groupDetailBean == null) {
                    return;
                }
                // WeChatUtil is initialised with the context before the static share call.
                new WeChatUtil().init(getContext());
                // The mini program path carries the group id, so a group with id 12 opens
                // group_share?id=12; the title repeats the invite line with the market name in
                // brackets.
                WeChatUtil.shareMiniApp(getContext(), groupDetailBean.leaderName + "邀您加入团~【" + groupDetailBean.marketName + "】", R.drawable.ic_miniapp_activity, "/packageAuction/pages/group_share/group_share?id=" + groupDetailBean.id);
                break;
            case R.id.tv_cancel:
                if (groupDetailBean == null) {
                    return;
                }
                // For statuses "0" and "1" the leader confirms a cancel that passes "2" as the
                // second argument; members, and every role for "2" and "3", confirm a call passing
                // "2" as the third argument. Other statuses do nothing.
                switch (groupDetailBean.status) {
                    case "0":
                    case "1":
                        if (TextUtils.equals("0", type)) {
                            new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_content, "确定取消当前团体么？").setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, v -> presenter.groupEdit(groupDetailBean.id, "2", "")).show();
                        } else {
                            // The prompt reuses the label groupDetail put on tvCancel, so the word
                            // matches the button, such as quit for a member.
                            new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_content, "确定" + tvCancel.getText().toString() + "当前团体么？").setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, v -> {
                                presenter.groupEdit(groupDetailBean.id, "", "2");
                            }).show();
                        }
                        break;
                    case "2":
                    case "3":
                        // The label here is delete for the leader or quit for others, but the
                        // presenter call is the same for both.
                        new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "确定" + tvCancel.getText().toString() + "当前团体么？").setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, v -> {
                            presenter.groupEdit(groupDetailBean.id, "", "2");
                        }).show();
                        break;
                }
        }
    }
}
