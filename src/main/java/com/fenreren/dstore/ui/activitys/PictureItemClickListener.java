/*
 * Opens PictureViewActivity when a row of PictureListActivity's list is tapped, passing the paths
 * collectFilePaths builds from activity.pictures along with the tapped position.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PictureItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PictureListActivity activity;

    PictureItemClickListener(PictureListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PictureViewActivity.start(activity.context, activity.collectFilePaths(activity.pictures), position);
    }
}
