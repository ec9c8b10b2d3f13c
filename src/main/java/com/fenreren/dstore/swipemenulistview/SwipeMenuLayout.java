/*
 * Lays a row's content full width with the menu strip just past its right edge, and slides both
 * left by up to the menu's width. The list view feeds touch events to onSwipe: moves shift the
 * children directly through swipe, and a release starts an open or close animation on one of two
 * Scrollers that computeScroll steps each frame. state decides which Scroller computeScroll reads,
 * so it is set before each animation starts. The constructor registers itself with the menu view
 * so menu clicks can check isOpen.
 */
package com.fenreren.dstore.swipemenulistview;

import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 一行的容器：内容在上，菜单在右侧，手指左滑时把菜单拉出来
 */
public class SwipeMenuLayout extends FrameLayout {

    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;

    private final View contentView;
    private final SwipeMenuItemsView menuView;
    private int downX;
    private int state = STATE_CLOSE;
    private boolean fling;
    private final int minFling;
    private final int maxVelocity;
    private final GestureDetectorCompat gestureDetector;
    private final Scroller openScroller;
    private final Scroller closeScroller;
    private int baseX;
    private int position;

    public SwipeMenuLayout(View contentView, SwipeMenuItemsView menuView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        this.menuView.setLayout(this);
        float density = getResources().getDisplayMetrics().density;
        // Minimum leftward travel for a fling, 15dp rounded to pixels; at density 2.0, 15*2+0.5
        // truncates to 30.
        minFling = (int) (15 * density + 0.5f);
        maxVelocity = (int) (500 * density + 0.5f);
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                fling = false;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only when the finger ended more than minFling pixels left of
                // where it went down; the null checks guard a missing start event.
                if (e1 != null && e2 != null && e1.getX() - e2.getX() > minFling && velocityX < maxVelocity) {
                    fling = true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        openScroller = new Scroller(getContext());
        closeScroller = new Scroller(getContext());
        contentView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        menuView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentView);
        // Added after the content, so the menu draws on top wherever the two overlap.
        addView(menuView);
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuItemsView getMenuView() {
        return menuView;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // Keeps the menu strip's position in step so it reports the same row as this layout.
        menuView.setPosition(position);
    }

    public boolean isOpen() {
        return state == STATE_OPEN;
    }

    /**
     * 处理列表转来的触摸事件
     *
     * @return 是否已处理
     */
    public boolean onSwipe(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = (int) event.getX();
            fling = false;
            break;
        case MotionEvent.ACTION_MOVE:
            int dis = (int) (downX - event.getX());
            if (state == STATE_OPEN) {
                // When already open the drag is measured from the open offset, so dragging right
                // by d gives menu width minus d.
                dis += menuView.getWidth();
            }
            swipe(dis);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Opens on a recognised fling or a drag past half the menu width; with a 200px menu, a
            // 101px leftward drag opens it. Only the closing path returns false.
            if (fling || (downX - event.getX()) > (menuView.getWidth() / 2)) {
                smoothOpenMenu();
            } else {
                smoothCloseMenu();
                return false;
            }
            break;
        default:
            break;
        }
        return true;
    }

    private void swipe(int dis) {
        // Clamps the offset to 0..menu width, then shifts the content left by it and places the
        // menu right after; content 480 wide, menu 200, dis 250 gives content at -200..280 and
        // menu at 280..480.
        if (dis > menuView.getWidth()) {
            dis = menuView.getWidth();
        }
        if (dis < 0) {
            dis = 0;
        }
        contentView.layout(-dis, contentView.getTop(), contentView.getWidth() - dis, getMeasuredHeight());
        menuView.layout(contentView.getWidth() - dis, menuView.getTop(),
                contentView.getWidth() + menuView.getWidth() - dis, menuView.getBottom());
    }

    @Override
    public void computeScroll() {
        // The open Scroller yields the offset directly, while the close Scroller runs 0..baseX and
        // is subtracted from baseX, so the offset falls to 0.
        if (state == STATE_OPEN) {
            if (openScroller.computeScrollOffset()) {
                swipe(openScroller.getCurrX());
                postInvalidate();
            }
        } else {
            if (closeScroller.computeScrollOffset()) {
                swipe(baseX - closeScroller.getCurrX());
                postInvalidate();
            }
        }
    }

    public void smoothCloseMenu() {
        state = STATE_CLOSE;
        // baseX is the current leftward offset; content left at -120 gives baseX 120, and the
        // close scroll takes the offset from 120 down to 0 over 350 ms.
        baseX = -contentView.getLeft();
        closeScroller.startScroll(0, 0, baseX, 0, 350);
        postInvalidate();
    }

    public void smoothOpenMenu() {
        state = STATE_OPEN;
        // Starts from the current offset and adds a full menu width; swipe clamps the overshoot,
        // so a half-open row reaches fully open before the animation's end.
        openScroller.startScroll(-contentView.getLeft(), 0, menuView.getWidth(), 0, 350);
        postInvalidate();
    }

    /**
     * 立即关闭菜单
     */
    public void closeMenu() {
        // Ends any running close animation before the direct move below.
        if (closeScroller.computeScrollOffset()) {
            closeScroller.abortAnimation();
        }
        if (state == STATE_OPEN) {
            state = STATE_CLOSE;
            swipe(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures the menu at its natural width and the row's exact height, so its width is known
        // before the first swipe.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        contentView.layout(0, 0, getMeasuredWidth(), contentView.getMeasuredHeight());
        // Places the menu beyond the right edge, off-screen until swipe shifts both children left.
        menuView.layout(getMeasuredWidth(), 0, getMeasuredWidth() + menuView.getMeasuredWidth(),
                contentView.getMeasuredHeight());
    }
}
