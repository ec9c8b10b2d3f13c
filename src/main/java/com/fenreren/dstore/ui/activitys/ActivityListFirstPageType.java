package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic result type for parsing the first page of activities.
class ActivityListFirstPageType extends TypeToken<ResultObject<List<ActivityBean>>> {
    /**
     * Set at construction but never read inside this class.
     */
    final ActivityListActivity activity;

    ActivityListFirstPageType(ActivityListActivity activity) {
        this.activity = activity;
    }
}
