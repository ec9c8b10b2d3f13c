/*
 * Forwards a debounced click on a VIPAddEntityCardActivity view to the activity's shared
 * onClick(View), which tells views apart by the view it receives; the binder is only stored.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEntityCardBackImageClickListener extends DebouncingOnClickListener {
    final VIPAddEntityCardActivity$$ViewBinder binder;
    final VIPAddEntityCardActivity activity;

    AddEntityCardBackImageClickListener(VIPAddEntityCardActivity$$ViewBinder binder, VIPAddEntityCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
