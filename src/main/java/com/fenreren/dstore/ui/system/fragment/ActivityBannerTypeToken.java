/*
 * Gson type token for ResultObject<List<ActivityBannerBean>>, so parsing keeps the list's element
 * type; it holds the ActivityFragment it was built with.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBannerBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ActivityBannerTypeToken extends TypeToken<ResultObject<List<ActivityBannerBean>>> {
    final ActivityFragment fragment;

    ActivityBannerTypeToken(ActivityFragment fragment) {
        this.fragment = fragment;
    }


}
