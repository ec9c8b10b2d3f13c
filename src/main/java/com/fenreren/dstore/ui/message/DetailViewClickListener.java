/*
 * Has the same shape as the detail button listener. It is a ButterKnife debounced listener,
 * created with the detail activity's view binder, that hands each accepted click to the activity's
 * onViewClicked.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailViewClickListener extends DebouncingOnClickListener {
    final MessageDetailActivity$$ViewBinder binder;
    final MessageDetailActivity activity;

    DetailViewClickListener(MessageDetailActivity$$ViewBinder binder, MessageDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

                @Override
                public void doClick(View view) {
                    activity.onViewClicked(view);
                }
            }
