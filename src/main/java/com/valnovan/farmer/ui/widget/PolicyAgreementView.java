package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.WebViewActivity;

/**
 * Login agreement line: a check box followed by "我已阅读并同意《用户协议》《隐私政策》", where both
 * titles open their page in WebViewActivity. Tapping the box toggles it. The
 * view reports the box's state as its own, so isSelected() is true exactly when the box is
 * ticked, whether by a tap or by code setting ivAgreePolicy.
 */
public class PolicyAgreementView extends LinearLayout {

    public ImageView ivAgreePolicy;

    public PolicyAgreementView(Context context) {
        super(context);
        init(context);
    }

    public PolicyAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ivAgreePolicy = new ImageView(context);
        StateListDrawable checkBox = new StateListDrawable();
        checkBox.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, R.drawable.ic_checked));
        checkBox.addState(new int[]{}, ContextCompat.getDrawable(context, R.drawable.ic_unchecked));
        ivAgreePolicy.setImageDrawable(checkBox);
        int boxSize = UiUtils.dp2Px(context, 16);
        LayoutParams boxParams = new LayoutParams(boxSize, boxSize);
        boxParams.rightMargin = UiUtils.dp2Px(context, 6);
        addView(ivAgreePolicy, boxParams);

        TextView tvPolicy = new TextView(context);
        tvPolicy.setTextSize(12);
        tvPolicy.setTextColor(Color.parseColor("#999999"));
        String content = "我已阅读并同意《用户协议》《隐私政策》";
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        int userIndex = content.indexOf("《用户协议》");
        int privacyIndex = content.indexOf("《隐私政策》");
        sb.setSpan(new PolicySpan(Constants.agreement), userIndex, userIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new PolicySpan(Constants.privacy), privacyIndex, privacyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the spans' onClick never fires.
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPolicy.setHighlightColor(Color.TRANSPARENT);
        tvPolicy.setText(sb);
        addView(tvPolicy, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only the box toggles; a click listener on the text would also fire for taps on the
        // links.
        ivAgreePolicy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAgreePolicy.setSelected(!ivAgreePolicy.isSelected());
            }
        });
    }

    /**
     * The agreement state lives on the check box; callers ask the whole view.
     */
    @Override
    public boolean isSelected() {
        return ivAgreePolicy != null && ivAgreePolicy.isSelected();
    }

    /**
     * Opens the given agreement page, drawn in the app green without underline.
     */
    private class PolicySpan extends ClickableSpan {
        private final String url;

        PolicySpan(String url) {
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#22D59D"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            UiSwitch.bundle(getContext(), WebViewActivity.class, new BUN().putString("from", url).ok());
        }
    }
}
