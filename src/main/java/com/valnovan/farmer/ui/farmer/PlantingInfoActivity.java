/*
 * Lists the user's planting records and handles their row actions. The presenter's answer in
 * myArchivesList replaces the whole list. The same request is sent on start, on pull-to-refresh,
 * after a delete succeeds, and whenever the refresh_planting_info event arrives on the bus. Row
 * taps are told apart by the id of the tapped child view.
 */
package com.valnovan.farmer.ui.farmer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.PlantingInfoAdapter;
import com.valnovan.farmer.ui.bean.ArchivesListBean;
import com.valnovan.farmer.ui.presenter.PlantingInfoPresenter;
import com.valnovan.farmer.ui.view.PlantingInfoView;
import com.valnovan.farmer.ui.widget.EmptyView;

import java.util.ArrayList;

/**
 * My planting records. A row opens the record, its delete icon removes it after a confirm, and
 * the add button opens the entry screen in add mode. Reloads on "refresh_planting_info".
 */
public class PlantingInfoActivity extends BaseActivity<PlantingInfoPresenter> implements PlantingInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Created with the activity; its empty view shows whenever the loaded list has no rows.
     */
    private PlantingInfoAdapter adapter = new PlantingInfoAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_planting_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("种植信息");
        iRecyclerView.setAdapter(adapter);
        // Set before the first request, so an empty answer shows the placeholder text instead of a
        // blank list.
        adapter.setEmptyView(new EmptyView(this).setText("暂无种植信息").setBgColor(Color.WHITE));
        presenter.myArchivesList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.myArchivesList();
    }

    @Override
    public void initListeners() {
        // Dispatches on the tapped child's id; any other child id does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ArchivesListBean bean = (ArchivesListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_item:
                    // Only the record id is passed on.
                    UiSwitch.bundle(getContext(), RecordDetailActivity.class, new BUN().putString("id", bean.id).ok());
                    break;
                case R.id.iv_delete:
                    // Deletion runs only on 是. The lambda captures this row's bean, so the id sent
                    // is the one tapped.
                    new DialogHelper().init(getContext(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "请谨慎操作")
                            .setText(R.id.tv_content, "是否删除该种植信息?")
                            .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                            .setText(R.id.tv_cancel, "否")
                            .setText(R.id.tv_sure, "是")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> presenter.delArchives(bean.id))
                            .show();
                    break;
            }
        });
    }

    @Override
    public PlantingInfoPresenter createPresenter() {
        return new PlantingInfoPresenter();
    }

    /**
     * Any posting with this tag triggers a reload; the payload is ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh_planting_info")
    })
    public void refresh(Object object) {
        presenter.myArchivesList();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // No extras: the entry screen opens in add mode.
        UiSwitch.single(getContext(), AddEditRecordActivity.class);
    }

    @Override
    public void delArchives(RES res) {
        // Reloads from the server instead of removing the row locally, so after each delete the
        // list matches the server.
        presenter.myArchivesList();
    }

    @Override
    public void myArchivesList(ArrayList<ArchivesListBean> data) {
        // setList replaces all rows with the new data.
        adapter.setList(data);
    }
}
