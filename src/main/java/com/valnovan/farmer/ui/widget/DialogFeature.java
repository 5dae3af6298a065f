package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.adapter.SaleDialogFeatureAdapter;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;

import java.util.List;

/**
 * Bottom popup for picking the sale features, one option per group, with the host's
 * SaleDialogFeatureAdapter. Each tap on an option reaches the DialogDataListener through the
 * adapter; the host then recounts the selection and reports it back with setSelectCount. Sure and
 * close only dismiss, since every tap has already been applied.
 */
public class DialogFeature extends BottomPopupView {

    private RecyclerView rvList;
    private TextView tvCount;
    private SaleDialogFeatureAdapter saleDialogFeatureAdapter;
    private DialogDataListener dialogDataListener;
    private int selectCount;

    public DialogFeature(Context context) {
        super(context);
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
        if (saleDialogFeatureAdapter != null) {
            saleDialogFeatureAdapter.setDialogDataListener(dialogDataListener);
        }
    }

    /**
     * Shows the host's feature groups. The adapter also gets this dialog's listener, because the
     * adapter is what reports the taps.
     */
    public void setSaleDialogFeatureAdapter(SaleDialogFeatureAdapter saleDialogFeatureAdapter) {
        this.saleDialogFeatureAdapter = saleDialogFeatureAdapter;
        saleDialogFeatureAdapter.setDialogDataListener(dialogDataListener);
        if (rvList != null) {
            rvList.setAdapter(saleDialogFeatureAdapter);
        }
    }

    /**
     * May be called before the popup was ever shown; the count is kept and shown on creation. The
     * groups' own "not selected" marks come from the adapter, so the group indexes are not needed
     * here.
     */
    public void setSelectCount(int selectCount, List<Integer> selectIndexList) {
        this.selectCount = selectCount;
        showCount();
    }

    private void showCount() {
        if (tvCount != null) {
            tvCount.setText("已选" + selectCount + "项");
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvList = findViewById(R.id.rv_list);
        tvCount = findViewById(R.id.tv_count);
        if (saleDialogFeatureAdapter != null) {
            rvList.setAdapter(saleDialogFeatureAdapter);
        }
        showCount();
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.iv_close).setOnClickListener(close);
        findViewById(R.id.tv_sure).setOnClickListener(close);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_feature;
    }
}
