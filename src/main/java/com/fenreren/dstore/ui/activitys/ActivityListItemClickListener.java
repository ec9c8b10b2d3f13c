/*
 * Opens the detail screen for a tapped row of the activity list after logging an analytics event.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;

class ActivityListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ActivityListActivity activity;

    ActivityListItemClickListener(ActivityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MobclickAgentTool.onEvent(activity.context, "Activity_List_Singleactive");
        // The row position indexes the activity's activities list, so the adapter's rows must
        // follow that list's order for the right ID to be sent.
        ActivityDetailActivity.startFromClicks(activity.context, activity.activities.get(position).getActivityID(), 0);
    }
}
