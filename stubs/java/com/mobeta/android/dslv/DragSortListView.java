// Stand-in for DragSortListView (com.mobeta.android.dslv.DragSortListView): a ListView whose rows
// can be moved: press and hold a row, drag it up or down, lift the finger; the DropListener then
// gets the row's old and new position (header rows not counted). Nothing is moved by the view
// itself: the listener reorders its data.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    private boolean dragEnabled = true;

    private final int touchSlop;
    private float downX;
    private float downY;
    /** List position of the pressed row, or INVALID_POSITION. */
    private int pressedPosition = INVALID_POSITION;
    private boolean dragging = false;
    private int dropPosition = INVALID_POSITION;

    private final Runnable startDrag = new Runnable() {
        @Override
        public void run() {
            if (pressedPosition == INVALID_POSITION || !dragEnabled || dropListener == null) {
                return;
            }
            dragging = true;
            dropPosition = pressedPosition;
            // Let the list forget the press (no click, no pressed state) now that this is a drag.
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, downX, downY, 0);
            DragSortListView.super.onTouchEvent(cancel);
            cancel.recycle();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
            markRows();
        }
    };

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
        if (!enabled) {
            endDrag(false);
        }
    }

    private boolean isDataPosition(int position) {
        return position != INVALID_POSITION
                && position >= getHeaderViewsCount()
                && position < getCount() - getFooterViewsCount();
    }

    /** Lightens the dragged row and outlines where it would land. */
    private void markRows() {
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = first + i;
            if (!dragging) {
                child.setAlpha(1f);
            } else if (position == pressedPosition) {
                child.setAlpha(0.4f);
            } else if (position == dropPosition) {
                child.setAlpha(0.7f);
            } else {
                child.setAlpha(1f);
            }
        }
    }

    private void endDrag(boolean drop) {
        removeCallbacks(startDrag);
        boolean wasDragging = dragging;
        int from = pressedPosition;
        int to = dropPosition;
        dragging = false;
        pressedPosition = INVALID_POSITION;
        dropPosition = INVALID_POSITION;
        markRows();
        if (drop && wasDragging && dropListener != null && isDataPosition(from) && isDataPosition(to) && from != to) {
            int headers = getHeaderViewsCount();
            dropListener.drop(from - headers, to - headers);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressAt(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void pressAt(MotionEvent ev) {
        removeCallbacks(startDrag);
        downX = ev.getX();
        downY = ev.getY();
        int position = pointToPosition((int) downX, (int) downY);
        pressedPosition = dragEnabled && isDataPosition(position) ? position : INVALID_POSITION;
        if (pressedPosition != INVALID_POSITION && dropListener != null) {
            postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!dragging) {
                    pressAt(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (isDataPosition(position)) {
                        dropPosition = position;
                    } else if (ev.getY() < 0 || position == INVALID_POSITION && ev.getY() < getHeight() / 2f) {
                        dropPosition = Math.max(getHeaderViewsCount(), getFirstVisiblePosition());
                    } else if (position == INVALID_POSITION || position >= getCount() - getFooterViewsCount()) {
                        dropPosition = getCount() - getFooterViewsCount() - 1;
                    }
                    // Near the top or bottom edge the list scrolls so far-away places can be reached.
                    int edge = getHeight() / 8;
                    if (ev.getY() < edge) {
                        smoothScrollBy(-edge / 2, 50);
                    } else if (ev.getY() > getHeight() - edge) {
                        smoothScrollBy(edge / 2, 50);
                    }
                    markRows();
                    return true;
                }
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    removeCallbacks(startDrag);
                    pressedPosition = INVALID_POSITION;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    endDrag(true);
                    return true;
                }
                removeCallbacks(startDrag);
                pressedPosition = INVALID_POSITION;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    endDrag(false);
                    return true;
                }
                removeCallbacks(startDrag);
                pressedPosition = INVALID_POSITION;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
