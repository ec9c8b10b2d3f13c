/*
 * Captures the full generic type ResultObject<CollectBean> in a subclass, so Gson's getType() can
 * deserialize that wrapper with its payload type intact.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CollectBean;

class ActDetailCollectTypeToken extends TypeToken<ResultObject<CollectBean>> {

    final ActDetailFragment fragment;

    ActDetailCollectTypeToken(ActDetailFragment fragment) {
        this.fragment=fragment;
    }
}
