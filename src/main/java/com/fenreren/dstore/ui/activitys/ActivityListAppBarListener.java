/*
 * Logs each app bar state change of the activity list screen under the tag "STATE"; apart from
 * that debug log, the expanded, collapsed and other states start no work here.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.design.widget.AppBarLayout;
import android.util.Log;

import com.fenreren.dstore.ui.activitys.utils.AppBarStateChangeListener;

class ActivityListAppBarListener extends AppBarStateChangeListener {

    final ActivityListActivity activity;

    ActivityListAppBarListener(ActivityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        String str = "STATE";
        Log.d(str, state.name());
        if (state != State.EXPANDED) {
            if (state == State.COLLAPSED) {
            } else {
            }
        }
    }
}
