package com.fenreren.dstore.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Turns gestures into scrolling, click, selection and long-press events for HorizontalListView.
 */
class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView view;

    HorizontalGestureListener(HorizontalListView horizontalListView) {
        this.view = horizontalListView;
    }

    /**
     * Compares in screen coordinates on both sides: the view's location on screen against the
     * event's raw position.
     */
    private boolean isEventOnView(MotionEvent motionEvent, View view) {
        Rect rect = new Rect();
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int width = view.getWidth() + i;
        int i2 = iArr[1];
        rect.set(i, i2, width, view.getHeight() + i2);
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return this.view.handleDown(motionEvent);
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.view.setFlush(false);
        return true;
    }

    /**
     * Only the first child under the touch gets the long press. Nothing is reported without a
     * listener.
     */
    @Override
    public void onLongPress(MotionEvent motionEvent) {
        int childCount = this.view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.view.getChildAt(i);
            if (isEventOnView(motionEvent, childAt)) {
                if (this.view.onItemLongClickListener != null) {
                    AdapterView.OnItemLongClickListener onItemLongClickListener = this.view.onItemLongClickListener;
                    HorizontalListView horizontalListView = this.view;
                    // Child i shows adapter item leftViewIndex + 1 + i, e.g. leftViewIndex -1 and
                    // i 0 gives item 0.
                    int i2 = (horizontalListView.leftViewIndex + 1) + i;
                    HorizontalListView horizontalListView2 = this.view;
                    onItemLongClickListener.onItemLongClick(horizontalListView, childAt, i2, horizontalListView2.adapter.getItemId(horizontalListView2.leftViewIndex + 1 + i));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Only mostly horizontal scrolls move the list; vertical ones return false so a parent can
        // take them.
        if (Math.abs(f2) < Math.abs(f)) {
            this.view.setFlush(true);
            synchronized (this.view) {
                HorizontalListView horizontalListView = this.view;
                // Adds 0.5 before truncating the distance, e.g. 2.6 adds 3.
                horizontalListView.scrollOffset = horizontalListView.scrollOffset + (int) (((double) f) + 0.5d);
            }
            this.view.requestLayout();
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Click and selection both go to the first child hit. The tap is consumed even when no
        // child is under it.
        for (int i = 0; i < this.view.getChildCount(); i++) {
            View childAt = this.view.getChildAt(i);
            if (isEventOnView(motionEvent, childAt)) {
                if (this.view.onItemClickListener != null) {
                    AdapterView.OnItemClickListener onItemClickListener = this.view.onItemClickListener;
                    HorizontalListView horizontalListView = this.view;
                    int i2 = (horizontalListView.leftViewIndex + 1) + i;
                    HorizontalListView horizontalListView2 = this.view;
                    onItemClickListener.onItemClick(horizontalListView, childAt, i2, horizontalListView2.adapter.getItemId(horizontalListView2.leftViewIndex + 1 + i));
                }
                if (this.view.onItemSelectedListener != null) {
                    AdapterView.OnItemSelectedListener onItemSelectedListener = this.view.onItemSelectedListener;
                    HorizontalListView horizontalListView3 = this.view;
                    int i3 = (horizontalListView3.leftViewIndex + 1) + i;
                    HorizontalListView horizontalListView4 = this.view;
                    onItemSelectedListener.onItemSelected(horizontalListView3, childAt, i3, horizontalListView4.adapter.getItemId(horizontalListView4.leftViewIndex + 1 + i));
                }
                return true;
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        this.view.setFlush(false);
        return true;
    }
}
