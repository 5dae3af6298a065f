/*
 * Lists today's trade orders in a picker dialog with a single-choice check mark, and records the
 * chosen order's auction number on the shared quote-price dialog. Each row builds its own wrapping
 * flex list of feature tags, split from a comma-separated string. A click handled by the helper on
 * that feature list selects the row: it writes auctionNo into the dialog and moves the check mark,
 * redrawing the whole list. setDialogQuotePrice must be called before any such click, because the
 * handler dereferences the dialog.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.widget.DialogQuotePrice;
import com.valnovan.farmer.ui.widget.MyFlexBoxLayoutManager;
import com.valnovan.farmer.utils.RecyclerMarginClickHelper;

import java.util.Arrays;

public class DialogSaleOrderAdapter extends BaseQuickAdapter<FarmerTradeTodayBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means no order is chosen yet, so no row matches it.
     */
    private int selectPosition = -1;
    private DialogQuotePrice dialogQuotePrice;

    public DialogSaleOrderAdapter() {
        super(R.layout.item_dialog_sale_order);
    }

    public void setDialogQuotePrice(DialogQuotePrice dialogQuotePrice) {
        this.dialogQuotePrice = dialogQuotePrice;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // The whole list is redrawn so the previously checked row also loses its mark.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FarmerTradeTodayBean item) {
        // grade gets a dash suffix only when it is non-empty, so grade A with category X shows
        // A-X, and a row without a grade shows X alone.
        baseViewHolder.setText(R.id.tv_title, (TextUtils.isEmpty(item.grade) ? "" : item.grade + "-") + item.categoryName)
                .setText(R.id.tv_market, item.marketName)
                .setText(R.id.tv_pre_weight, "预估：" + item.preWeight + "kg");
        //特征
        RecyclerView rvFeature = baseViewHolder.getView(R.id.rv_feature);
        // A new layout manager and adapter on every bind keep recycled rows from sharing feature
        // lists; ROW plus WRAP lets the tags flow onto new lines.
        MyFlexBoxLayoutManager layoutManager = new MyFlexBoxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        rvFeature.setLayoutManager(layoutManager);
        SaleFeatureAdapter saleFeatureAdapter = new SaleFeatureAdapter();
        rvFeature.setAdapter(saleFeatureAdapter);
        // feature must be non-null; "a,b" gives two tags.
        saleFeatureAdapter.setList(Arrays.asList(item.feature.split(",")));
        ImageView ivChecked = baseViewHolder.getView(R.id.iv_checked);
        ivChecked.setSelected(selectPosition == baseViewHolder.getLayoutPosition());
        // Selection is wired through this helper on the feature list rather than through the row's
        // own item click.
        RecyclerMarginClickHelper.setOnMarginClickListener(rvFeature, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The auction number is written to the dialog before the check mark moves, so the
                // dialog already holds the chosen order when the list redraws.
                dialogQuotePrice.auctionNo = item.auctionNo;
                setSelectPosition(baseViewHolder.getLayoutPosition());
            }
        });
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
