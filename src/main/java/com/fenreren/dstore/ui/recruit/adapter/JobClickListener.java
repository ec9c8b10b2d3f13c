/*
 * Opens the position detail screen for a clicked job and records an analytics event; the clicked
 * view's tag supplies the job data passed to that screen.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.ui.recruit.RecruitPositionDetailActivity;
import com.fenreren.dstore.util.AnalyticsHelper;

class JobClickListener implements View.OnClickListener {

    final HotJobsAdapter owner;

    JobClickListener(HotJobsAdapter hotJobsAdapter) {
        owner = hotJobsAdapter;
    }

    @Override
    public void onClick(View v) {
        //点击任务的事件处理
        Intent intent = new Intent(owner.context, RecruitPositionDetailActivity.class);
        Bundle mBundle = new Bundle();
        // The view's tag must be a RecruitHotJobsJson or null, because any other tag type throws
        // ClassCastException on this cast.
        mBundle.putSerializable("recruit_position_detail", (RecruitHotJobsJson) v.getTag());
        intent.putExtras(mBundle);
        owner.context.startActivity(intent);
        //统计点击事件
        AnalyticsHelper.trackEvent(owner.context, "Job_position_click");

    }
}
