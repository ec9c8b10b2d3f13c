package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for right_btn_layout in PictureViewActivity. It goes to the same
 * onViewClicked(View) as the other bindings.
 */
class PictureViewShareClickListener extends DebouncingOnClickListener {
    final PictureViewActivity$$ViewBinder viewBinder;
    final PictureViewActivity activity;

    PictureViewShareClickListener(PictureViewActivity$$ViewBinder viewBinder,
                                  PictureViewActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
