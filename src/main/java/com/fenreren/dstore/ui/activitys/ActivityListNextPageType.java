package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic result type for parsing further pages of activities.
class ActivityListNextPageType extends TypeToken<ResultObject<List<ActivityBean>>> {
    /**
     * Set at construction but never read inside this class.
     */
    final ActivityListActivity activity;

    ActivityListNextPageType(ActivityListActivity activity) {
        this.activity = activity;
    }
}
