/*
 * An on/off switch drawn as a rounded track with a white knob. A tap, on ACTION_UP, does not
 * change the state itself: it hands the view to the OnStateChangedListener through toggleToOn or
 * toggleToOff. The state changes only when something calls toggleSwitch or setOpened. The listener
 * starts as a SwitchViewListener bound to this view and cannot be replaced with null.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关按钮。点击时先通知监听（toggleToOn/toggleToOff），由监听调用{@link #toggleSwitch(boolean)}
 * 真正切换；未设监听时直接切换。
 */
public class SwitchView extends View {
    private static final int COLOR_ON = Color.parseColor("#4EBB7F");
    private static final int COLOR_OFF = Color.parseColor("#E3E3E3");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Current state; onTouchEvent reads it to choose which callback to send, and onDraw reads it
     * to pick colour and knob side.
     */
    private boolean opened;
    private OnStateChangedListener listener = new SwitchViewListener(this);

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 50x30dp, subject to the parent's measure specs through resolveSize.
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A radius of half the height makes the ends of the track fully round.
        float radius = h / 2f;
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float margin = h * 0.08f;
        // The knob sits at the right end when on and the left end when off, inset by 8% of the
        // height. Example: 150x90 gives radius 45, a knob centre x of 105 when on or 45 when off,
        // and a knob radius of 37.8.
        float cx = opened ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - margin, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch ignores touches and returns false, so the event is not consumed.
        if (!isEnabled()) {
            return false;
        }
        // Only the up event acts; down and move are consumed without effect, so any touch sequence
        // ending in an up counts as a tap wherever the finger went.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (opened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
            // Runs the standard click handling after the callback, so registered click listeners
            // and accessibility see the tap.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** 直接设置状态（不通知监听） */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /** 切换到指定状态 */
    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        if (listener == null) {
            // Null is rejected so onTouchEvent can call the listener without a null check.
            throw new IllegalArgumentException("empty listener");
        }
        this.listener = listener;
    }

    /** 用户点击开关时回调 */
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
