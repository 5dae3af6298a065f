/*
 * Draws a ring-shaped progress indicator with the percentage centred inside it. The constructor
 * builds three paints from XML attributes. onMeasure fits a square rectangle inside the padding
 * and attaches a gradient shader when gradient colours were given. onDraw paints a full background
 * ring, a progress arc and the "N%" text into that rectangle. mProgress is the shared state:
 * setProgress either stores it at once or drives it through a ValueAnimator, and each change calls
 * invalidate(). The width and colour setters change the paints and redraw.
 */
package com.valnovan.farmer.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.valnovan.farmer.R;

/**
 * @des 自定义圆形进度
 */
public class CircularProgressView extends View {
    // 绘制背景的画笔
    private Paint mBackPaint;
    // 绘制进度的画笔
    private Paint mProgPaint;
    // 绘制百分比的画笔
    private Paint textPaint;
    // 整个View的宽度 = View的宽度-左侧padding-右侧padding
    private int viewWide;
    // 两条画笔中宽度比较大的一条，适当缩小画布，使进度条能够完全绘制完成
    private RectF mRectF;
    /**
     * 圆环的颜色渐变数组
     */
    private int[] mColorArray;
    /**
     * 当前进度，百分比
     */
    private int mProgress;
    private String text;
    /**
     * The running progress animation, kept so that a new setProgress(int, long) call can cancel it
     * first.
     */
    private ValueAnimator mAnimator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. Attributes are read by their position in the
     * R.styleable.CircularProgressView array, and ta is recycled only after every value has been
     * read.
     */
    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        // The progress colour also colours the percentage text; the default applies when the
        // attribute is absent.
        int progColor = ta.getColor(2, Color.parseColor("#22D59D"));
        // 初始化绘制背景的画笔
        mBackPaint = new Paint();
        // 设置画笔类型
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        // 抗锯齿
        mBackPaint.setAntiAlias(true);
        // 使用抖动
        mBackPaint.setDither(true);
        // 设置线条宽度
        mBackPaint.setStrokeWidth(ta.getDimension(1, 5));
        // 设置圆环背景的颜色
        mBackPaint.setColor(ta.getColor(0, Color.LTGRAY));

        // 绘制进度的画笔
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        // Falls back to 10 px when unset, against 5 px for the background stroke; onMeasure insets
        // the ring by whichever stroke is wider.
        mProgPaint.setStrokeWidth(ta.getDimension(7, 10));
        mProgPaint.setColor(progColor);
        // 判断是否传入圆环渐变颜色的参数
        int colorS = ta.getColor(4, Color.WHITE);
        int colorM = ta.getColor(3, Color.WHITE);
        // White is the default for both gradient colours, so a gradient is kept only when both
        // were given and neither is pure white; otherwise the solid progColor is used.
        if (colorS == Color.WHITE || colorM == Color.WHITE) {
            mColorArray = null;
        } else {
            mColorArray = new int[]{colorS, colorM};
        }
        // 进度
        mProgress = ta.getInteger(8, 0);

        /* 以下是百分比画笔的构造*/
        text = ta.getString(5);
        // Defaults to 0 when the attribute is absent, so a text size must be given for the
        // percentage to be readable.
        float textSize = ta.getDimension(6, 0);

        textPaint = new Paint();
        //文字居中，填充
        textPaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        textPaint.setAntiAlias(true);
        textPaint.setColor(progColor);
        textPaint.setStrokeWidth(0);
        textPaint.setTextSize(textSize);

