/*
 * Reacts to a tap on an activity carousel page by logging an analytics event and opening that
 * activity's detail screen.
 */
package com.fenreren.dstore.ui.system.home;

import android.view.View;

import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;
import com.zhouwei.mzbanner.MZBannerView;

class ActivityBannerClickListener implements MZBannerView.BannerPageClickListener {
    final BannerItemBinder owner;
    final RecyclerViewHolder holder;

    ActivityBannerClickListener(BannerItemBinder owner, RecyclerViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onPageClick(View view, int position) {
        MobclickAgentTool.onEvent(view.getContext(), "Homepage_Activity_Block");
        // The position indexes the binder's activities list, which is the same list handed to
        // setPages, so the two must stay in step.
        ActivityDetailActivity.startFromClicks(holder.itemView.getContext(), owner.activities.get(position).getActivityID(), 0);
    }
}
