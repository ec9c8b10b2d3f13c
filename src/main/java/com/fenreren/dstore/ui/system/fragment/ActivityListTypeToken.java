/*
 * Gson type token for ResultObject<List<ActivityBean>>, the same generic type as
 * ActivityListRefreshTypeToken, holding the ActivityFragment it was created with.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ActivityListTypeToken extends TypeToken<ResultObject<List<ActivityBean>>> {
    final ActivityFragment fragment;

    ActivityListTypeToken(ActivityFragment fragment) {
        this.fragment = fragment;
    }
}
