/*
 * Debounced click binding for the back view in PictureViewActivity. It calls the same
 * onViewClicked(View) as the save and share bindings, passing the clicked view so the handler can
 * tell the three apart.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureViewBackClickListener extends DebouncingOnClickListener {
    final PictureViewActivity$$ViewBinder viewBinder;
    final PictureViewActivity activity;

    PictureViewBackClickListener(PictureViewActivity$$ViewBinder viewBinder,
                                 PictureViewActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
