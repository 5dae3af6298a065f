/*
 * Collects a category's name, packing, specs, unit, loss rate, price way and remark, and submits
 * them as a new category or as an edit of the one passed in. In edit mode the form is filled at
 * once from the passed item, then again from the fetched detail. The packing way dictionary is
 * fetched in both modes. Either answer may come first, so the chosen packing way is kept as its
 * value in packWay and turned into a label for highlighting whenever the form or the dictionary
 * changes. The categoryAdd callback ends the screen with RESULT_OK.
 */
package com.valnovan.farmer.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.PackSizeAdapter;
import com.valnovan.farmer.ui.bean.CategoryDetailBean;
import com.valnovan.farmer.ui.bean.CategoryListBean;
import com.valnovan.farmer.ui.bean.SysDictBean;
import com.valnovan.farmer.ui.presenter.AddCategoryPresenter;
import com.valnovan.farmer.ui.view.AddCategoryView;

import java.util.ArrayList;

/**
 * Adds a category ("flag" "1") or edits the one passed as "data" ("flag" "2"). Opened for a result
 * by CategoryManage2Activity, which reloads on RESULT_OK.
 */
public class AddCategoryActivity extends BaseActivity<AddCategoryPresenter> implements AddCategoryView {

    /**
     * Dictionary of the packing ways offered in the grid.
     */
    private static final String DICT_PACK_WAY = "syt_pack_way";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_category_name)
    EditText edtCategoryName;
    @BindView(R.id.edt_pack_type)
    EditText edtPackType;
    @BindView(R.id.rv_pack_way)
    RecyclerView rvPackWay;
    @BindView(R.id.edt_pack_specs)
    EditText edtPackSpecs;
    @BindView(R.id.rb_unit_jin)
    RadioButton rbUnitJin;
    @BindView(R.id.rb_unit_kg)
    RadioButton rbUnitKg;
    @BindView(R.id.edt_loss_rate)
    EditText edtLossRate;
    @BindView(R.id.rb_price_weight)
    RadioButton rbPriceWeight;
    @BindView(R.id.rb_price_piece)
    RadioButton rbPricePiece;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private String flag;    //1：新增，2：编辑
    /**
     * Item passed in "data"; edit mode needs both flag "2" and a non-null item, otherwise the
     * screen behaves as an add.
     */
    private CategoryListBean data;
    private PackSizeAdapter packSizeAdapter = new PackSizeAdapter();
    /**
     * Last dictionary received, searched by labelOf; empty until sysDict answers.
     */
    private ArrayList<SysDictBean> packWays = new ArrayList<>();
    /**
     * Dictionary value of the chosen packing way, sent as is; empty when none has been picked.
     */
    private String packWay = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_category;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            data = bundle.getParcelable("data");
        }
        // Packing ways are laid out three per row.
        rvPackWay.setLayoutManager(new GridLayoutManager(this, 3));
        rvPackWay.setAdapter(packSizeAdapter);
        if (TextUtils.equals("2", flag) && data != null) {
            titleBar.setTitle("编辑品类");
            fill(data.categoryName, data.packType, data.packWay, data.packSpecs, data.specsUnit, data.lossRate,
                    data.priceWay, data.remark);
            // Fetches the full detail, which refills the form once it arrives.
            presenter.categoryDetail(data.categoryNo);
        } else {
            titleBar.setTitle("添加品类");
        }
        presenter.sysDict(DICT_PACK_WAY);
    }

    @Override
    public void initListeners() {
        packSizeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SysDictBean item = packSizeAdapter.getItem(position);
                // The value is what gets submitted, while the adapter highlights by label.
                packWay = item.dictValue;
                packSizeAdapter.setPackWay(item.dictLabel);
                packSizeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public AddCategoryPresenter createPresenter() {
        return new AddCategoryPresenter();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        String categoryName = edtCategoryName.getText().toString().trim();
        // Only the name is checked; the other fields are sent trimmed and may be empty.
        if (TextUtils.isEmpty(categoryName)) {
            RxToast.normal("请输入品类名称");
            return;
        }
        String packType = edtPackType.getText().toString().trim();
        String packSpecs = edtPackSpecs.getText().toString().trim();
        // The radio buttons become codes: rbUnitKg checked gives specsUnit "1" and anything else
        // gives "0"; rbPricePiece checked gives priceWay "1" and anything else gives "0".
        String specsUnit = rbUnitKg.isChecked() ? "1" : "0";
        String lossRate = edtLossRate.getText().toString().trim();
        String priceWay = rbPricePiece.isChecked() ? "1" : "0";
        String remark = edtRemark.getText().toString().trim();
        if (TextUtils.equals("2", flag) && data != null) {
            presenter.categoryEdit(data.categoryNo, categoryName, packType, packWay, packSpecs, specsUnit, lossRate,
                    priceWay, remark);
        } else {
            presenter.categoryAdd(categoryName, packType, packWay, packSpecs, specsUnit, lossRate, priceWay, remark);
        }
    }

    @Override
    public void sysDict(ArrayList<SysDictBean> list) {
        // A null list becomes empty so labelOf can iterate it. The stored packWay is mapped to a
        // label before the rows are set, so a value filled in before the dictionary arrived is
        // highlighted now.
        packWays = list == null ? new ArrayList<>() : list;
        packSizeAdapter.setPackWay(labelOf(packWay));
        packSizeAdapter.setList(packWays);
    }

    @Override
    public void categoryAdd(RES res) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void categoryDetail(CategoryDetailBean bean) {
        if (bean == null) {
            return;
        }
        // A null detail leaves the form as it is; the remark is kept from the field rather than
        // taken from the detail.
        fill(bean.categoryName, bean.packType, bean.packWay, bean.packSpecs, bean.specsUnit, bean.lossRate,
                bean.priceWay, edtRemark.getText().toString());
    }

    private void fill(String categoryName, String packType, String packWay, String packSpecs, String specsUnit,
                      String lossRate, String priceWay, String remark) {
        edtCategoryName.setText(categoryName);
        edtPackType.setText(packType);
        edtPackSpecs.setText(packSpecs);
        edtLossRate.setText(lossRate);
        edtRemark.setText(remark);
        // Any specsUnit other than "1", null included, checks rbUnitJin; priceWay works the same
        // way with rbPriceWeight.
        rbUnitKg.setChecked(TextUtils.equals("1", specsUnit));
        rbUnitJin.setChecked(!TextUtils.equals("1", specsUnit));
        rbPricePiece.setChecked(TextUtils.equals("1", priceWay));
        rbPriceWeight.setChecked(!TextUtils.equals("1", priceWay));
        this.packWay = packWay == null ? "" : packWay;
        // labelOf gives null when the dictionary has not arrived or holds no match, so nothing is
        // highlighted until sysDict maps the value again.
        packSizeAdapter.setPackWay(labelOf(this.packWay));
        packSizeAdapter.notifyDataSetChanged();
    }

    private String labelOf(String value) {
        for (SysDictBean bean : packWays) {
            if (TextUtils.equals(value, bean.dictValue)) {
                return bean.dictLabel;
            }
        }
        return null;
    }
}
