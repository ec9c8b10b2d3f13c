/*
 * Opens the add-experience screen for a new entry from the work-experience list, flags that the
 * user has work experience, and asks for a result under request code 4099.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.content.Intent;
import android.view.View;

class AddExperienceClickListener implements View.OnClickListener {
    final RecruitWorkExperienceListActivity activity;

    AddExperienceClickListener(RecruitWorkExperienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, RecruitAddExperienceActivity.class);
        intent.putExtra("Recruit_Has_Work_Experience", true);
        activity.startActivityForResult(intent, 4099);
    }
}
