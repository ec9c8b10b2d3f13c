/*
 * Opens the detail screen for the one activity it was built with, after logging the same analytics
 * event that a carousel tap logs.
 */
package com.fenreren.dstore.ui.system.home;

import android.view.View;

import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

class ActivityItemClickListener implements View.OnClickListener {
    final ActivityItemBinder owner;
    final RecyclerViewHolder holder;
    final HomePageBean.ActivityBean activity;

    ActivityItemClickListener(ActivityItemBinder owner, RecyclerViewHolder holder, HomePageBean.ActivityBean activity) {
        this.owner = owner;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgentTool.onEvent(v.getContext(), "Homepage_Activity_Block");
        // The activity is captured at construction rather than looked up by position, so the click
        // follows the bean last bound to this view.
        ActivityDetailActivity.startFromClicks(holder.itemView.getContext(), activity.getActivityID(), 0);
    }
}
