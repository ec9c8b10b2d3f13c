/*
 * Deletes one entry of the work-experience list when its delete view is tapped, using the row
 * index captured when the adapter bound that row.
 */
package com.fenreren.dstore.ui.recruit.work;

import android.view.View;

class ExperienceDeleteClickListener implements View.OnClickListener {
    final WorkExperienceAdapter adapter;
    final int position;

    ExperienceDeleteClickListener(WorkExperienceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // deleteExperience takes no argument, so the index goes through the activity's shared
        // position field, set first so it is in place when the call runs.
        adapter.activity.position = position;
        adapter.activity.deleteExperience();
    }
}
