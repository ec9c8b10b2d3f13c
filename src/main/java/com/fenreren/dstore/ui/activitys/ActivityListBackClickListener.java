/*
 * Routes a click on the list screen's back view to the activity's onViewClicked; the ButterKnife
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityListBackClickListener extends DebouncingOnClickListener {

    final ActivityListActivity$$ViewBinder binder;
    final ActivityListActivity activity;

    ActivityListBackClickListener(ActivityListActivity$$ViewBinder activityListActivity$$ViewBinder, ActivityListActivity activityListActivity) {
        this.binder = activityListActivity$$ViewBinder;
        this.activity = activityListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
