/*
 * A ButterKnife debounced click listener: doClick runs only after rapid repeat taps are filtered
 * out, and passes the clicked view to MessageDetailActivity.onViewClicked.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailButtonClickListener extends DebouncingOnClickListener {
    final MessageDetailActivity$$ViewBinder binder;
    final MessageDetailActivity activity;

    DetailButtonClickListener(MessageDetailActivity$$ViewBinder binder, MessageDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
