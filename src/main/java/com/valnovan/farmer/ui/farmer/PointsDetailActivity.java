/*
 * Configures a paged flow list on the shared RVActivity base. It supplies the adapter, a filter
 * map and an empty view, and leaves the loading to the presenter. initThings fills the map once
 * with four keys, of which only integralType differs by mode, and the presenter reads the map
 * through getParams_2.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.adapter.PointsDetailsAdapter;
import com.valnovan.farmer.ui.presenter.PointsDetailPresenter;
import com.valnovan.farmer.ui.view.PointsDetailView;
import com.valnovan.farmer.ui.widget.EmptyView;

import java.util.HashMap;

/**
 * Paged income and expense flow. activityType "1" is 新农币 (收支明细, queried as integralType "3"
 * like the exchange records), "2" is 积分 (积分明细, all types).
 */
public class PointsDetailActivity extends RVActivity<PointsDetailPresenter> implements PointsDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private PointsDetailsAdapter pointsDetailsAdapter = new PointsDetailsAdapter();
    /**
     * The presenter casts getParams_2 to HashMap.
     */
    private HashMap<String, String> params = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_points_detail;
    }

    @Override
    public PointsDetailPresenter createPresenter() {
        return new PointsDetailPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle or key falls back to points mode.
        String activityType = bundle != null ? bundle.getString("activityType") : null;
        boolean xnb = TextUtils.equals("1", activityType);
        titleBar.setTitle(xnb ? "收支明细" : "积分明细");
        // Empty strings rather than absent keys, so every request carries all four filters. For
        // example, 新农币 mode sends integralType "3" and points mode sends "".
        params.put("marketBankId", "");
        params.put("integralType", xnb ? "3" : "");
        params.put("selectType", "");
        params.put("searchDate", "");
        // Given to the presenter; its text follows the same mode as the title.
        presenter.emptyView = new EmptyView(this).setText(xnb ? "暂无收支明细" : "暂无积分明细");
    }

    @Override
    protected void initAdapterListener() {
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Always returns the same adapter instance, created with the activity.
        return pointsDetailsAdapter;
    }

    @Override
    public Object getParams_2() {
        // Returns the same map object each time, not a copy.
        return params;
    }

    @Override
    public void integralFlow(RLRES rlres) {
        // The list itself reaches bindData through the presenter.
    }

    @Override
    public void initListeners() {
    }
}
