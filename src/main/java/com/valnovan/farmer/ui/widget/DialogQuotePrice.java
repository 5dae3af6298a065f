/*
 * Shows a bottom sheet where the user enters a quoted price and picks one auction entry from a
 * list, then hands both to a DialogDataListener. Callers set the presenter, market id and category
 * name before showing it. beforeShow then asks the presenter for that market's and category's list
 * and fills the adapter. Tapping a row records its auctionNo and marks it. The confirm button
 * checks that a price and an auctionNo are present and passes them on as a map.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.sale.adapter.DialogSaleOrderAdapter;
import com.valnovan.farmer.ui.sale.presenter.PurchaseDetailPresenter;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.DecimalDigitsInputFilter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogQuotePrice extends BottomPopupView {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.rv_sale_order)
    RecyclerView rvSaleOrder;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private DialogDataListener dialogDataListener;

    public DialogQuotePrice(@NonNull Context context) {
        super(context);
    }

    /**
     * Created with the popup, so it already exists when onCreate attaches it to the list.
     */
    private DialogSaleOrderAdapter dialogSaleOrderAdapter = new DialogSaleOrderAdapter();
    public String marketId;
    public String categoryName;
    /**
     * Set only by a row tap; the confirm button reads it to decide whether an entry has been
     * chosen.
     */
    public String auctionNo;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    private PurchaseDetailPresenter presenter;

    /**
     * Must be called before the popup is shown, because beforeShow calls the presenter without a
     * null check.
     */
    public void setPresenter(PurchaseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), 0, UiUtils.dp2Px(getContext(), 1f), Color.parseColor("#EEEDED"));
        rvSaleOrder.addItemDecoration(customDividerItemDecoration);
        rvSaleOrder.setAdapter(dialogSaleOrderAdapter);
        // setFilters replaces any filters declared in the layout, so this DecimalDigitsInputFilter
        // is the only filter on the price field.
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        edtPrice.setFilters(filters);
        dialogSaleOrderAdapter.setEmptyView(R.layout.empty_view4);
        // The empty layout exists only after setEmptyView, hence the null check before wiring its
        // ll_add button. That button opens the same CommonActivity screen as the register row.
        FrameLayout frameLayout = dialogSaleOrderAdapter.getEmptyLayout();
        if (frameLayout != null) {
            frameLayout.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiSwitch.bundle(getContext(), CommonActivity.class, new BUN().putString("flag", "2").ok());
                }
            });
        }
        // Gives the adapter a reference back to this popup.
        dialogSaleOrderAdapter.setDialogQuotePrice(this);
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // Runs on every showing, so the list is reloaded each time the sheet opens, using the
        // current marketId and categoryName.
        presenter.purchaseFarmerAuctionList(marketId, categoryName, new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                List<FarmerTradeTodayBean> farmerTradeTodayBeanList = (List<FarmerTradeTodayBean>) res.getData();
                dialogSaleOrderAdapter.setList(farmerTradeTodayBeanList);
                // The register row shows only when entries exist. With an empty list, the
                // adapter's empty view offers the same link instead.
                llRegister.setVisibility(farmerTradeTodayBeanList.isEmpty() ? View.GONE : View.VISIBLE);
                return false;
            }
        });
        // Set again on each showing; the new listener replaces the previous one.
        dialogSaleOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FarmerTradeTodayBean farmerTradeTodayBean = (FarmerTradeTodayBean) adapter.getItem(position);
                auctionNo = farmerTradeTodayBean.auctionNo;
                // Tells the adapter which row to mark. For example, tapping the third row passes
                // 2.
                dialogSaleOrderAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of screen height, for example 1300 px on a 2000 px tall screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_quoted_price;
    }

    @OnClick({R.id.iv_close, R.id.ll_register, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                dismiss();
                break;
            }
            case R.id.ll_register: {
                UiSwitch.bundle(getContext(), CommonActivity.class, new BUN().putString("flag", "2").ok());
                break;
            }
            case R.id.tv_sure: {
                // Trimmed, so a price made only of spaces counts as empty and shows the toast.
                String price = edtPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    RxToast.normal("请输入报价");
                    return;
                }
                if (TextUtils.isEmpty(auctionNo)) {
                    RxToast.normal("请选择拍单");
                    return;
                }
                // The price is sent as the trimmed text, not a parsed number, along with the
                // chosen auctionNo. The listener gets position 0, and the popup stays open.
                Map<String, String> map = new HashMap<>();
                map.put("price", price);
                map.put("auctionNo", auctionNo);
                if (dialogDataListener != null) {
                    dialogDataListener.onGetData(map, 0);
                }
                break;
            }
        }
    }
}
