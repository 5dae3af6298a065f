/*
 * A bottom popup that lists strings in a RecyclerView and reports the tapped one. Callers set the
 * list and a DialogDataListener; onCreate binds the views, attaches the adapter with 1 dp divider
 * lines and installs a tap handler that passes the item and its position to the listener and
 * closes the popup. The cancel text closes it without reporting anything.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.adapter.CategoryAdapter2;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DialogCategory extends BottomPopupView {

    private CategoryAdapter2 categoryAdapter;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    private List<String> categoryBeans;
    private DialogDataListener dialogDataListener;

    public DialogCategory(@NonNull Context context) {
        super(context);
        // Created in the constructor so setCategoryBeans can fill it before the popup's views
        // exist.
        categoryAdapter = new CategoryAdapter2();
    }

    public void setCategoryBeans(List<String> categoryBeans) {
        this.categoryBeans = categoryBeans;
        categoryAdapter.setList(categoryBeans);
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        iRecyclerView.setAdapter(categoryAdapter);
        // Applies the stored list again now that the adapter is attached, covering a
        // setCategoryBeans call made before onCreate.
        categoryAdapter.setList(categoryBeans);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL,
                UiUtils.dp2Px(getContext(), 1), Color.parseColor("#EEEDED"));
        iRecyclerView.addItemDecoration(customDividerItemDecoration);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                String name = (String) adapter.getItem(position);
                // With no listener set a tap does nothing and the popup stays open.
                if (dialogDataListener != null) {
                    dialogDataListener.onGetData(name, position);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recyclerview;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 45% of the screen height, e.g. a 2000 px screen gives at most 900 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .45f);
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        dismiss();
    }
}
