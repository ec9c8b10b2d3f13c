/*
 * Opens the detail screen for a tapped recommended activity, looking it up by position in
 * ActDetailFragment.recommendActivities.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ActDetailFragment fragment;

    ActDetailItemClickListener(ActDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes recommendActivities directly, so the adapter's rows must match that
        // list one to one with no offset.
        ActivityDetailActivity.startFromClicks(fragment.getActivity(), fragment.recommendActivities.get(position).getActivityID(), 0);
    }
}
