/*
 * Gson type token for ResultObject<ActCheckBean>, used by ActivityUpdateCallback to parse its
 * reply; it also holds the callback that created it.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActCheckBean;
import com.google.gson.reflect.TypeToken;

class ActCheckTypeToken extends TypeToken<ResultObject<ActCheckBean>> {
    final ActivityUpdateCallback callback;

    ActCheckTypeToken(ActivityUpdateCallback callback) {
        this.callback = callback;
    }


}
