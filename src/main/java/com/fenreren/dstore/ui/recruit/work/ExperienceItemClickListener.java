package com.fenreren.dstore.ui.recruit.work;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

/**
 * Opens the add-experience screen to edit the tapped entry and shares request code 4099 with the
 * add button.
 */
class ExperienceItemClickListener implements View.OnClickListener {
    final WorkExperienceAdapter adapter;
    final int position;

    ExperienceItemClickListener(WorkExperienceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity.context, RecruitAddExperienceActivity.class);
        // The cast throws ClassCastException unless RecruitJob implements Serializable, and the
        // entry is read from activity.experiences, so that list must line up with the adapter's
        // rows.
        intent.putExtra("RecruitExperience", (Serializable) adapter.activity.experiences.get(position));
        adapter.activity.startActivityForResult(intent, 4099);
    }
}
