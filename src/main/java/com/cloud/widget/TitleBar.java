/*
 * Builds a fixed title row entirely in code. init creates and places the four child views, and
 * then the constructor fills them from layout attributes. BackDrawable draws the back chevron in
 * the title text's current colour. The getters expose the child views so callers can change text,
 * images and clicks.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;

/**
 * Title row: a back icon on the left (its default click finishes the activity), a centred title,
 * and a right text and right icon. Set from code, or from the layout (tbTitle, tbRightText,
 * tbRightImage).
 */
public class TitleBar extends RelativeLayout {

    private ImageView imgLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView imgRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run before the attributes are read, since it creates the views they are
        // written into. An attribute left out gives null, which leaves that view empty.
        init(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        tvTitle.setText(array.getString(R.styleable.TitleBar_tbTitle));
        tvRight.setText(array.getString(R.styleable.TitleBar_tbRightText));
        imgRight.setImageDrawable(array.getDrawable(R.styleable.TitleBar_tbRightImage));
        array.recycle();
    }

    private void init(Context context) {
        // super has already applied any android:background from the layout, so white is only a
        // default.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // 48dp sets both the bar's minimum height and the height of the side views, so their touch
        // areas fill the bar.
        int height = UiUtils.dp2Px(context, 48);
        setMinimumHeight(height);
        int padding = UiUtils.dp2Px(context, 15);

        imgLeft = new ImageView(context);
        imgLeft.setPadding(padding, 0, padding, 0);
        imgLeft.setImageDrawable(new BackDrawable(UiUtils.dp2Px(context, 10), UiUtils.dp2Px(context, 18), UiUtils.dp2Px(context, 2)));
        imgLeft.setOnClickListener(v -> {
            // The activity finishes only when the view's context is itself an Activity; with a
            // wrapped context the default click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(imgLeft, leftParams);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        // Caps the title at 3/5 of the screen width (648px on a 1080px screen), so long titles end
        // in an ellipsis.
        tvTitle.setMaxWidth(UiUtils.getScreenWidthPixels(context) * 3 / 5);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        imgRight = new ImageView(context);
        // A generated id lets the right text be placed to the left of the right icon.
        imgRight.setId(generateViewId());
        imgRight.setPadding(padding, 0, padding, 0);
        LayoutParams imgRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        imgRightParams.addRule(ALIGN_PARENT_RIGHT);
        imgRightParams.addRule(CENTER_VERTICAL);
        addView(imgRight, imgRightParams);

        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        LayoutParams tvRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // With no right image, the icon is only its padding wide, so the right text sits 30dp from
        // the edge.
        tvRightParams.addRule(LEFT_OF, imgRight.getId());
        tvRightParams.addRule(CENTER_VERTICAL);
        addView(tvRight, tvRightParams);
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * A "<" chevron in the title's colour, so the bar needs no drawable resource.
     */
    private class BackDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;
        private final int height;

        BackDrawable(int width, int height, int stroke) {
            this.width = width;
            this.height = height;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            // The colour is read at every draw, so the icon follows the title's colour the next
            // time it is redrawn.
            paint.setColor(tvTitle.getCurrentTextColor());
            // Insetting by the stroke width keeps the round caps inside the bounds. At density 3
            // the icon is 30 by 54 with a stroke of 6, which puts the points at (24,6), (6,27) and
            // (24,48).
            float inset = paint.getStrokeWidth();
            Path path = new Path();
            path.moveTo(width - inset, inset);
            path.lineTo(inset, height / 2f);
            path.lineTo(width - inset, height - inset);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only the stroke pixels are painted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
