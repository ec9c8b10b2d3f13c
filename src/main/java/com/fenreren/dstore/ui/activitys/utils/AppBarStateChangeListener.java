/*
 * Turns the continuous offsets of an AppBarLayout into three states and calls onStateChanged only
 * when the state differs from the last one recorded.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.support.design.widget.AppBarLayout;

/**
 * Describe: AppBarLayout 展开/折叠状态监听，只在状态改变时回调 onStateChanged。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Because the starting state is IDLE, a first offset in the middle of the range fires nothing.
     * A first offset of 0 fires EXPANDED.
     */
    private State currentState = State.IDLE;

    /**
     * Declared final so subclasses cannot bypass the change check.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Worked example with a total scroll range of 300: offset 0 is EXPANDED, -300 (or beyond)
        // is COLLAPSED, and -120 is IDLE.
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
