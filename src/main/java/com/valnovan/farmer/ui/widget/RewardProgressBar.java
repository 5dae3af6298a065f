/*
 * Draws a horizontal reward track with one circle, ticket icon, count badge and threshold label
 * per node, and animates how far a weight has advanced along it. setNodes takes the nodes and the
 * current weight, builds a list of thresholds, finds the segment the weight falls in, and turns
 * that into a 0–1 fill fraction. It then animates that fraction from zero, and onDraw reads it on
 * each frame. onSizeChanged must run before onDraw, because onDraw positions everything from the
 * track rectangle that onSizeChanged builds.
 */
package com.valnovan.farmer.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.cloud.utils.LogUtils;
import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TicketListBean;

import java.util.ArrayList;
import java.util.List;

public class RewardProgressBar extends View {
    // 进度条颜色
    private int reachedColor = Color.parseColor("#F1971C");
    // 节点颜色
    private int nodeNormalColor = Color.parseColor("#FAD092");
    private int nodeHighColor = Color.parseColor("#F6AE36");

    // 文字大小
    private int amountTextSize = 12;
    private int rewardTextSize = 14;

    // 尺寸参数
    private int progressBarHeight = 12;
    /**
     * Both this and the text sizes are overwritten with pixel values in init, so these defaults
     * never reach drawing.
     */
    private int nodeRadius = 12;
    private int viewWidth;

    // 进度
    private float currentProgress = 0;
    /**
     * One-based position of the threshold the weight has not yet reached; it is set by setNodes
     * and read only there.
     */
    private int currentNode;

    // 节点数据
    private List<TicketListBean.ArrayBean.RangeListBean> nodeList = new ArrayList<>();
    private Double totalWeight;
    /**
     * Holds "0" followed by each node's minimum, so entry i is the lower bound of node i's segment
     * and the list has one more entry than nodeList.
     */
    private ArrayList<String> minWeight = new ArrayList<>();

    private Paint progressPaint;
    private Paint nodePaint;
    private Paint rewardPaint;
    private Paint textPaint;

    // 奖励图标
    private Bitmap ticketIcon;
    private Rect mSrcRect;
    private Paint iconPaint;

    private RectF progressBarRect;
    private RectF rewardBarRect;

    private OnNodeClickListener nodeClickListener;

    public interface OnNodeClickListener {
        void onNodeClick(int index, TicketListBean.ArrayBean.RangeListBean node);
    }

    public RewardProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public RewardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RewardProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 转换尺寸
        progressBarHeight = dp2px(12);
        nodeRadius = dp2px(9);
        amountTextSize = dp2px(12);
        rewardTextSize = dp2px(10);

        // 进度条画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);

        // 节点画笔
        nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nodePaint.setStyle(Paint.Style.FILL);

        rewardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rewardPaint.setStyle(Paint.Style.FILL);

        // 文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 图标画笔
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setFilterBitmap(true);

