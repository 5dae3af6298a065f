/*
 * Lists exchange records for one of two record types, chosen by the "activityType" extra: "1" sets
 * the title for new-farmer-coin records and forces integralType to "3", "2" sets the points title
 * and keeps the passed integralType. integralType goes to the list loading through getParams_2,
 * and tapping a record opens ForTheDetailsActivity with the same two values. The list reloads on
 * every resume.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.ui.adapter.ForRecordAdapter;
import com.valnovan.farmer.ui.bean.ForRecordBean;
import com.valnovan.farmer.ui.presenter.ForRecordPresenter;
import com.valnovan.farmer.ui.view.ForRecordView;
import com.valnovan.farmer.ui.widget.EmptyView;

public class ForRecordActivity extends RVActivity<ForRecordPresenter> implements ForRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private ForRecordAdapter forRecordAdapter = new ForRecordAdapter();
    private String activityType, integralType;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_for_record;
    }

    @Override
    public ForRecordPresenter createPresenter() {
        return new ForRecordPresenter();
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // isLoadNow is cleared, and onResume calls onRefresh, so the list loads on each return to
        // the front, for example after the details screen closes.
        isLoadNow = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activityType = bundle.getString("activityType");
            integralType = bundle.getString("integralType");
            // The adapter receives activityType, not integralType, through setIntegralType.
            forRecordAdapter.setIntegralType(activityType);
            switch (activityType) {
                case "1":
                    titleBar.setTitle("新农币兑换记录");
                    // For type "1", a fixed "3" replaces any integralType from the extras, both
                    // for loading and for the details screen.
                    integralType = "3";
                    break;
                case "2":
                    titleBar.setTitle("积分兑换记录");
                    break;
                default:
                    break;
            }
        }
        presenter.emptyView = new EmptyView(this)
                .setText("暂无兑换记录");

    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ForRecordBean bean = (ForRecordBean) adapter.getItem(position);
                // Records whose type is "0" have no details screen, so a tap on them does nothing.
                if (TextUtils.equals("0", bean.type)) {
                    return;
                }
                UiSwitch.bundle(ForRecordActivity.this, ForTheDetailsActivity.class, new BUN()
                        .putP("bean", bean)
                        .putString("activityType", activityType)
                        .putString("integralType", integralType)
                        .ok());
            }
        });
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return forRecordAdapter;
    }

    @Override
    public Object getParams_2() {
        // The query parameter is the bare integralType string, not a map.
        return integralType;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void initListeners() {
    }
}
