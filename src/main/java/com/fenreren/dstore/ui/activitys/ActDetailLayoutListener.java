/*
 * After layout, adds a blank spacer to the end of ActDetailFragment.contentLayout with the same
 * height as bottomLayout, then unregisters itself.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class ActDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ActDetailFragment fragment;

    ActDetailLayoutListener(ActDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onGlobalLayout() {
        // pad the content with a spacer as tall as the bottom bar, once
        int bottomHeight = fragment.bottomLayout.getHeight();
        View fillView = new View(fragment.activityContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is read inside onGlobalLayout because getHeight() returns 0 before layout.
        // For example, a 120px bar gives a 120px spacer; this overrides the WRAP_CONTENT passed
        // above.
        params.height = bottomHeight;
        fillView.setLayoutParams(params);
        fragment.contentLayout.addView(fillView);
        // Removing the listener limits it to one spacer. If it stayed registered, each layout
        // pass, including the one addView triggers, would add another. This only works if the
        // listener was registered on bottomLayout's observer.
        fragment.bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
