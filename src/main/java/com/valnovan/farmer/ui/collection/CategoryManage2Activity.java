/*
 * Lists categories in one of five modes, chosen by the "flag" extra. The mode decides which
 * buttons are visible, which query parameters go into params, how bindData marks each row's
 * isShow, and what tapping a row does. Loaded pages arrive through bindData, which preselects rows
 * whose categoryNo appears in the incoming "list" and records their positions in
 * mSelectedPositions. Confirming collects those positions and either returns the beans to the
 * caller or sends their comma-joined numbers to the presenter. Adding, editing or deleting a
 * category ends with onRefresh reloading the list.
 */
package com.valnovan.farmer.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.CategoryManage2Adapter;
import com.valnovan.farmer.ui.bean.CategoryListBean;
import com.valnovan.farmer.ui.presenter.CategoryManage2Presenter;
import com.valnovan.farmer.ui.view.CategoryManage2View;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.SearchView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryManage2Activity extends RVActivity<CategoryManage2Presenter> implements CategoryManage2View{


    /**
     * Request codes that onActivityResult checks before refreshing.
     */
    private final int REQUEST_ADD_CATEGORY = 100;
    private final int REQUEST_DETAIL = 101;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private String flag; //1：调度品类管理，2：加入品类，3：品类切款，4：委托订单品类管理，5：委托订单调度品类管理
    private String taskNo; //调度任务编号
    private String staffId; //员工编号
    /**
     * Query filters returned by getParams_2. Mode setup adds fixed keys, and each search
     * overwrites categoryName, so earlier filters stay in place.
     */
    private Map<String, String> params = new HashMap<>();
    private ArrayList<CategoryListBean> categoryListBeans;
    /**
     * In modes 2 and 5 it holds the categories passed in for preselection; on confirm it is
     * cleared and refilled with the chosen rows.
     */
    private ArrayList<CategoryListBean> sendCategory = new ArrayList<>();

    /**
     * Maps row index to selected. Missing keys read as false, so only rows that were explicitly
     * marked count as chosen.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_manage2;
    }

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String text) {
                // An empty search text is still stored and sent, replacing the previous name
                // filter.
                params.put("categoryName", text);
                CategoryManage2Activity.this.onRefresh();
            }
        });
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag "1" opens the add screen in create mode; a RESULT_OK reply triggers a
                // refresh.
                UiSwitch.bundleRes(CategoryManage2Activity.this, AddCategoryActivity.class,
                        new BUN().putString("flag", "1").ok(), REQUEST_ADD_CATEGORY);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null) {
            flag = bundle.getString("flag");
            taskNo = bundle.getString("taskNo");
            staffId = bundle.getString("staffId");
            String orderType = bundle.getString("orderType");   //订单类型
            String seriesNo = bundle.getString("seriesNo");   //系列号
            String createTime = bundle.getString("createTime");   //创建时间
            String staffUserId = bundle.getString("staffUserId");   //用户id
            switch (flag){
                case "1":   //调度品类管理，加入品类，显示自定义添加品类，已存在的品类可以编辑
                    titleBar.getTvRight().setVisibility(View.GONE);
                    tvAddCategory.setVisibility(View.VISIBLE);
                    tvSure.setVisibility(View.GONE);
                    break;
                case "2":   //加入品类 隐藏自定义添加品类按钮
                    // Filters by taskNo when no staffId was passed, otherwise by staffId; the same
                    // choice decides the submit call in onViewClicked.
                    if (TextUtils.isEmpty(staffId)){
                        params.put("taskNo", taskNo);
                    }else {
                        params.put("staffId", staffId);
                    }
                    sendCategory = bundle.getParcelableArrayList("list");
                    titleBar.getTvRight().setVisibility(View.VISIBLE);
                    tvAddCategory.setVisibility(View.GONE);
                    tvSure.setVisibility(View.VISIBLE);
                    break;
                case "3":   //品类切款
                    params.put("taskNo", taskNo);
                    iRecyclerView.setAdapter(adapter);
                    break;
                case "4":   //委托订单品类管理，显示自定义添加品类
                    // Mode 4 passes the order's identifying fields and the flag itself as query
                    // parameters.
                    params.put("staffUserId", staffUserId);
                    params.put("createTime", createTime);
                    params.put("seriesNo", seriesNo);
                    params.put("flag", flag);
                    titleBar.getTvRight().setVisibility(View.GONE);
                    tvAddCategory.setVisibility(View.VISIBLE);
                    tvSure.setVisibility(View.GONE);
                    break;
                case "5":   //委托订单调度品类管理，加入品类，隐藏自定义添加品类按钮
                    if (TextUtils.isEmpty(staffId)){
                        params.put("taskNo", taskNo);
                    }else {
                        params.put("staffId", staffId);
                    }
                    sendCategory = bundle.getParcelableArrayList("list");
                    titleBar.getTvRight().setVisibility(View.VISIBLE);
                    tvAddCategory.setVisibility(View.GONE);
                    tvSure.setVisibility(View.VISIBLE);
                    break;
            }

            //传入订单类型时，不可编辑
            if (!TextUtils.isEmpty(orderType)){
                titleBar.getTvRight().setVisibility(View.GONE);
            }
        }

        // Sets the placeholder text the presenter uses when a load returns no rows.
        presenter.emptyView = new EmptyView(this).setText("暂无品类");
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 15f),
                UiUtils.dp2Px(this, 0f),
                UiUtils.dp2Px(this, 1f),
                Color.parseColor("#EEEEEE")));
    }

    @Override
    public void bindData(Object data, boolean clear) {

        categoryListBeans = (ArrayList<CategoryListBean>) data;
        // A clearing load resets the selections, so positions from the old list are not applied to
        // new rows.
        if (clear) {
            mSelectedPositions.clear();
        }
        for (int i = 0; i < categoryListBeans.size(); i++) {
            CategoryListBean bean = categoryListBeans.get(i);
            // Sets isShow to 0 in mode 1, to 1 in modes 2 and 5, and to -1 in mode 4; mode 3
            // leaves the server value. Value 2 marks a selected row.
            switch (flag){
                case "1":   //调度品类管理
                    bean.isShow = 0;
                    break;
                case "2":   //加入品类
                case "5":   //委托订单调度品类管理
                    bean.isShow = 1;
                    break;
                case "4":   //委托订单品类管理
                    bean.isShow = -1;
                    break;
            }

            if (sendCategory != null){
                // Compares every incoming category with each row by categoryNo, so each match
                // marks the row as 2 and records its index i.
                for (int j = 0; j < sendCategory.size(); j++) {
                    CategoryListBean categoryListBean2 = sendCategory.get(j);
                    switch (flag){
                        case "2":   //加入品类
                        case "5":   //委托订单调度品类管理
                            if (TextUtils.equals(categoryListBean2.categoryNo, bean.categoryNo)){
                                bean.isShow = 2;
                                mSelectedPositions.put(i, true);
                            }

                            break;
                    }
                }
            }

            categoryListBeans.set(i, bean);

        }

        super.bindData(categoryListBeans, clear);
    }

    @Override
    public CategoryManage2Presenter createPresenter() {
        return new CategoryManage2Presenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // position is the adapter position, the same index used as the key in
            // mSelectedPositions.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryListBean item = (CategoryListBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_item:
                        switch (flag){
                            case "1":   //调度品类管理，已存在的品类可以编辑
                                UiSwitch.bundleRes(CategoryManage2Activity.this, AddCategoryActivity.class,
                                        new BUN().putString("flag", "2").putP("data", item).ok(), REQUEST_DETAIL);
                                break;
                            case "2":   //加入品类
                            case "5":   //委托订单调度品类管理
                                // Rows whose isSelect is "0" cannot be toggled; a toast is shown
                                // and the row stays as it is.
                                if (TextUtils.equals("0", item.isSelect)){
                                    RxToast.normal("已存在的品类不可取消");
                                    return;
                                }
                                // Toggles between 1 and 2, mirrors the result into
                                // mSelectedPositions, and redraws only this row.
                                if (item.isShow == 2){
                                    item.isShow = 1;
                                }else{
                                    item.isShow = 2;
                                }
                                mSelectedPositions.put(position, item.isShow == 2 ? true : false);
                                adapter.setData(position, item);
                                break;
                            case "4":   //委托订单品类管理，返回选中的品类
                                // Mode 4 returns the tapped bean as "data" with RESULT_OK and
                                // closes.
                                Intent intent = new Intent();
                                intent.putExtras(new BUN().putP("data", item).ok());
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                        }


                        break;
                    case R.id.iv_delete:
                        // The category is deleted only after the "是" button is tapped. The
                        // categoryDelete callback then reloads the list.
                        new DialogHelper().init(CategoryManage2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "请谨慎操作")
                                .setText(R.id.tv_content, "是否删除该品类?")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setText(R.id.tv_cancel, "否")
                                .setText(R.id.tv_sure, "是")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, v -> {
                                    presenter.categoryDelete(item.categoryNo);
                                }).show();
                        break;
                }
            }
        });
    }


    @OnClick({R.id.tv_add_category, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_category:  //自定义添加品类
                UiSwitch.bundleRes(this, AddCategoryActivity.class, new BUN().putString("flag", "1").ok(), REQUEST_ADD_CATEGORY);
                break;
            case R.id.tv_sure:  //确认
                // Nothing has been loaded yet, so there is nothing to confirm.
                if (categoryListBeans == null) {
                    break;
                }
                sendCategory.clear();
                StringBuilder categoryNoStr = new StringBuilder();
                // Walks the loaded rows in order, so the result keeps list order rather than tap
                // order.
                for (int i = 0; i < categoryListBeans.size(); i++) {
                    if (mSelectedPositions.get(i)){
                        sendCategory.add(categoryListBeans.get(i));
                    }
                }

                // Mode 2 hands the chosen beans back to the caller as "list" without contacting
                // the server; the other modes submit them.
                if (TextUtils.equals("2", flag)){
                    Intent intent = new Intent();
                    intent.putExtras(new BUN().putPARR("list", sendCategory).ok());
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    // Joins the non-empty category numbers. For example, A1, "" and B2 produce
                    // "A1,B2,", and the trailing comma is then removed to give "A1,B2".
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < sendCategory.size(); i++) {
                        String categoryNo = sendCategory.get(i).categoryNo;
                        if (!TextUtils.isEmpty(categoryNo)) {
                            builder.append(categoryNo);
                            builder.append(",");
                        }
                    }
                    // If no selected row has a number, no request is sent and the screen stays
                    // open.
                    if (!TextUtils.isEmpty(builder)) {
                        String substring = builder.substring(0, builder.length() - 1);
                        if (TextUtils.isEmpty(staffId)){
                            // The taskNo path passes an empty string as the middle argument.
                            presenter.categoryAdd(taskNo, "", substring);
                        }else {
                            presenter.staffCategoryAdd(staffId, substring);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CategoryManage2Adapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only after a successful add or edit; a cancelled screen leaves the list as it
        // is.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_ADD_CATEGORY || requestCode == REQUEST_DETAIL)) {
            onRefresh();
        }
    }

    @Override
    public void categoryDelete(RES res) {
        onRefresh();
    }

    @Override
    public void categoryAdd(RES res) {
        // Closes with RESULT_OK and no data, so the caller must reload on its own.
        setResult(RESULT_OK);
        finish();
    }
}
