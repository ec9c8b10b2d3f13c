/*
 * Lays out its children in one horizontal row: the first child takes the full width and sets the
 * height, and the rest sit to its right, off screen. Their combined width is menuWidth. A sideways
 * drag beyond the touch slop is intercepted and turned into a scrollX between 0 and menuWidth, so
 * scrolling the whole group brings the menu into view. On release the position snaps open or
 * closed through the Scroller, which computeScroll advances frame by frame.
 */
package com.fenreren.dstore.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单条目：第一个子View是内容，其余子View依次排在内容右侧作为菜单；
 * 向左滑动露出菜单，滑过菜单宽度一半松手即展开，否则收回。
 */
public class SwipeMenuView extends ViewGroup {
    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;
    private int menuWidth;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on every pass so widths from earlier measures do not accumulate.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // Only the content child is measured at full width; its height becomes the row
                // height, and a GONE first child leaves the height at 0.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children may take up to the full width but are forced to the content's
                // height.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed edge to edge starting at 0, so the menus begin exactly at the
            // content's right edge.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point counts, so a mostly vertical
                // gesture stays with the parent until it drifts sideways by more than touchSlop.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Once dragging starts, the parent list is told not to take the gesture for
                    // the rest of it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which increases scrollX; with
                // menuWidth 300 and scrollX 280, a 40px move left clamps to 300.
                float dx = lastX - event.getX();
                lastX = event.getX();
                int target = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                scrollTo(target, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Snap threshold: with menuWidth 300, releasing at scrollX 151 opens and releasing
                // at 150 closes.
                if (getScrollX() > menuWidth / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** 展开菜单 */
    public void openMenu() {
        // Animates the remaining distance over 200 ms; invalidate starts the redraws in which
        // computeScroll advances the Scroller.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 200);
        invalidate();
    }

    /** 收回菜单 */
    public void closeMenu() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs; each invalidate requests the next frame until it
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
