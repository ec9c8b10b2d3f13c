/*
 * Passes each load-more request from BaseQuickAdapter straight to loadMore on the ActTopicFragment
 * given to the constructor.
 */
package com.fenreren.dstore.ui.activitys;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActTopicLoadMoreListener implements BaseQuickAdapter
        .RequestLoadMoreListener {
    final ActTopicFragment fragment;

    ActTopicLoadMoreListener(ActTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadMore();
    }
}
