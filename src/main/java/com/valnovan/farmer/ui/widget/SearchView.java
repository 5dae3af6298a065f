/*
 * Builds its whole content in code: padding around a grey rounded box that holds a search icon,
 * the input field stretched by weight, and the clear icon. A text watcher keeps the clear icon in
 * step with the field's content. Both the editor action and the clear click end in search(), the
 * only place the listener is called. A search with no listener set does nothing, so
 * setOnSearchListener can come at any time after construction.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiUtils;

/**
 * Rounded search box: a search icon, the input field and a clear icon. The keyboard's search key
 * reports the trimmed text to OnSearchListener; the clear icon empties the field and reports "".
 * The hint comes from android:hint in XML, or through getEdtPlate().setHint.
 */
public class SearchView extends LinearLayout {

    private EditText edtPlate;
    private ImageView ivClear;
    /**
     * Null until setOnSearchListener runs; search() checks it, so earlier searches are dropped.
     */
    private OnSearchListener onSearchListener;

    public interface OnSearchListener {
        void onSearchData(String text);
    }

    public SearchView(Context context) {
        super(context);
        // With null attrs the XML hint lookup is skipped, so the field keeps the default hint.
        init(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UiUtils.dp2Px(context, 10);
        setPadding(padding, UiUtils.dp2Px(context, 8), padding, UiUtils.dp2Px(context, 8));

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(UiUtils.dp2Px(context, 12), 0, UiUtils.dp2Px(context, 8), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F5F5F5"));
        // A radius of half the 36dp box height makes both ends fully round.
        bg.setCornerRadius(UiUtils.dp2Px(context, 18));
        box.setBackground(bg);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2Px(context, 36)));

        ImageView ivSearch = new ImageView(context);
        ivSearch.setImageResource(android.R.drawable.ic_menu_search);
        int iconSize = UiUtils.dp2Px(context, 20);
        box.addView(ivSearch, new LayoutParams(iconSize, iconSize));

        edtPlate = new EditText(context);
        edtPlate.setBackground(null);
        edtPlate.setSingleLine(true);
        edtPlate.setTextSize(14);
        edtPlate.setTextColor(Color.parseColor("#333333"));
        edtPlate.setHintTextColor(Color.parseColor("#999999"));
        // Makes the keyboard show a search key, which arrives in the editor action listener as
        // IME_ACTION_SEARCH.
        edtPlate.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edtPlate.setPadding(UiUtils.dp2Px(context, 6), 0, UiUtils.dp2Px(context, 6), 0);
        // Default hint, replaced below when the XML tag sets android:hint.
        edtPlate.setHint("搜索");
        if (attrs != null) {
            // Only android:hint is requested, so index 0 is that attribute; a missing value gives
            // null and the default hint stays.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            CharSequence hint = a.getText(0);
            if (hint != null) {
                edtPlate.setHint(hint);
            }
            a.recycle();
        }
        // Width 0 with weight 1 gives the field all the space left between the two icons.
        box.addView(edtPlate, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        ivClear = new ImageView(context);
        ivClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Hidden at first because the field starts empty; the text watcher below shows it once
        // text appears.
        ivClear.setVisibility(GONE);
        box.addView(ivClear, new LayoutParams(iconSize, iconSize));

        edtPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Also accepts a hardware Enter key, counting only its ACTION_DOWN so that one
                // press gives one search rather than one each for down and up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    SoftInputUtils.hideSoftMethod(edtPlate);
                    search();
                    // Returning true consumes the action, so the field does not also run its
                    // default handling for it.
                    return true;
                }
                // Any other action goes to the field's default handling.
                return false;
            }
        });
        edtPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text.
                ivClear.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing counts as a search for "", so screens drop their keyword filter.
                edtPlate.setText("");
                // setText("") has already run the watcher, so the icon is gone by the time the
                // listener receives the empty search.
                search();
            }
        });
    }

    private void search() {
        if (onSearchListener != null) {
            // Trimmed, so "  rice " is reported as "rice" and input made only of spaces is
            // reported as "".
            onSearchListener.onSearchData(edtPlate.getText().toString().trim());
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * Text set through this field shows the clear icon by way of the watcher but does not start a
     * search.
     */
    public EditText getEdtPlate() {
        return edtPlate;
    }
}
