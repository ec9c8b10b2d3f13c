/*
 * FrameLayout that draws a blue outline around one chosen child after its own children are drawn.
 * setHighlightView stores the target and posts an InvalidateRunnable, which is removed again when
 * a new target is set or the view is detached. dispatchDraw then strokes the target's rectangle,
 * grown by offset on every side.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 高亮框：在子View（highlightView）周围画一个外扩offset像素的框，随其位置每帧重绘。
 */
public class AnimatedTargetView extends FrameLayout {
    View highlightView;
    /** 框比目标外扩的距离（px） */
    float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final InvalidateRunnable invalidateRunnable = new InvalidateRunnable(this);

    public AnimatedTargetView(Context context) {
        this(context, null);
    }

    public AnimatedTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#2A8BF2"));
        // The stroke width of 2 dp and the offset of 4 dp scale with density; on a density-2
        // screen, that is a 4 px stroke drawn 8 px outside the target.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        offset = getResources().getDisplayMetrics().density * 4;
    }

    /** 高亮目标，null取消 */
    public void setHighlightView(View view) {
        highlightView = view;
        // Removing before posting means this method leaves at most one pending copy of the
        // runnable.
        removeCallbacks(invalidateRunnable);
        if (view != null) {
            post(invalidateRunnable);
        }
        invalidate();
    }

    int computeLeft(View view) {
        return (int) (view.getLeft() - offset);
    }

    int computeTop(View view) {
        return (int) (getScrollY() + view.getTop() - offset);
    }

    int computeRight(View view) {
        return (int) (view.getRight() + offset);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending runnable on detach, so it does not run for a view that is no longer in
        // a window.
        removeCallbacks(invalidateRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (highlightView != null) {
            canvas.drawRect(computeLeft(highlightView), highlightView.getTop() - offset,
                    computeRight(highlightView), highlightView.getBottom() + offset, paint);
        }
    }
}
