/*
 * Lets the user pick a crop variety in two steps: a parent category list, and beside it the child
 * list of whichever parent is selected. Startup reads an optional preselected "secondId", asks the
 * presenter for the category tree and attaches both adapters. The tree comes back through
 * categoryTree, which highlights the preselected child if its id is found. Tapping a parent swaps
 * the child list, and tapping a child sends its id, name and grow days back as the result and
 * closes the screen.
 */
package com.valnovan.farmer.ui.farmer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.HallCategoryAdapter;
import com.valnovan.farmer.ui.adapter.HallCategoryAdapter2;
import com.valnovan.farmer.ui.bean.SelectCategoryBean;
import com.valnovan.farmer.ui.presenter.SelectCategoryPresenter;
import com.valnovan.farmer.ui.view.SelectCategoryView;

import java.util.ArrayList;

/**
 * 选择品种
 */
public class SelectCategoryActivity extends BaseActivity<SelectCategoryPresenter> implements SelectCategoryView {

    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_category_second)
    RecyclerView rvCategorySecond;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;


    /**
     * Parent-list adapter; its position marks which parent is highlighted.
     */
    private HallCategoryAdapter hallCategoryAdapter1 = new HallCategoryAdapter();
    /**
     * Child-list adapter; every list it is given is the child list of one parent.
     */
    private HallCategoryAdapter2 hallCategoryAdapter2 = new HallCategoryAdapter2();

    private Bundle bundle;

    /**
     * Starts as the caller's preselection and is overwritten by the tapped child's id just before
     * the result is returned.
     */
    private String secondId;
    /**
     * Index of the last tapped parent. It stays 0 until a parent is tapped, and categoryTree
     * reuses it when nothing matches.
     */
    private int position1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_category;
    }

    @Override
    public void initListeners() {
        hallCategoryAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SelectCategoryBean item = (SelectCategoryBean) adapter.getItem(position);
                position1 = position;
                // The child highlight is set to -1 before the new child list is set, so no child
                // of the newly picked parent shows as chosen.
                hallCategoryAdapter2.setPosition(-1);
                hallCategoryAdapter2.setList(item.list);
                hallCategoryAdapter1.setPosition(position);
                // Redraws the parent list so the old highlight goes away and the new one appears.
                hallCategoryAdapter1.notifyDataSetChanged();
            }
        });


        hallCategoryAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SelectCategoryBean.SecondListBean item = (SelectCategoryBean.SecondListBean) adapter.getItem(position);
                hallCategoryAdapter2.setPosition(position);
                hallCategoryAdapter2.notifyDataSetChanged();
                secondId = item.id;
                // The result carries three extras: "secondId", "categoryName" and "growDay", the
                // last taken from the child's secondGrowDay.
                Intent intent = new Intent();
                intent.putExtras(new BUN()
                        .putString("secondId", secondId)
                        .putString("categoryName", item.categoryName)
                        .putString("growDay", item.secondGrowDay)
                        .ok());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing or empty "secondId" leaves secondId empty, so categoryTree skips the
            // search.
            secondId = bundle.getString("secondId");
        }
        presenter.categoryTree();
        rvCategory.setAdapter(hallCategoryAdapter1);
        rvCategorySecond.setAdapter(hallCategoryAdapter2);

    }

    @Override
    public SelectCategoryPresenter createPresenter() {
        return new SelectCategoryPresenter();
    }


    @Override
    public void categoryTree(ArrayList<SelectCategoryBean> bean) {
        // With a preselected id, every child list is searched for a matching id. On a match both
        // adapters get their lists and positions from it.
        boolean found = false;
        if (!TextUtils.isEmpty(secondId)) {
            for (int i = 0; i < bean.size(); i++) {
                SelectCategoryBean selectCategoryBean = bean.get(i);
                // Each category's list must be non-null here. The loops never break, so if the
                // same id appears twice the last match sets the positions. For example, a match at
                // category 2, child 1 highlights parent 2 and child 1 and shows category 2's
                // children.
                for (int j = 0; j < selectCategoryBean.list.size(); j++) {
                    SelectCategoryBean.SecondListBean secondListBean = selectCategoryBean.list.get(j);
                    if (TextUtils.equals(secondId, secondListBean.id)) {
                        hallCategoryAdapter2.setPosition(j);
                        hallCategoryAdapter2.setList(bean.get(i).list);

                        hallCategoryAdapter1.setPosition(i);
                        hallCategoryAdapter1.setList(bean);
                        found = true;
                    }
                }
            }
        }
        if (!found) {
            // With no preselection or no match, the child list shows category 0's children. An
            // empty tree leaves the child adapter untouched.
            hallCategoryAdapter1.setPosition(position1);
            hallCategoryAdapter1.setList(bean);
            if (bean.size() > 0) {
                hallCategoryAdapter2.setList(bean.get(0).list);
            }
        }
    }
}
