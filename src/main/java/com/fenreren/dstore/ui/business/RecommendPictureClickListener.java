/*
 * Opens the full-screen picture viewer when a picture in the recommendation list is tapped.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.ui.activitys.PictureViewActivity;

    class RecommendPictureClickListener implements BaseQuickAdapter.OnItemClickListener {

        final BusinessRecommendActivity activity;

        RecommendPictureClickListener(BusinessRecommendActivity businessrecommendactivity) {
            super();
            activity = businessrecommendactivity;
        }

        @Override
        public void onItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
            // The tapped position becomes the viewer's start index. The paths and descriptions are
            // fetched from the activity on each tap, and both must line up by index with the
            // adapter's items.
            PictureViewActivity.start(activity.context, activity.getPicturePaths(), activity.getPictureDescriptions(), i);
        }
    }
