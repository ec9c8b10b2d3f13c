/*
 * Turns gestures on a HorizontalListView into its scrolling and item events. Mostly horizontal
 * drags add to the view's scrollOffset under the view's lock and request a layout. Taps and long
 * presses find the touched child by its screen bounds and map child index i to position
 * leftViewIndex + 1 + i for the view's listeners.
 */
package com.fenreren.dstore.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView view;

    HorizontalGestureListener(HorizontalListView horizontalListView) {
        this.view = horizontalListView;
    }

    /**
     * Builds the child's rectangle from getLocationOnScreen and tests raw coordinates, so both
     * sides are in screen space.
     */
    private boolean isEventOnView(MotionEvent motionEvent, View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int right = view.getWidth() + left;
        int top = location[1];
        rect.set(left, top, right, view.getHeight() + top);
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return this.view.handleDown(motionEvent);
    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        this.view.setFlush(false);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        int childCount = this.view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.view.getChildAt(i);
            if (isEventOnView(motionEvent, child)) {
                if (this.view.onItemLongClickListener != null) {
                    // With leftViewIndex 4 and the first child touched (i 0), the position is 5,
                    // and the same index goes to getItemId.
                    int position = (this.view.leftViewIndex + 1) + i;
                    this.view.onItemLongClickListener.onItemLongClick(this.view, child, position, this.view.adapter.getItemId(this.view.leftViewIndex + 1 + i));
                    return;
                }
                // The first child under the finger ends the search even when no long-click
                // listener is set.
                return;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // Mostly vertical moves return false and leave scrollOffset untouched.
        if (Math.abs(distanceY) < Math.abs(distanceX)) {
            this.view.setFlush(true);
            synchronized (this.view) {
                // Synchronized on the view, the same lock ListDataObserver holds for dataChanged;
                // adding 0.5 before the cast turns a distanceX of 2.6 into 3.
                this.view.scrollOffset = this.view.scrollOffset + (int) (((double) distanceX) + 0.5d);
            }
            this.view.requestLayout();
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        for (int i = 0; i < this.view.getChildCount(); i++) {
            View child = this.view.getChildAt(i);
            if (isEventOnView(motionEvent, child)) {
                if (this.view.onItemClickListener != null) {
                    int position = (this.view.leftViewIndex + 1) + i;
                    this.view.onItemClickListener.onItemClick(this.view, child, position, this.view.adapter.getItemId(this.view.leftViewIndex + 1 + i));
                }
                // The click and selected listeners both fire for the same tap, click first.
                if (this.view.onItemSelectedListener != null) {
                    int position = (this.view.leftViewIndex + 1) + i;
                    this.view.onItemSelectedListener.onItemSelected(this.view, child, position, this.view.adapter.getItemId(this.view.leftViewIndex + 1 + i));
                }
                return true;
            }
        }
        // A tap outside every child is still reported as handled.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        this.view.setFlush(false);
        return true;
    }
}
