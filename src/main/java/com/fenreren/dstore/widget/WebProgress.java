/*
 * A thin page-load progress bar that animates from its current value to each new target with a 300
 * ms decelerating ValueAnimator. setProgress shows the bar if needed and animates. hide animates
 * to 100 with hiding set, and onAnimationFinished, called from the animator's end listener,
 * collapses the view once 100 is reached. The gradient shader is built on demand in onDraw and
 * dropped whenever the colours or the width change.
 */
package com.fenreren.dstore.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 网页加载进度条：进度平滑增长，可设渐变色；加载完成时走到头后隐藏。
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 当前显示的进度（0~100） */
    float progressValue;
    private int startColor = 0xFF2A8BF2;
    /**
     * The default start and end colours are equal, so the gradient is a solid colour until
     * setColor is called.
     */
    private int endColor = 0xFF2A8BF2;
    private ValueAnimator animator;
    private boolean hiding;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 渐变色 */
    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setShader(null);
        invalidate();
    }

    public void show() {
        hiding = false;
        // Restarts from zero, so a new load's bar grows from the left edge.
        progressValue = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    /** 走到100后隐藏 */
    public void hide() {
        hiding = true;
        animateTo(100);
    }

    public void setProgress(int progress) {
        if (getVisibility() != VISIBLE) {
            show();
        }
        animateTo(progress);
    }

    private void animateTo(float target) {
        if (animator != null) {
            // Cancelling first means the new animation starts from wherever the old one had
            // reached.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progressValue, target);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new WebProgressAnimationUpdateListener(this));
        animator.addListener(new WebProgressAnimationEndListener(this));
        animator.start();
    }

    /** 动画结束（含取消）：隐藏中则隐藏进度条 */
    void onAnimationFinished() {
        // Example: after hide(), an animation cancelled at 70 leaves the bar visible; only once
        // progressValue has reached 100 is the view hidden and the value reset.
        if (hiding && progressValue >= 100) {
            setVisibility(GONE);
            progressValue = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // The gradient spans the full width, so it can only be built once the width is known; a
        // null shader marks that a rebuild is needed.
        if (paint.getShader() == null && width > 0) {
            paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
        // Example: a width of 1000 and a progressValue of 45 draw a bar 450px wide.
        canvas.drawRect(0, 0, width * progressValue / 100f, getHeight(), paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width changes the gradient's end point, so the old shader is discarded.
        paint.setShader(null);
    }
}
