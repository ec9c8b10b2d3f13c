/*
 * Gives Gson the full generic type ResultObject<List<ActivityBannerBean>> so a banner-list reply
 * can be deserialized into it, and keeps a reference to the activity that created it.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBannerBean;

import java.util.List;

/**
 * Parameterised with ResultObject<List<ActivityBannerBean>>; its only state is the owning
 * ActivityListActivity.
 */
class ActivityListBannerTypeToken extends TypeToken<ResultObject<List<ActivityBannerBean>>> {

    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final ActivityListActivity activity;

    ActivityListBannerTypeToken(ActivityListActivity activity) {
        this.activity=activity;
    }
}
