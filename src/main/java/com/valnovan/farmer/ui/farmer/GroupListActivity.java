/*
 * Shows a refreshable list of groups chosen by a "type" extra, where type "0" means the user is
 * the group leader, and titles the screen to match. initThings reads the extras into the params
 * map that getParams_2 hands out, and gives the presenter an empty view. Tapping a row opens
 * GroupDetailActivity with that row's id and the same type, and the create button opens
 * InviteUserActivity2. A "refresh_group_list" bus event reloads the list through onRefresh.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.ui.adapter.GroupListAdapter;
import com.valnovan.farmer.ui.bean.OpenGroupListBean;
import com.valnovan.farmer.ui.presenter.GroupListPresenter;
import com.valnovan.farmer.ui.view.GroupListView;
import com.valnovan.farmer.ui.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

public class GroupListActivity extends RVActivity<GroupListPresenter> implements GroupListView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * This single map instance is what getParams_2 returns, so the "type" entry put in initThings
     * is present whenever the map is read later.
     */
    private Map<String, String> params = new HashMap<>();
    private String type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, type stays null, no "type" entry is added and the presenter's empty view
        // is not replaced.
        if (bundle != null) {
            type = bundle.getString("type");
            String activityFlag = bundle.getString("activityFlag");
            if (TextUtils.equals("0", type)) {  // 0：我是团长
                // The bottom create bar needs both leader mode and activityFlag "0". For example,
                // type "0" with activityFlag "1" hides it, and a member list always hides it.
                llBottom.setVisibility(TextUtils.equals("0", activityFlag) ? View.VISIBLE : View.GONE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
            titleBar.setTitle(TextUtils.equals("0", type) ? "我是团长" : "我是团员");
            params.put("type", type);
            presenter.emptyView = new EmptyView(getContext());
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public GroupListPresenter createPresenter() {
        return new GroupListPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows are cast to OpenGroupListBean. The id passed on comes from the tapped row,
                // and the type is the one this screen was opened with.
                OpenGroupListBean item = (OpenGroupListBean) adapter.getItem(position);
                UiSwitch.bundle(getContext(), GroupDetailActivity.class
                        , new BUN().putString("id", item.id)
                                .putString("type", type)
                                .ok()
                );
            }
        });
    }

    @Override
    public GroupListAdapter getAdapter() {
        return new GroupListAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick(R.id.tv_create)
    public void onClick() {
        UiSwitch.single(getContext(), InviteUserActivity2.class);
    }

    @Subscribe(tags = {@Tag("refresh_group_list")})
    public void refresh(Object o) {
        onRefresh();
    }
}
