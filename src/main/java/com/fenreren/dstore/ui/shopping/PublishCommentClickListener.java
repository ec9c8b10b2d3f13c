/*
 * Sends taps bound by ShoppingPublishCommentActivity$$ViewBinder to the activity's
 * clickPublishComment; as a ButterKnife DebouncingOnClickListener, doClick runs only for clicks
 * that pass its debounce check, so rapid repeat taps are dropped.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishCommentClickListener
        extends DebouncingOnClickListener {
    final ShoppingPublishCommentActivity$$ViewBinder binder;
    final ShoppingPublishCommentActivity activity;

    PublishCommentClickListener(ShoppingPublishCommentActivity$$ViewBinder binder, ShoppingPublishCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.clickPublishComment(p0);
    }
}
