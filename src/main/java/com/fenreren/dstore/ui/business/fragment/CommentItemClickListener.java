/*
 * Receives item clicks on the comment list from a BaseQuickAdapter and keeps a reference to the
 * owning CommentFragment; its click body is empty, so taps change nothing.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CommentFragment commentFragment;

    CommentItemClickListener(CommentFragment commentFragment) {
        this.commentFragment = commentFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
