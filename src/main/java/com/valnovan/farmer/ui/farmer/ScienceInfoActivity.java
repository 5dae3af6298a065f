/*
 * Lists articles on a RecyclerView screen built on RVActivity, supplying a ScienceInfoAdapter
 * through getAdapter and attaching a row click handler to the inherited adapter in
 * initAdapterListener. Tapping a row opens ArticleDetailActivity with that row's articleId.
 */
package com.valnovan.farmer.ui.farmer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.ui.adapter.ScienceInfoAdapter;
import com.valnovan.farmer.ui.bean.MsgArticleListBean;
import com.valnovan.farmer.ui.presenter.ScienceInfoPresenter;
import com.valnovan.farmer.ui.view.ScienceInfoView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;

public class ScienceInfoActivity extends RVActivity<ScienceInfoPresenter> implements ScienceInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Adds a light grey divider between rows and stores an empty-state view, reading "暂无数据" (no
     * data yet), on the presenter.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {

        // Divider in #EEEEEE, with the 15dp and 1dp sizes converted to pixels for this screen.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(
                this,
                0,
                UiUtils.dp2Px(this, 15),
                UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));

        //设置加载为空的视图
        presenter.emptyView = new EmptyView(this).setText("暂无数据");
    }

    @Override
    public ScienceInfoPresenter createPresenter() {
        return new ScienceInfoPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_science_info;
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    protected void initAdapterListener() {
        // Items are cast to MsgArticleListBean, so the adapter must hold that type; the tapped
        // item's articleId goes to the detail screen under the key "articleId".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MsgArticleListBean item = (MsgArticleListBean) adapter.getItem(position);
                UiSwitch.bundle(ScienceInfoActivity.this, ArticleDetailActivity.class,
                        new BUN().putString("articleId", item.articleId).ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ScienceInfoAdapter();
    }
}
