/*
 * Places adapter views side by side and scrolls them sideways, adding views only as they enter the
 * visible width and recycling those that leave. Touches reach the children first and then a
 * GestureDetector. The scroll target comes from scrollOffset or from the Scroller. Each onLayout
 * turns the distance moved since the last pass into dx, drops views now off screen, fills gaps on
 * both sides and places the remaining children. leftViewIndex and rightViewIndex bracket the
 * adapter positions currently attached.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向滚动的列表（用于评论图片一行）。子View从左到右排，左右滑出屏幕的子View回收复用。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    protected ListAdapter adapter;
    /** 屏幕左侧第一个显示的子View前一项的位置 */
    int leftViewIndex = -1;
    /**
     * Adapter position of the next view to add on the right: one past the last attached child.
     */
    int rightViewIndex = 0;
    protected int currentX;
    /** 下一次布局要滚到的位置（手指拖动时累加） */
    protected int scrollOffset;
    /**
     * Largest allowed scroll position; it stays unbounded until the last adapter item has been
     * added and measured.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * Left edge in pixels of the first attached child; it goes negative as that child scrolls off
     * the left.
     */
    private int displayOffset = 0;
    protected Scroller scroller;
    private GestureDetector gestureDetector;
    private final Queue<View> removedViewQueue = new LinkedList<View>();
    OnItemSelectedListener onItemSelectedListener;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    boolean dataChanged = false;
    private final DataSetObserver dataObserver = new ListDataObserver(this);

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Resets scroll state and makes a new Scroller and GestureDetector; children are left alone,
     * so reset and onLayout remove them separately.
     */
    private synchronized void initView() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        scrollOffset = 0;
        maxX = Integer.MAX_VALUE;
        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), new HorizontalGestureListener(this));
    }

    /**
     * 横向拖动时为true：不让外层（如ListView、ScrollView）截走触摸事件；抬手或快速滑动结束时为false。
     */
    public void setFlush(boolean flush) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(flush);
        }
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            // Moves dataObserver from the old adapter to the new one, so only the current adapter
            // reports to it.
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = listAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Any adapter change, including null, restarts at position 0 with no children.
        reset();
    }

    synchronized void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public void setSelection(int position) {
    }

    private void addAndMeasureChild(final View child, int viewPos) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        // AT_MOST with this view's size caps each child at the list's width and height.
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // currentX is saved before initView zeroes it, so the rebuilt list returns to the same
            // scroll position instead of the start.
            int oldCurrentX = currentX;
            initView();
            removeAllViewsInLayout();
            scrollOffset = oldCurrentX;
            dataChanged = false;
        }
        // While a fling or scrollTo is running, the Scroller's current x replaces any drag offset.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
        }
        // Clamps to 0..maxX and stops the Scroller at either end.
        if (scrollOffset <= 0) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }
        if (scrollOffset >= maxX) {
            scrollOffset = maxX;
            scroller.forceFinished(true);
        }
        // A positive dx shifts children right and a negative one shifts them left; for example,
        // currentX 100 and scrollOffset 140 give dx -40.
        int dx = currentX - scrollOffset;
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        currentX = scrollOffset;
        if (!scroller.isFinished()) {
            post(new RelayoutRunnable(this));
        }
    }

    private void fillList(final int dx) {
        int edge = 0;
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight();
        }
        fillListRight(edge, dx);
        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft();
        }
        fillListLeft(edge, dx);
    }

    private void fillListRight(int rightEdge, final int dx) {
        while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, removedViewQueue.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            if (rightViewIndex == adapter.getCount() - 1) {
                // Set once the last item is added: with currentX 0, width 300 and three items 150
                // px wide, rightEdge reaches 450, so maxX is 150. A list narrower than the view
                // gets 0 from the check below.
                maxX = currentX + rightEdge - getWidth();
            }
            if (maxX < 0) {
                maxX = 0;
            }
            rightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, final int dx) {
        // leftViewIndex stops at -1, so filling to the left ends at position 0; each added width
        // moves displayOffset left so placement starts from the new first child.
        while (leftEdge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, removedViewQueue.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            leftViewIndex--;
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(final int dx) {
        View child = getChildAt(0);
        // A left-side view is dropped once its right edge, after dx, is at or past 0; its width
        // moves displayOffset right. Removed views are queued and handed back to the adapter as
        // convertView.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            removedViewQueue.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        while (child != null && child.getLeft() + dx >= getWidth()) {
            removedViewQueue.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(final int dx) {
        if (getChildCount() > 0) {
            // Children are placed edge to edge from displayOffset, each at its measured size and
            // starting from the top.
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
                left += childWidth;
            }
        }
    }

    public synchronized void scrollTo(int x) {
        // Animates from the current target to x; onLayout then reads the Scroller's position on
        // each pass.
        scroller.startScroll(scrollOffset, 0, x - scrollOffset, 0);
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children see the event first, and the gesture detector sees it as well even if a child
        // handled it.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= gestureDetector.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Up or cancel always hands touch interception back to the parent.
            setFlush(false);
        }
        return handled;
    }

    /** 按下时停住惯性滚动 */
    boolean handleDown(MotionEvent e) {
        scroller.forceFinished(true);
        return true;
    }
}
