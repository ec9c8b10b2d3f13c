/*
 * Captures ResultObject<ActivityDetailBean> as a complete generic type so Gson can deserialize the
 * wrapper together with its detail payload.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityDetailBean;

class ActDetailDetailTypeToken extends TypeToken<ResultObject<ActivityDetailBean>> {

    final ActDetailFragment fragment;

    ActDetailDetailTypeToken(ActDetailFragment fragment) {
        this.fragment=fragment;
    }
}
