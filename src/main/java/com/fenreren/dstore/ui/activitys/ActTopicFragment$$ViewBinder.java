/*
 * Binds ActTopicFragment's comment list and swipe-refresh layout by id and attaches an
 * ActTopicClickListener to the comment button. unbind clears only the two fields, and the click
 * listener stays on the button view.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ActTopicFragment$$ViewBinder<T extends ActTopicFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.commentRv = finder.castView(finder.findRequiredView(source, R.id.comment_rv, "field 'commentRv'"), R.id.comment_rv, "field 'commentRv'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'"), R.id.swipeLayout, "field 'refreshLayout'");
        // The comment button must exist in the layout but is kept in no field; it is only given
        // the listener.
        view = finder.findRequiredView(source, R.id.comment_btn, "method 'onViewClicked'");
        view.setOnClickListener(new ActTopicClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.commentRv = null;
        target.refreshLayout = null;
    }
}
