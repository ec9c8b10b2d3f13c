/*
 * Handles taps on the child views of a collected-activity row. The delete button removes the
 * favourite on the server and from the local list. The row body logs an analytics event and opens
 * that activity's detail page.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;

class CollectionItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ActCollectionsActivity activity;

    CollectionItemChildClickListener(ActCollectionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btnDelete) { //取消收藏
            // The collect ID is read before remove(position), because after the removal the same
            // index points at the next item.
            activity.deleteCollection(activity.collections.get(position).getCollectID());
            activity.collections.remove(position);
            activity.adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.item_content_layout) { //进入详情
            MobclickAgentTool.onEvent(activity.context, "PersonalCenter_My_ActivitiesCollection");
            ActivityDetailActivity.startFromClicks(activity.context, activity.collections.get(position).getActivityID(), 0);
        }
    }
}
