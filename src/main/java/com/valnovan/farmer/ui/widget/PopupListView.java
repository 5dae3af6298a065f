package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.R;

/**
 * Drop-down list shown under an anchor, built on CustomPopupWindow. The content layout must hold
 * a RecyclerView rv_list and may hold a view_dismiss area that closes the popup when tapped.
 * Every way of closing it (an item handler calling dismiss, view_dismiss, back) ends in
 * PopupListListener.onDateCancel, where hosts reset their arrow icon.
 */
public class PopupListView {

    public RecyclerView rvList;
    private View contentView;
    private CustomPopupWindow window;
    private PopupListListener listener;

    public interface PopupListListener {
        void onDateCancel();
    }

    /**
     * Nothing is built yet; setContentView creates the popup.
     */
    public PopupListView(Context context) {
    }

    /**
     * Inflates the content and creates the popup. Call it first; the other setters work on the
     * views it finds.
     */
    public PopupListView setContentView(Context context, int layoutRes) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated into a LinearLayout wrapper, as the screens inflating popup_list_2 do.
        contentView = inflater.inflate(layoutRes, new LinearLayout(context));
        rvList = contentView.findViewById(R.id.rv_list);
        if (rvList.getLayoutManager() == null) {
            rvList.setLayoutManager(new LinearLayoutManager(context));
        }
        window = new CustomPopupWindow(contentView);
        window.setCancel(false);
        window.initPopupWindow(1);
        window.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDateCancel();
                }
            }
        });
        View viewDismiss = contentView.findViewById(R.id.view_dismiss);
        if (viewDismiss != null) {
            viewDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        return this;
    }

    public PopupListView setListener(PopupListListener listener) {
        this.listener = listener;
        return this;
    }

    public PopupListView setAdapter(RecyclerView.Adapter adapter) {
        rvList.setAdapter(adapter);
        return this;
    }

    /**
     * Sets a click listener on a view of the content, e.g. the reset and sure buttons of
     * popup_list_4.
     */
    public PopupListView setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        contentView.findViewById(viewId).setOnClickListener(onClickListener);
        return this;
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }
}
