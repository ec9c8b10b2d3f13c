/*
 * Gson type token for ResultObject<List<ActivityBean>>, which lets Gson rebuild the list's element
 * type; it holds the ActivityFragment passed in.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ActivityListRefreshTypeToken extends TypeToken<ResultObject<List<ActivityBean>>> {
    final ActivityFragment fragment;

    ActivityListRefreshTypeToken(ActivityFragment fragment) {
        this.fragment = fragment;
    }
}
