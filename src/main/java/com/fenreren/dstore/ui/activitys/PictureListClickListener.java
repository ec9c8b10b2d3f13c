/*
 * Debounced click binding in PictureListActivity. Unlike the bindings that pass the view, it calls
 * the no-argument onViewClicked(), so that handler gets no hint of which view was tapped.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureListClickListener extends DebouncingOnClickListener {
    final PictureListActivity$$ViewBinder viewBinder;
    final PictureListActivity activity;

    PictureListClickListener(PictureListActivity$$ViewBinder viewBinder,
                             PictureListActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
