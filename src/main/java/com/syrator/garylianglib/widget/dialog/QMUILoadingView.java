/*
 * Draws twelve rounded spokes around the centre, each brighter than the one before. The whole set
 * is rotated 30 degrees per animator step, so the brightest spoke seems to travel round. Attaching
 * or becoming VISIBLE calls start; detaching or any other visibility calls stop. start builds the
 * animator once and reuses it after that.
 */
package com.syrator.garylianglib.widget.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading spinner: twelve spokes of fading grey turning round while the view is shown.
 */
public class QMUILoadingView extends View {

    private static final int LINE_COUNT = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;
    private int animateValue;
    private ValueAnimator animator;

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default size is 32dp in pixels, for example 64 px at density 2. onMeasure asks for
        // it and lets the parent's spec override it.
        size = (int) (32 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        if (animator == null) {
            // Runs integer steps 0 to 11 over 600 ms, about 50 ms per step, repeated without end.
            animator = ValueAnimator.ofInt(0, LINE_COUNT - 1);
            animator.setDuration(600);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animateValue = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        // The isStarted check keeps a second start (attach and then visibility) from restarting
        // the animator in mid-turn.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shorter side is used so the spokes fit a non-square view. The stroke is one twelfth
        // of it: w = 64 gives 5.33 px.
        int w = Math.min(getWidth(), getHeight());
        paint.setStrokeWidth(w / 12f);
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(animateValue * 30f);
        for (int i = 0; i < LINE_COUNT; i++) {
            // Spoke i gets alpha 255*(i+1)/12, so spoke 0 is 21 and spoke 11 is 255.
            paint.setAlpha((int) (255f * (i + 1) / LINE_COUNT));
            // Each spoke runs from w/4 out to w/12 short of the edge. For w = 64 that is y = -16
            // to y = -26.67, rotated 30 degrees after each spoke.
            canvas.drawLine(0, -w / 4f, 0, -w / 2f + w / 12f, paint);
            canvas.rotate(30f);
        }
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor changes, since changedView may be a parent.
        if (visibility == VISIBLE) {
            start();
        } else {
            stop();
        }
    }
}
