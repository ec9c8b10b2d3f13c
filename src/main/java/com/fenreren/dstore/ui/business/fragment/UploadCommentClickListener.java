/*
 * Debounced click listener built by the view binder; it calls the fragment's uploadComment with
 * the clicked view, and ButterKnife's DebouncingOnClickListener base ignores repeat clicks that
 * come in too quickly.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadCommentClickListener extends DebouncingOnClickListener {
    final BusinessCommentFragment$$ViewBinder binder;
    final BusinessCommentFragment fragment;

    UploadCommentClickListener(BusinessCommentFragment$$ViewBinder binder, BusinessCommentFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.uploadComment(view);
    }
}
