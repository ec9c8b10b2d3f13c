package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click binding for PictureViewActivity. It goes to the same onViewClicked(View)
 * as the other bindings.
 */
class PictureViewSecondClickListener extends DebouncingOnClickListener {
    final PictureViewActivity$$ViewBinder viewBinder;
    final PictureViewActivity activity;

    PictureViewSecondClickListener(PictureViewActivity$$ViewBinder viewBinder,
                                   PictureViewActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
