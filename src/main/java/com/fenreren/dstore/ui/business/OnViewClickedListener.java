/*
 * Passes a click to the activity's onViewClicked through DebouncingOnClickListener, which ignores
 * repeat taps until the previous click has been handled.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnViewClickedListener extends DebouncingOnClickListener {
    final BusinessCommentSucessActivity$$ViewBinder binder;
    final BusinessCommentSucessActivity activity;

    OnViewClickedListener(BusinessCommentSucessActivity$$ViewBinder binder, BusinessCommentSucessActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
