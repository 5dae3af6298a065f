/*
 * Lists acquirers in a refreshable list that works in one of three modes, chosen by the "type"
 * extra. Mode "1" is a multi-select with an optional cap that returns the chosen beans. Mode "2"
 * is a browse list with a delete mode. Mode "3" is a searchable single pick that returns the
 * tapped bean at once. initThings reads the extras and sets up the title bar and params before any
 * load; bindData sets each loaded bean's isShow and pre-checks beans whose memberId was passed in.
 * Row taps change isShow and copy the checked state into mSelectedPositions by adapter position.
 * onViewClicked later reads that map to build comma-joined id strings, so the map and the
 * adapter's row order must stay aligned. A "collection_refresh" bus event and a finished removal
 * both call onRefresh.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.CollectionAdapter;
import com.valnovan.farmer.ui.bean.BossAgentBean;
import com.valnovan.farmer.ui.presenter.SelectCollectionPresenter;
import com.valnovan.farmer.ui.view.SelectCollectionView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.SearchView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCollectionActivity extends RVActivity<SelectCollectionPresenter> implements SelectCollectionView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_add_collection)
    LinearLayout llAddCollection;
    @BindView(R.id.tv_add_collection)
    TextView tvAddCollection;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.sv)
    SearchView sv;
    /**
     * Shared by the listener callbacks, which overwrite it with the tapped or currently iterated
     * bean, so its value is only meaningful inside the callback that last set it.
     */
    private BossAgentBean bossAgentBean;
    private String type;
    /**
     * Rebound to adapter.getData() before each use, so it reflects the rows currently shown.
     */
    private List<BossAgentBean> list = new ArrayList<>();
    /**
     * Holds the beans passed in under "list" until confirm in mode "1" replaces it with the
     * selected beans.
     */
    private List<BossAgentBean> sendBossAgents = new ArrayList<>();
    /**
     * Cap on checked rows in mode "1". Bundle.getInt gives 0 when the extra is absent, and any
     * value of 0 or below means no cap.
     */
    private int length;
    /**
     * Maps adapter position to checked. SparseBooleanArray.get returns false for absent keys, so
     * unvisited rows read as unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Request parameters handed out by getParams_2. The search keyword and the mode "3" filters
     * are written here.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * memberIds of the passed-in beans, used by bindData to pre-check matching rows.
     */
    private ArrayList<String> idList = new ArrayList<>();
    private String keyWords;

    @Override
    public void initListeners() {
        // Right text button, made visible only in mode "1". It opens AddCollectionActivity with
        // the current type.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiSwitch.bundle(SelectCollectionActivity.this, AddCollectionActivity.class,
                        new BUN().putString("type", type).putString("title", "添加收购人").ok());
            }
        });
        // Enters delete mode. It shows the delete bar, hides the add button and this icon, clears
        // the selection and sets every row to isShow 1, which the code uses for selectable but
        // unchecked (0 outside selection, 2 checked).
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list = adapter.getData();
                mSelectedPositions.clear();
                final int size = list.size();
                llDelete.setVisibility(View.VISIBLE);
                tvAddCollection.setVisibility(View.GONE);
                titleBar.getImgRight().setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    bossAgentBean = list.get(i);
                    bossAgentBean.isShow = 1;
                    adapter.setData(i, bossAgentBean);
                }
            }
        });
        // Stores the keyword in params before refreshing, so the reload is made with it.
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String s) {
                params.put("keyWords", s);
                onRefresh();
            }
        });
    }

    /**
     * Reacts to the "collection_refresh" bus tag. The payload is ignored and the list simply
     * reloads.
     */
    @Subscribe(tags = {@Tag("collection_refresh")})
    public void collectionRefresh(String data) {
        onRefresh();
    }


    /**
     * Runs before the first load, so the title, buttons, empty view and mode "3" params are set up
     * by the time data arrives.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            String seriesNo = bundle.getString("seriesNo");
            String createTime = bundle.getString("createTime");
            length = bundle.getInt("length");
            sendBossAgents = bundle.getParcelableArrayList("list");
            if (sendBossAgents != null) {
                for (int i = 0; i < sendBossAgents.size(); i++) {
                    BossAgentBean bossAgentBean = sendBossAgents.get(i);
                    idList.add(bossAgentBean.memberId);
                }
            }
            switch (type) {
                //选择收购人
                case "1":
                    titleBar.getTvTitle().setText("选择收购人");
                    tvAddCollection.setText("确定");
                    titleBar.getImgRight().setVisibility(View.GONE);
                    titleBar.getTvRight().setText("添加");
                    titleBar.getTvRight().setVisibility(View.VISIBLE);
                    presenter.emptyView = new EmptyView(this).setText("暂无收购人");
                    tvTips.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    titleBar.getTvTitle().setText("收购人");
                    tvAddCollection.setText("添加");
                    presenter.emptyView = new EmptyView(this).setText("暂无收购人");
                    break;
                case "3":
                    titleBar.getTvTitle().setText("收购人");
                    llAddCollection.setVisibility(View.GONE);
                    titleBar.getImgRight().setVisibility(View.GONE);
                    presenter.emptyView = new EmptyView(this).setText("暂无收购人");
                    // Only mode "3" filters the request by type, seriesNo and createTime, and
                    // swaps the search row for the inline SearchView.
                    params.put("type", this.type);
                    params.put("seriesNo", seriesNo);
                    params.put("createTime", createTime);
                    params.put("keyWords", keyWords);
                    llSearch.setVisibility(View.GONE);
                    sv.setVisibility(View.VISIBLE);
                    break;
            }
        }
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0),
                UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    /**
     * Unchecked cast: the payload is treated as an ArrayList of BossAgentBean. A non-more load
     * clears the selection map, because its positions would refer to replaced rows.
     */
    @Override
    public void bindData(Object o, boolean isMore) {
        ArrayList<BossAgentBean> bossAgentBeans = (ArrayList<BossAgentBean>) o;
        if (!isMore) {
            mSelectedPositions.clear();
        }
        // Example: with 20 rows already shown, the fourth bean of a load-more batch lands at
        // adapter position 23.
        int offset = isMore ? adapter.getData().size() : 0;
        for (int i = 0; i < bossAgentBeans.size(); i++) {
            BossAgentBean bossAgentBean = bossAgentBeans.get(i);
            // Sets the default isShow for the mode: mode "1" starts every row selectable but
            // unchecked, and modes "2" and "3" hide the check.
            switch (type) {
                case "1":
                    //选择收购人界面
                    bossAgentBean.isShow = 1;
                    break;
                case "2":
                    bossAgentBean.isShow = 0;
                    break;
                case "3":
                    bossAgentBean.isShow = 0;
                    break;
            }
            // Only mode "1" pre-checks. It matches passed-in memberIds against each bean's
            // memberId, and a duplicate id just re-marks the same row.
            for (int j = 0; j < idList.size(); j++) {
                String s = idList.get(j);
                switch ((type)) {
                    //选择收购人界面：预先勾选已传入的收购人
                    case "1":
                        if (TextUtils.equals(s, bossAgentBean.memberId)) {
                            bossAgentBean.isShow = 2;
                            // Stores the adapter position: the index within this batch plus
                            // the rows already loaded.
                            mSelectedPositions.put(offset + i, true);
                        }
                        break;
                }
            }
            bossAgentBeans.set(i, bossAgentBean);
        }
        super.bindData(bossAgentBeans, isMore);
    }

    @Override
    public SelectCollectionPresenter createPresenter() {
        return new SelectCollectionPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // A tap on the check button or on the whole row takes the same path.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in the field because the counting loop below declares a local with the
                // same name. Later lines reach the tapped bean through
                // SelectCollectionActivity.this.
                bossAgentBean = (BossAgentBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.iv_check_button:
                    case R.id.ll_item:
                        ImageView imageView = view.findViewById(R.id.iv_check_button);
                        switch ((type)) {
                            //选择收购人界面
                            case "1":
                                // Counts checked rows first. A checked row is always unchecked,
                                // and an unchecked row is checked only while count < length.
                                // Example: length 3 with two checked gives a third check; a fourth
                                // tap shows the max-count toast and leaves the row as it was.
                                if (length > 0) {
                                    list = adapter.getData();
                                    int count = 0;
                                    for (int i = 0; i < list.size(); i++) {
                                        BossAgentBean bossAgentBean = list.get(i);
                                        if (2 == bossAgentBean.isShow) {
                                            count++;
                                        }
                                    }
                                    if (SelectCollectionActivity.this.bossAgentBean.isShow == 2) {
                                        SelectCollectionActivity.this.bossAgentBean.isShow = 1;
                                    } else {
                                        if (count < length) {
                                            SelectCollectionActivity.this.bossAgentBean.isShow = 2;
                                        } else {
                                            RxToast.normal("最多可添加" + length + "个收购人");
                                        }
                                    }
                                    // A refused check writes false, so the map matches the bean
                                    // that setData redraws.
                                    mSelectedPositions.put(position, SelectCollectionActivity.this.bossAgentBean.isShow == 2);
                                    adapter.setData(position, SelectCollectionActivity.this.bossAgentBean);
                                } else {
                                    if (SelectCollectionActivity.this.bossAgentBean.isShow == 2) {
                                        SelectCollectionActivity.this.bossAgentBean.isShow = 1;
                                    } else {
                                        SelectCollectionActivity.this.bossAgentBean.isShow = 2;
                                    }
                                    mSelectedPositions.put(position, SelectCollectionActivity.this.bossAgentBean.isShow == 2);
                                    adapter.setData(position, SelectCollectionActivity.this.bossAgentBean);
                                }
                                break;
                            case "2":
                                // An add button hidden by GONE means delete mode is active. Then
                                // the tap toggles the row using the check image's selected state,
                                // and the map stores the new state. Outside delete mode the tap
                                // opens the acquirer's detail screen.
                                if (tvAddCollection.getVisibility() == View.GONE) {
                                    if (imageView.isSelected()) {
                                        bossAgentBean.isShow = 1;
                                    } else {
                                        bossAgentBean.isShow = 2;
                                    }
                                    mSelectedPositions.put(position, !imageView.isSelected());
                                    adapter.setData(position, bossAgentBean);
                                } else {
                                    UiSwitch.bundle(SelectCollectionActivity.this, CollectionDetailActivity.class,
                                            new BUN().putString("phone", bossAgentBean.phone).putString("type", "1")
                                                    .putString("friendId", bossAgentBean.id)
                                                    .putString("aliasName", bossAgentBean.aliasName).ok());
                                }
                                break;
                            case "3":
                                // Returns the tapped acquirer under "data" with RESULT_OK, and
                                // closes.
                                Intent intent = new Intent();
                                intent.putExtras(new BUN().putP("data", bossAgentBean).ok());
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                        }
                        break;

                }
            }
        });
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return new CollectionAdapter();
    }

    /**
     * Returns the same map object, so later puts (such as a new keyword) show up through it.
     */
    @Override
    public Object getParams_2() {
        return params;
    }

    /**
     * Click handler for the search row, confirm/add button, cancel and delete, wired by the view
     * binding.
     */
    @OnClick({R.id.ll_search, R.id.tv_add_collection, R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                UiSwitch.bundle(SelectCollectionActivity.this, AddCollectionActivity.class,
                        new BUN().putString("type", type).putString("title", "搜索收购人").ok());
                break;
            // In mode "1", walks the rows in order and keeps those marked in the map. Example:
            // selected ids 5 and 8 build "5,8,", which is trimmed to "5,8". With no selection,
            // "idReturn" is "" and "list" is empty. In mode "2", this opens the add screen
            // instead.
            case R.id.tv_add_collection:
                switch ((type)) {
                    case "1":
                        list = adapter.getData();
                        sendBossAgents = new ArrayList<>();
                        StringBuilder idSb = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            boolean selected = mSelectedPositions.get(i);
                            if (selected) {
                                BossAgentBean bossAgentBean = list.get(i);
                                idSb.append(bossAgentBean.id).append(",");
                                sendBossAgents.add(bossAgentBean);
                            }
                        }
                        String id = "";
                        if (!TextUtils.isEmpty(idSb.toString())) {
                            id = idSb.toString().substring(0, idSb.toString().length() - 1);
                        }
                        setResult(RESULT_OK, new Intent().putExtras(new BUN().putString("idReturn", id)
                                .putPARR("list", (ArrayList) sendBossAgents).ok()));
                        finish();
                        break;
                    case "2":
                        UiSwitch.bundle(SelectCollectionActivity.this, AddCollectionActivity.class, new BUN().putString("type", type).ok());
                        break;
                }
                break;
            // Leaves delete mode: restores the buttons, sets every row back to isShow 0 and clears
            // the selection. bossAgentRemove also runs it by performClick.
            case R.id.tv_cancel:
                tvAddCollection.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                titleBar.getImgRight().setVisibility(View.VISIBLE);
                list = adapter.getData();
                mSelectedPositions.clear();
                final int size = list.size();
                for (int i = 0; i < size; i++) {
                    bossAgentBean = list.get(i);
                    bossAgentBean.isShow = 0;
                    adapter.setData(i, bossAgentBean);
                }
                break;
            // Builds the id string the same way as confirm. Only mode "2" acts: it asks for
            // confirmation when something is selected and shows a toast otherwise.
            case R.id.tv_delete:
                list = adapter.getData();
                StringBuilder idSb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    boolean selected = mSelectedPositions.get(i);
                    if (selected) {
                        idSb.append(list.get(i).id).append(",");
                    }
                }
                if (!TextUtils.isEmpty(idSb.toString())) {
                    String substring = idSb.toString().substring(0, idSb.toString().length() - 1);
                    switch ((type)) {
                        case "1":
                            break;
                        case "2":
                            showDialog(substring, "是否删除这些收购人？");
                            break;
                    }
                } else {
                    switch ((type)) {
                        case "1":
                            break;
                        case "2":
                            RxToast.normal("请选择要删除的收购人");
                            break;
                    }

                }
                break;
        }
    }


    /**
     * After a removal, reloads and then leaves delete mode by clicking cancel in code, so buttons
     * and row flags reset too.
     */
    @Override
    public void bossAgentRemove(RES t) {
        onRefresh();
        tvCancel.performClick();
    }

    /**
     * Replaces the whole list in one step and ends load-more, so this result is never paged.
     */
    @Override
    public void feeFlowUserList(ArrayList<BossAgentBean> bossAgentBeans) {
        adapter.setList(bossAgentBeans);
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }


    /**
     * Confirmation dialog. Only in mode "2" does its sure button pass the comma-joined ids to the
     * presenter.
     */
    public void showDialog(final String deleteIds, String mgs) {
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "请谨慎操作")
                .setText(R.id.tv_content, mgs)
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> {
                    switch ((type)) {
                        case "1":
                            break;
                        case "2":
                            presenter.bossAgentRemove(deleteIds);
                            break;
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_collection;
    }

}
