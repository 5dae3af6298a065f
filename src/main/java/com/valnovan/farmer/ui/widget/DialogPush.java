/*
 * A centered popup that presents one PurchaseListBean: category and grade, a price range or a
 * floating-price label, the boss's initial, the delivery place and a row of feature tags.
 * setListBean and beforeShow both call setData, which renders only once ButterKnife has bound the
 * views in onCreate. Its controls open the purchase detail screen, offer the boss's phone number
 * for dialing, or close the popup.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.PurchaseListBean;
import com.valnovan.farmer.ui.sale.PurchaseDetailActivity;
import com.valnovan.farmer.ui.sale.adapter.SaleFeatureAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.Arrays;

public class DialogPush extends CenterPopupView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_check_detail)
    ImageView ivCheckDetail;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_boss)
    TextView tvBoss;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    private PurchaseListBean listBean;

    public void setListBean(PurchaseListBean listBean) {
        this.listBean = listBean;
        setData();
    }

    public DialogPush(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recommend;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        setData();
    }

    public void setData() {
        if (listBean != null) {
            // tvCategory stands in for all the bound views. Before onCreate it is null, so the
            // bean is only stored and is rendered later by beforeShow.
            if (tvCategory == null) {
                return;
            }
            tvCategory.setText(listBean.categoryName + "-" + listBean.grade);
            // A priceType of exactly "0" shows a fixed label and hides the unit. Any other value,
            // including null, shows the range; for example, lowPrice 5 and highPrice 8 give "5~8".
            tvPrice.setText(TextUtils.equals("0", listBean.priceType) ? "随行就市" :listBean.lowPrice + "~" +listBean.highPrice);
            // Only the first character of bossName is shown. An empty name throws
            // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            tvBoss.setText(listBean.bossName.charAt(0) + "老板");
            tvUnit.setVisibility(TextUtils.equals("0", listBean.priceType) ? View.GONE : View.VISIBLE);
            // An empty or null shedNumber falls back to deliverAddress. Otherwise market and shed
            // are joined: marketName A and shedNumber 3 give "A  |  3" followed by the shed
            // suffix.
            tvPlace.setText("交货地点：" + (TextUtils.isEmpty(listBean.shedNumber) ? listBean.deliverAddress : (listBean.marketName + "  |  " + listBean.shedNumber + "棚")));
            // A new adapter is set on every render, so tags from a previous bean are replaced. A
            // feature of "a,b" becomes two tags, and a null feature throws.
            SaleFeatureAdapter adapter = new SaleFeatureAdapter();
            rvType.setAdapter(adapter);
            adapter.setList(Arrays.asList(listBean.feature.split(",")));
        }
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.45f);
    }

    @OnClick({R.id.ll_phone, R.id.iv_close, R.id.iv_check_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check_detail:
                // Both actions that need the bean return quietly when none has been set.
                if (listBean == null) {
                    return;
                }
                // Passes purchaseNo and marketId in a bundle to PurchaseDetailActivity; the popup
                // stays open.
                UiSwitch.bundle(getContext(), PurchaseDetailActivity.class, new BUN()
                        .putString("purchaseNo", listBean.purchaseNo)
                        .putString("marketId", listBean.marketId)
                        .ok());
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_phone:
                if (listBean == null) {
                    return;
                }
                // Shows a bottom sheet with the phone number. Tapping the number opens the dialer
                // prefilled through a tel: URI, which does not place the call by itself.
                new DialogHelper()
                        .init(getContext(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, listBean.bossPhone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // listBean is read at tap time, not when the sheet was built, so
                                // the number dialed comes from whichever bean is set when the
                                // number is tapped.
                                Uri data = Uri.parse("tel:" + listBean.bossPhone);
                                intent.setData(data);
                                DialogPush.this.getContext().startActivity(intent);
                            }
                        })
                        .show();
                break;
        }
    }
}