        ta.recycle();
    }


    /**
     * Keeps the framework's measured size, then fits a square inside the padded area. Example:
     * measured 200x150 with padding 10 left and right and 0 top and bottom, strokes 5 and 10,
     * gives viewWide 180, viewHigh 150, diameter 150, side 140, left 10+(180-140)/2=30 and top 5,
     * so mRectF is (30,5,170,145).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 减去两侧内边距，且以宽度和高度最小值作为直径
        viewWide = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int viewHigh = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int diameter = viewWide > viewHigh ? viewHigh : viewWide;
        // 计算最大的画笔的宽度，防止出现数值绘制不全的情况
        float mMaxPaintWidth = diameter - (mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint : mProgPaint).getStrokeWidth();
        // 计算正方形的左上角X坐标 = 宽度-直径/2
        int left = getPaddingLeft() + (viewWide - (int) mMaxPaintWidth) / 2;
        // mMaxPaintWidth holds the square's side: the diameter minus the wider stroke. Strokes are
        // centred on the arc path, so this leaves half a stroke width free on each side.
        int top = getPaddingTop() + (viewHigh - (int) mMaxPaintWidth) / 2;
        mRectF = new RectF(left, top, left + (int) mMaxPaintWidth, top + (int) mMaxPaintWidth);
        // Gradient colours chosen before the view was measured take effect here. The shader spans
        // getMeasuredWidth() pixels downward from the top and needs a real size; MIRROR repeats it
        // reflected beyond that span.
        if (null != mColorArray && mColorArray.length > 1) {
            //这里设置渐变，相关属性定义在attrs里
            Shader gradient = new LinearGradient(0, 0, 0, getMeasuredWidth(),
                    mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(gradient);
        }
    }

    /**
     * Needs mRectF from onMeasure. The arc starts at 275 degrees, just clockwise past twelve
     * o'clock, and sweeps mProgress*360/100 degrees in integer arithmetic: 45 gives 162, 33 gives
     * 118 (118.8 truncated), and 100 gives a full circle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆环背景
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        // 绘制进度，第二个参数代表启动角度，第三个代表扫过的角度
        canvas.drawArc(mRectF, 275, mProgress * 360 / 100, false, mProgPaint);
        //高度取文字庞大时候的高度
        Rect bounds = new Rect();
        // The text is centred on its measured glyph bounds: x moves back by half the width and the
        // baseline drops by half the height. For example, bounds of 60x20 around the centre
        // (100,75) draw at (70,85).
        textPaint.getTextBounds(mProgress + "%", 0, (mProgress + "%").length(), bounds);

        //第一个参数是要绘制的文字,第二个是文字坐标的x
        canvas.drawText(mProgress + "%", mRectF.centerX() - bounds.width() / 2, mRectF.centerY() + bounds.height() / 2, textPaint);
    }

    /**
     * 获取进度
     *
     * @return
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置进度值
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // The value is stored as given and drawn on the next frame.
        mProgress = progress;
        invalidate();
    }

    /**
     * 设置当前进度
     *
     * @param progress 当前进度
     * @param time     动画时间
     */
    public void setProgress(int progress, long time) {
        // Cancelling first stops an earlier animation from writing mProgress alongside the new
        // one.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // A zero or negative duration jumps straight to the value with no animation.
        if (time <= 0) {
            setProgress(progress);
            return;
        }
        // Animates from the progress shown right now, so an interrupted animation continues from
        // where it stopped.
        ValueAnimator animator = ValueAnimator.ofInt(mProgress, progress);
        mAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        // The overshoot interpolator runs past the target before settling, so mProgress briefly
        // exceeds it (going from 0 to 100 it shows values above 100). Both the ring and the text
        // show that overshoot.
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(time);
        animator.start();
    }

    /**
     * 设置背景画笔宽度
     *
     * @param width 画笔宽度
     */
    public void setBackWidth(int width) {
        // Only redraws. mRectF keeps the inset from the last onMeasure, so the ring's fit to the
        // new width is recomputed only when the view is measured again.
        mBackPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置背景画笔颜色
     *
     * @param resId 颜色资源id
     */
    public void setBackColor(@ColorRes int resId) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), resId));
        invalidate();
    }

    /**
     * 设置进度画笔宽度
     *
     * @param width 宽度
     */
    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置进度画笔颜色
     *
     * @param resId 颜色资源id
     */
    public void setProgColor(@ColorRes int resId) {
        // Clearing the shader is needed because a paint's shader overrides its colour. Clearing
        // mColorArray stops onMeasure from rebuilding the old gradient.
        mProgPaint.setColor(ContextCompat.getColor(getContext(), resId));
        mColorArray = null;
        mProgPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置进度画笔颜色--圆环渐变,二色渐变
     *
     * @param resIdS 开始颜色资源id
     * @param resIdM 结束颜色资源id
     */
    public void setProgColor(@ColorRes int resIdS, @ColorRes int resIdM) {
        // Resolves both resource ids to colours. The shader spans the current measured width, and
        // onMeasure rebuilds it from mColorArray on the next measure.
        mColorArray = new int[]{ContextCompat.getColor(getContext(), resIdS), ContextCompat.getColor(getContext(), resIdM)};
        Shader gradient = new LinearGradient(0, 0, 0, getMeasuredWidth(),
                mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(gradient);
        invalidate();
    }

    /**
     * 设置进度画笔颜色--圆环渐变,多色渐变
     *
     * @param resIdList 渐变颜色id集合
     */
    public void setProgColor(@ColorRes int[] resIdList) {
        // Fewer than two ids are ignored because a LinearGradient needs at least two colours.
        if (null == resIdList || resIdList.length < 2) {
            return;
        }
        mColorArray = new int[resIdList.length];
        for (int i = 0; i < resIdList.length; i++) {
            mColorArray[i] = ContextCompat.getColor(getContext(), resIdList[i]);
        }
        Shader gradient = new LinearGradient(0, 0, 0, getMeasuredWidth(),
                mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(gradient);
        invalidate();
    }
}
