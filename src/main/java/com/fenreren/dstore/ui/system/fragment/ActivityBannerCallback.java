package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBannerBean;

import java.util.List;

/**
 * The concrete type arguments keep ResultObject<List<ActivityBean>> readable at runtime from the
 * class declaration.
 */
class ActivityBannerCallback extends e.h.b.c.a_2<ResultObject<List<ActivityBannerBean>>> {
    final ActivityFragment fragment;

    ActivityBannerCallback(ActivityFragment fragment) {
        this.fragment = fragment;
    }


}
