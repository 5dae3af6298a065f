/*
 * Shows the user's addresses in a refreshable list with keyword search; a tap can make an address
 * the default and a long press can delete it. Each page arrives in bindData, which keeps the
 * server rows in addressBeans and turns them into SelectAddress rows for the adapter. The click
 * handlers look up addressBeans by adapter position, so both lists must stay in the same order.
 * Edit, delete and add results come back through the EditAddressView callbacks, which reload the
 * list or, when type is "1", close the screen after a default change.
 */
package com.valnovan.farmer.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.SelectAddressAdapter;
import com.valnovan.farmer.ui.bean.BossAddressListBean;
import com.valnovan.farmer.ui.bean.SelectAddress;
import com.valnovan.farmer.ui.presenter.AddressBookPresenter;
import com.valnovan.farmer.ui.presenter.EditAddressPresenter;
import com.valnovan.farmer.ui.view.AddressBookView;
import com.valnovan.farmer.ui.view.EditAddressView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.SearchView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Address book (地址簿), opened with "type" "1" when a request is answered with code 3003. Tapping an
 * address makes it the default (type "1" then closes the screen); a long press deletes it.
 */
public class AddressBookActivity extends RVActivity<AddressBookPresenter> implements AddressBookView, EditAddressView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Launch mode read from the "type" extra. With "1" the title changes and a successful default
     * change closes the screen; with any other value, or no extra, the screen refreshes instead.
     */
    private String type;
    /**
     * Request parameters returned by getParams_2. The search listener writes "keyWords" here, and
     * the keyword stays for later refreshes until the next search replaces it.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * The server rows behind the adapter's SelectAddress rows, by position.
     */
    private ArrayList<BossAddressListBean> addressBeans = new ArrayList<>();
    /**
     * Second presenter, used for deletion. It is attached in initThings and detached in onDestroy.
     */
    private EditAddressPresenter editAddressPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The extras may be missing, which leaves type null; TextUtils.equals treats null as
        // different from "1".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        titleBar.setTitle(TextUtils.equals("1", type) ? "选择默认地址" : "地址簿");
        // Attached to this activity as its view, so its results can reach the EditAddressView
        // methods below.
        editAddressPresenter = new EditAddressPresenter();
        editAddressPresenter.attachView(this);
        presenter.emptyView = new EmptyView(this).setText("暂无地址");
        // The divider sizes are given in dp (15, 0 and 1) and converted to pixels for the current
        // screen density.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 15f),
                UiUtils.dp2Px(this, 0f),
                UiUtils.dp2Px(this, 1f),
                Color.parseColor("#EEEEEE")));
    }

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String text) {
                // A new keyword replaces the previous one, including with an empty text, and
                // onRefresh reloads the list using the updated params.
                params.put("keyWords", text);
                AddressBookActivity.this.onRefresh();
            }
        });
    }

    @Override
    public AddressBookPresenter createPresenter() {
        return new AddressBookPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new SelectAddressAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    /**
     * The list holds BossAddressListBean; the adapter shows them as SelectAddress rows.
     */
    @Override
    public void bindData(Object data, boolean clear) {
        // Anything that is not a List, null included, counts as an empty page. With clear set, a
        // failed or empty reply therefore still empties the list.
        List<BossAddressListBean> beans = data instanceof List ? (List<BossAddressListBean>) data : new ArrayList<>();
        // clear marks a fresh load; otherwise the page is appended. Either way, addressBeans stays
        // aligned with the adapter rows position by position.
        if (clear) {
            addressBeans.clear();
        }
        addressBeans.addAll(beans);
        ArrayList<SelectAddress> rows = new ArrayList<>();
        for (BossAddressListBean bean : beans) {
            SelectAddress row = new SelectAddress();
            row.province = bean.province;
            row.city = bean.city;
            // join drops null or empty parts and adds no separators. For example, province "A",
            // city null, area "B" and address "C" give "ABC".
            row.area = join(bean.province, bean.city, bean.area, bean.address);
            // Only isDefault "1" gets the prefix; any other value, null included, shows the bare
            // text.
            row.address = (TextUtils.equals("1", bean.isDefault) ? "[默认] " : "") + join(bean.name);
            // A missing or non-numeric coordinate becomes 0 instead of throwing.
            row.lat = parse(bean.latitude);
            row.lng = parse(bean.longitude);
            rows.add(row);
        }
        // The converted rows, not the server beans, go to the adapter.
        super.bindData(rows, clear);
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes addressBeans, whose order was built to match the adapter rows
                // in bindData.
                BossAddressListBean bean = addressBeans.get(position);
                new DialogHelper().init(AddressBookActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "是否设为默认地址?")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v -> presenter.editAddress(bean.addressId, bean.name,
                                bean.province, bean.city, bean.area, bean.address, bean.longitude, bean.latitude, "1"))
                        .show();
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BossAddressListBean bean = addressBeans.get(position);
                new DialogHelper().init(AddressBookActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "请谨慎操作")
                        .setText(R.id.tv_content, "是否删除该地址?")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setText(R.id.tv_cancel, "否")
                        .setText(R.id.tv_sure, "是")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v -> editAddressPresenter.deleteAddress(bean.addressId))
                        .show();
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }

    @Override
    public void editAddress(RES res) {
        // In selection mode the screen ends once the default is set; otherwise the list reloads to
        // show the new default prefix.
        if (TextUtils.equals("1", type)) {
            finish();
        } else {
            onRefresh();
        }
    }

    @Override
    public void deleteAddress(RES res) {
        onRefresh();
    }

    @Override
    public void addAddress(RES res) {
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null only if onDestroy runs before initThings has created it.
        if (editAddressPresenter != null) {
            editAddressPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Concatenates the non-empty parts in order; if every part is empty or there are no parts, the
     * result is "".
     */
    private String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Null, empty and unparsable text all give 0.
     */
    private double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
