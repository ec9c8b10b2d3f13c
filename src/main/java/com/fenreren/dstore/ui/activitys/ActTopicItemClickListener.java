/*
 * Opens AddCommentActivity for the tapped comment, taken from ActTopicFragment.comments at the
 * adapter position; positions must line up with that list.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActTopicItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ActTopicFragment fragment;

    ActTopicItemClickListener(ActTopicFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddCommentActivity.start(fragment.getContext(),fragment.comments.get(position));
    }
}
