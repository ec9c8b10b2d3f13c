/*
 * Opens the detail screen for a tapped row of the activity list: the row position indexes the
 * fragment's activity list, and that entry's activity ID goes to the detail activity's starter
 * with a trailing 0.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;

class ActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ActivityFragment fragment;

  ActivityItemClickListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    int activityID = fragment.activityList.get(position)
        .getActivityID();
    ActivityDetailActivity.startFromClicks(fragment.getActivity(), activityID, 0);
  }
}
