/*
 * Inflates a footer layout into this linear layout and turns the final 11 characters of its phone
 * text view into an underlined, colored link. Tapping the link opens a bottom dialog that shows
 * that number, and tapping the number in the dialog starts the dialer with a tel: URI. All of this
 * runs once during construction, so the layout's text must already hold the number when it is
 * inflated.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.widget.DialogHelper;
import com.valnovan.farmer.R;

public class FooterPhoneView extends LinearLayout {

    /**
     * Root returned by inflate. Because this view is passed as the parent, it is this view itself,
     * which is why binding it fills the fields below.
     */
    private View view;


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    public FooterPhoneView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public FooterPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FooterPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        view = this.inflate(context, R.layout.footer_view_3, this);
        ButterKnife.bind(view);

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // The text comes from the inflated layout and must be at least 11 characters long. A
        // shorter text makes the span start negative, and setSpan throws.
        String content = tvPhone.getText().toString();
        ssb.append(content);
        // The last 11 characters of the footer text are the phone number
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#22D59D"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Computed on each click from the captured text. For a 20-character text it takes
                // the characters at indexes 9 through 19.
                String phone = content.substring(content.length() - 11);
                new DialogHelper()
                        .init(getContext(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, phone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                getContext().startActivity(intent);
                            }
                        })
                        .show();
            }
        };
        ssb.setSpan(clickableSpan, content.length() - 11, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches on the span to onClick. Without it the span is only
        // drawn and taps do nothing.
        tvPhone.setMovementMethod(LinkMovementMethod.getInstance());
        tvPhone.setText(ssb);

    }
}
