/*
 * ListView that wraps any adapter in SwipeMenuAdapter and routes horizontal drags to the touched
 * row's SwipeMenuLayout. onTouchEvent sorts each gesture: a move past maxY becomes a scroll left
 * to ListView, while one past maxX becomes a swipe whose events go to swipeLayout as the list
 * receives ACTION_CANCEL, so it neither scrolls nor clicks. swipeLayout and touchPosition persist
 * between gestures, so a new touch on an open row keeps acting on it and a touch elsewhere closes
 * it first.
 */
package com.fenreren.dstore.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 支持侧滑菜单的ListView：左滑一行露出该行的菜单
 */
public class SwipeMenuListView extends ListView {

    private static final int TOUCH_STATE_NONE = 0;
    private static final int TOUCH_STATE_X = 1;
    private static final int TOUCH_STATE_Y = 2;

    /**
     * Thresholds in dp, converted to pixels once in init; at density 2.0, 3dp becomes 6px and 5dp
     * 10px.
     */
    private int maxX = 3;
    private int maxY = 5;
    private float downX;
    private float downY;
    private int touchState;
    private int touchPosition;

    /**
     * 当前被滑动的行
     */
    SwipeMenuLayout swipeLayout;

    SwipeMenuCreator menuCreator;

    OnMenuItemClickListener onMenuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        maxX = dp2px(maxX);
        maxY = dp2px(maxY);
        touchState = TOUCH_STATE_NONE;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every adapter is wrapped, so getAdapter returns the wrapper rather than the adapter
        // passed in.
        super.setAdapter(new SwipeMenuAdapter(this, getContext(), adapter));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no row under swipe, every non-down event goes straight to ListView.
        if (ev.getAction() != MotionEvent.ACTION_DOWN && swipeLayout == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            int oldPosition = touchPosition;
            downX = ev.getX();
            downY = ev.getY();
            touchState = TOUCH_STATE_NONE;
            touchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
            // A new touch on the same row whose menu is open is sent to that row at once, so the
            // drag acts on the open menu.
            if (touchPosition == oldPosition && swipeLayout != null && swipeLayout.isOpen()) {
                touchState = TOUCH_STATE_X;
                swipeLayout.onSwipe(ev);
                return true;
            }
            View view = getChildAt(touchPosition - getFirstVisiblePosition());
            // Touching another row while one is open only closes the open one; the cancel keeps
            // the list from pressing or clicking the new row.
            if (swipeLayout != null && swipeLayout.isOpen()) {
                swipeLayout.smoothCloseMenu();
                swipeLayout = null;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
            // Rows not wrapped in SwipeMenuLayout leave swipeLayout null, so ListView alone
            // handles the rest of the gesture.
            swipeLayout = view instanceof SwipeMenuLayout ? (SwipeMenuLayout) view : null;
            if (swipeLayout != null) {
                swipeLayout.onSwipe(ev);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            float dy = Math.abs(ev.getY() - downY);
            float dx = Math.abs(ev.getX() - downX);
            if (touchState == TOUCH_STATE_X) {
                if (swipeLayout != null) {
                    swipeLayout.onSwipe(ev);
                }
                // Clears the pressed highlight, and the cancel stops ListView from scrolling or
                // clicking during this drag.
                getSelector().setState(new int[] { 0 });
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(ev);
                return true;
            } else if (touchState == TOUCH_STATE_NONE) {
                // Vertical is tested first, so a diagonal move past both thresholds becomes a
                // scroll.
                if (dy > maxY) {
                    touchState = TOUCH_STATE_Y;
                } else if (dx > maxX) {
                    touchState = TOUCH_STATE_X;
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            if (touchState == TOUCH_STATE_X) {
                if (swipeLayout != null) {
                    swipeLayout.onSwipe(ev);
                    // If the release closed the row, it is forgotten so the next down starts
                    // fresh.
                    if (!swipeLayout.isOpen()) {
                        touchPosition = -1;
                        swipeLayout = null;
                    }
                }
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(ev);
                return true;
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture animates any row under swipe closed and resets tracking.
            if (swipeLayout != null) {
                swipeLayout.smoothCloseMenu();
                swipeLayout = null;
            }
            touchPosition = -1;
            touchState = TOUCH_STATE_NONE;
            break;
        default:
            break;
        }
        return super.onTouchEvent(ev);
    }

    private int dp2px(int dp) {
        // Scales dp by the display density; the int cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * 菜单项点击监听
     */
    public interface OnMenuItemClickListener {

        /**
         * @param position 行的位置
         * @param menu     该行的菜单
         * @param index    菜单项的下标
         * @return true表示已处理，菜单保持打开
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