        // 加载奖励图标
        ticketIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_lottery_4);
        mSrcRect = new Rect(0, 0, ticketIcon.getWidth(), ticketIcon.getHeight());
        // An estimate of the track's pixel width, used only to turn the 9 dp node radius into a
        // fraction of the track in setNodes.
        viewWidth = UiUtils.getScreenWidthPixels(context) - dp2px(70);
    }

    public void setNodes(List<TicketListBean.ArrayBean.RangeListBean> nodes, Double weight) {
        this.nodeList = nodes;
        this.totalWeight = weight;
        // The nodes and weight are already stored here, so an empty list still clears the drawn
        // nodes.
        if (nodes.isEmpty()) return;

        minWeight = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            if (i == 0) {
                minWeight.add("0");
                minWeight.add(nodes.get(0).getMinWeight());
            } else {
                minWeight.add(nodes.get(i).getMinWeight());
            }
        }
        // Picks the first threshold above the weight: with thresholds [0,100,200,300,400], a
        // weight of 250 stops at index 3.
        for (int i = 0; i < minWeight.size(); i++) {
            if (weight < Double.parseDouble(minWeight.get(i))) {
                this.currentNode = i;
                break;
            }
        }
        // When the weight reaches the last minimum, currentNode becomes the list size, which is
        // one past the last index.
        if (weight >= Double.parseDouble(minWeight.get(minWeight.size() - 1))) {
            this.currentNode = minWeight.size();
        }
        LogUtils.e(currentNode + "");
        invalidate();
        // Weight is how far past the previous threshold the weight lies, e.g. 250 − 200 = 50.
        Double Weight = weight - Double.parseDouble(minWeight.get(currentNode - 1));
        Double Nodes = 0D;
        if (currentNode > 1) {
            // Nodes is the span of the segment the weight is in. For currentNode 3 this is node 1,
            // e.g. 300 − 200 = 100. Dividing by the node count makes one segment equal 1/n of the
            // track.
            Nodes = Double.parseDouble(nodes.get(currentNode - 2).getMaxWeight()) - Double.parseDouble(nodes.get(currentNode - 2).getMinWeight());
            // Shifts the fill by one node radius, as a fraction of viewWidth. It moves back when
            // the in-segment fraction exceeds that offset and forward when it does not. With
            // 50/100/4 = 0.125 and 27/870 ≈ 0.031, the result is 0.094 + 2/4 ≈ 0.594.
            if (Weight / Nodes / nodeList.size() - (double) dp2px(9) / viewWidth > 0) {
                currentProgress = (float) (Weight / Nodes / nodeList.size() - (double) dp2px(9) / viewWidth) +
                        (float) ((currentNode - 1.0) / nodeList.size());
            } else {
                currentProgress = (float) (Weight / Nodes / nodeList.size() + (double) dp2px(9) / viewWidth) +
                        (float) ((currentNode - 1.0) / nodeList.size());
            }
        } else {
            // In the first segment the span runs from 0 to node 0's minimum, so a weight of 50
            // against 100 over 4 nodes gives 0.125.
            Nodes = Double.parseDouble(nodes.get(currentNode - 1).getMinWeight());
            currentProgress = (float) (Weight / Nodes / nodeList.size());
        }
        // The fraction can pass 1 when the weight exceeds the last segment's span, so it is capped
        // to keep the fill inside the track.
        if (currentProgress > 1) {
            currentProgress = 1;
        }
        // Each frame overwrites currentProgress and redraws, so the fill grows from empty to the
        // computed value over 500 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0, currentProgress);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The track keeps 15 dp on each side and is centred vertically. The icons above it and the
        // labels below it are placed relative to this rectangle.
        int padding = dp2px(15);
        int barTop = h / 2 - progressBarHeight / 2;
        progressBarRect = new RectF(
                padding,
                barTop,
                w - padding,
                barTop + progressBarHeight
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 绘制未达到部分
        progressPaint.setColor(Color.parseColor("#FEEFD9"));
        // A corner radius of half the height gives the background and the filled part pill-shaped
        // ends.
        canvas.drawRoundRect(progressBarRect,
                progressBarHeight / 2, progressBarHeight / 2, progressPaint);

        // 2. 绘制已达到部分
        progressPaint.setColor(reachedColor);
        float progressWidth = progressBarRect.width() * currentProgress;
        RectF reachedRect = new RectF(
                progressBarRect.left,
                progressBarRect.top,
                progressBarRect.left + progressWidth,
                progressBarRect.bottom
        );
        canvas.drawRoundRect(reachedRect,
                progressBarHeight / 2, progressBarHeight / 2, progressPaint);

        // 3. 绘制节点和奖励图标
        for (int i = 0; i < nodeList.size(); i++) {
            TicketListBean.ArrayBean.RangeListBean node = nodeList.get(i);
            // Nodes sit at equal fractions of the track, and the last one ends exactly at the
            // right edge. With a width of 300 and 4 nodes, node 0 is centred at left + 75 −
            // radius.
            float nodeX = progressBarRect.left + progressBarRect.width() * (i + 1) / nodeList.size() - nodeRadius;

            // 绘制节点
            nodePaint.setColor(totalWeight < Double.parseDouble(node.getMinWeight()) &&
                    totalWeight >= Double.parseDouble(minWeight.get(i)) ? nodeHighColor : nodeNormalColor);
            canvas.drawCircle(nodeX, progressBarRect.centerY(), nodeRadius, nodePaint);

            // 绘制节点文字
            textPaint.setTextSize(amountTextSize);
            textPaint.setColor(Color.parseColor(totalWeight < Double.parseDouble(node.getMinWeight()) &&
                    totalWeight >= Double.parseDouble(minWeight.get(i)) ? "#333333" : "#666666"));
            float textY = progressBarRect.bottom + dp2px(20);
            canvas.drawText(node.getMinWeightChinese() + "", nodeX, textY, textPaint);

            // 绘制图标（在节点正上方）
            int iconBottom = (int) (progressBarRect.top - dp2px(15));
            Rect iconRect = new Rect(
                    (int) nodeX - dp2px(12),
                    iconBottom - dp2px(28),
                    (int) nodeX + dp2px(12),
                    iconBottom
            );
            canvas.drawBitmap(ticketIcon, mSrcRect, iconRect, iconPaint);

            // 绘制奖励数量背景
            rewardBarRect = new RectF(
                    (int) nodeX - dp2px(12),
                    (int) progressBarRect.top - dp2px(19),
                    (int) nodeX + dp2px(12),
                    (int) progressBarRect.top - dp2px(7)
            );
            rewardPaint.setColor(Color.parseColor(totalWeight < Double.parseDouble(node.getMinWeight()) &&
                    totalWeight >= Double.parseDouble(minWeight.get(i)) ? "#F4A21E" : "#FAD092"));
            canvas.drawRoundRect(rewardBarRect, dp2px(2), dp2px(2), rewardPaint);

            // 绘制奖励数量
            textPaint.setTextSize(rewardTextSize);
            textPaint.setColor(Color.WHITE);
            // The baseline lies 9 dp above the track, inside the 12 dp badge.
            float rewardTextY = progressBarRect.top - dp2px(9);
            canvas.drawText(String.valueOf(node.nums), nodeX, rewardTextY, textPaint);
        }
    }

    public void setOnNodeClickListener(OnNodeClickListener listener) {
        this.nodeClickListener = listener;
    }

    private int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 9 dp at density 2.75 gives
        // 24.75 + 0.5, which becomes 25.
        return (int) (dp * scale + 0.5f);
    }
}
