/*
 * Sets the list activity's selectedPosition to this row's captured index and then calls its
 * deleteEducation, so the field already holds this row when that call starts.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.view.View;

class EducationDeleteClickListener implements View.OnClickListener {
    final EducationListAdapter adapter;
    final int position;

    EducationDeleteClickListener(EducationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectedPosition = position;
        adapter.activity.deleteEducation();
    }
}
