/*
 * On click, returns RESULT_OK to the caller of the industry selection screen and closes it. The
 * result intent carries no extras, only RecruitAddExperienceActivity as its target class.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.recruit.work.RecruitAddExperienceActivity;

class AddExperienceClickListener implements View.OnClickListener {
    final RecruitSelectedIndustryActivity activity;

    AddExperienceClickListener(RecruitSelectedIndustryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, RecruitAddExperienceActivity.class);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
