/*
 * Opens RecruitAddEducationActivity with the tapped row's education entry as the Serializable
 * extra "RecruitEducation", and waits for a result under request code 4098.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class EducationItemClickListener implements View.OnClickListener {
    final EducationListAdapter adapter;
    final int position;

    EducationItemClickListener(EducationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity.context, RecruitAddEducationActivity.class);
        // The position was captured when the row was bound, and it indexes the activity's
        // educations list.
        intent.putExtra("RecruitEducation", (Serializable) adapter.activity.educations.get(position));
        adapter.activity.startActivityForResult(intent, 4098);
    }
}
