/*
 * Binds MessageSystemActivity's pull-to-load list field to the view with id
 * recycleView_message_system, and clears that field on unbind.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class MessageSystemActivity$$ViewBinder<T extends com.fenreren.dstore.ui.message.MessageSystemActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails when the view is absent, and the quoted field name is used in
        // that error message.
        view = (View) finder.findRequiredView(source, R.id.recycleView_message_system, "field 'mPullLoadMoreRecyclerView'");
        target.mPullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) finder.castView(view, R.id.recycleView_message_system, "field 'mPullLoadMoreRecyclerView'");
    }

    @Override
    public void unbind(T target) {

        target.mPullLoadMoreRecyclerView = null;
    }
}
