/*
 * A vertical LinearLayout that scrolls itself between 0 and the first child's height, so the
 * header can slide away while the second child stays at the top. onMeasure gives the third child
 * the full height minus the nav bar, so once scrollY reaches topViewHeight the nav bar and content
 * fill the view exactly. onInterceptTouchEvent decides when a drag belongs to this layout rather
 * than to the content. onTouchEvent then scrolls with the finger and starts an OverScroller fling
 * on release, which computeScroll plays back through scrollTo, whose clamp keeps every scroll
 * inside 0..topViewHeight.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 吸顶布局：竖直排列“顶部区域、导航条、内容”三个子View。向上拖动时先把顶部区域滑出，
 * 导航条停在顶端，之后的滑动交给内容；内容在最顶部时向下拖动再把顶部区域拉回。
 */
public class StickyNavLayout extends LinearLayout {
    private final OverScroller scroller;
    /**
     * Touch slop and fling velocity limits come from ViewConfiguration, in pixels scaled for the
     * device.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;
    /**
     * Height of the first child, which is the largest allowed scrollY. It is set in onSizeChanged,
     * so it stays 0 until the first size change.
     */
    private int topViewHeight;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() >= 3) {
            // 内容区占满导航条以下的整个高度，顶部区域滑出后正好铺满
            View nav = getChildAt(1);
            View content = getChildAt(2);
            // Example: if super measured 1000px and the nav bar is 100px, the content gets 900px.
            // With a 300px header the measured height becomes 1300, and those extra 300px are what
            // scrolling reveals.
            int contentHeight = getMeasuredHeight() - nav.getMeasuredHeight();
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight()
                    + nav.getMeasuredHeight() + content.getMeasuredHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the measured height from the latest measure pass.
        topViewHeight = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    private boolean contentAtTop() {
        if (getChildCount() < 3) {
            return true;
        }
        return !canScrollUp(getChildAt(2));
    }

    /**
     * Checks the view itself, then each visible descendant recursively, so a scrollable list
     * nested inside a wrapper also counts.
     */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && child.isShown() && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (Math.abs(dy) > touchSlop) {
                    // topShown is true while any part of the header is visible.
                    boolean topShown = getScrollY() < topViewHeight;
                    // 顶部未完全滑出时拦截；已滑出时只在内容到顶且向下拉时拦截
                    if ((topShown && !(dy > 0 && getScrollY() == 0)) || (dy > 0 && contentAtTop() && getScrollY() > 0)) {
                        dragging = true;
                        // lastY is reset so that the first move in onTouchEvent starts from the
                        // interception point rather than from the down point.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One VelocityTracker lasts across a gesture; it is created when first needed and released
        // on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // A finger moving down (dy > 0) lowers scrollY. scrollTo clamps, so scrollY 290
                // with dy -20 stops at 300, not 310.
                scrollBy(0, (int) -dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minFlingVelocity) {
                    // The velocity is in px per second. It is negated because upward finger motion
                    // gives a negative Y velocity, which must increase scrollY; the fling's range
                    // is 0..topViewHeight.
                    scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, topViewHeight);
                    invalidate();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and the fling steps in computeScroll both go through this override, so the
        // scroll stays clamped; x is not clamped.
        super.scrollTo(x, Math.max(0, Math.min(y, topViewHeight)));
    }

    @Override
    public void computeScroll() {
        // Each frame moves the fling one step and asks for another redraw until the scroller
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }
}
