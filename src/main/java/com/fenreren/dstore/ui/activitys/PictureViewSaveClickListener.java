package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for save_text in PictureViewActivity. It goes to the same
 * onViewClicked(View) as the others.
 */
class PictureViewSaveClickListener extends DebouncingOnClickListener {
    final PictureViewActivity$$ViewBinder viewBinder;
    final PictureViewActivity activity;

    PictureViewSaveClickListener(PictureViewActivity$$ViewBinder viewBinder,
                                 PictureViewActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
