/*
 * Feeds notices to an adapter view as plain TextViews. setIndexMsg copies the given notices into
 * the adapter's own list and notifies the view. getView then builds or reuses one text view per
 * position and shows the notice's title, or its content when the title is empty.
 */
package com.valnovan.farmer.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovan.farmer.ui.bean.SysNewsBean;

import java.util.ArrayList;

/**
 * Notices of the home page's AdapterViewFlipper: one notice title per page, on one line.
 */
public class HomeNoticeAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Owned by the adapter, so later changes to the caller's list do not show until setIndexMsg is
     * called again.
     */
    private final ArrayList<SysNewsBean> list = new ArrayList<>();

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the notices.
     */
    public void setIndexMsg(ArrayList<SysNewsBean> indexMsg) {
        list.clear();
        // A null argument leaves the list empty, and getCount then returns 0.
        if (indexMsg != null) {
            list.addAll(indexMsg);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SysNewsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Only a TextView can be reused; anything else is replaced by a new one that is styled
        // once here, because reused views keep their styling.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
        }
        SysNewsBean bean = getItem(position);
        textView.setText(TextUtils.isEmpty(bean.newsTitle) ? bean.newsContent : bean.newsTitle);
        return textView;
    }
}
