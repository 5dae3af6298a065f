/*
 * A popup anchored to another view that shows a list from a caller-supplied adapter and reports
 * the tapped item. setBaseQuickAdapter must be called before showing: beforeShow attaches that
 * adapter and its tap handler each time the popup is about to appear, while onCreate only binds
 * the RecyclerView and adds a 1 dp divider. A tap hands the item object and position to the
 * DialogDataListener and closes the popup.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

public class DialogDropDownList extends AttachPopupView {
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    private DialogDataListener dialogDataListener;

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    private BaseQuickAdapter baseQuickAdapter;

    public DialogDropDownList(@NonNull Context context) {
        super(context);
    }

    public void setBaseQuickAdapter(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL,
                UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED"));
        iRecyclerView.addItemDecoration(customDividerItemDecoration);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Done before each showing rather than in onCreate, so an adapter swapped in between
        // showings is used; a null adapter throws on the listener call below.
        iRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                Object data = adapter.getItem(position);
                // Without a listener a tap does nothing and the popup stays open.
                if (dialogDataListener != null) {
                    dialogDataListener.onGetData(data, position);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drop_down_list;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 45% of the screen height, e.g. 900 px on a 2000 px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .45f);
    }
}
