package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBannerBean;

import java.util.List;

/**
 * Parameterised with ResultObject<List<ActivityBannerBean>>; its only state is the owning
 * ActivityListActivity.
 */
class ActivityListBannerCallback extends e.h.b.c.a_2<ResultObject<List<ActivityBannerBean>>> {

    final ActivityListActivity activity;

    ActivityListBannerCallback(ActivityListActivity activity) {
        this.activity=activity;
    }
}
