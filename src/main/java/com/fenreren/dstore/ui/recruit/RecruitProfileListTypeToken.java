/*
 * Subclassing TypeToken keeps ResultObject<List<RecruitProfile>> available at runtime so Gson can
 * deserialize the generic profile list reply.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.RecruitProfile;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RecruitProfileListTypeToken extends TypeToken<ResultObject<List<RecruitProfile>>> {
    final RecruitProfileActivity activity;

    RecruitProfileListTypeToken(RecruitProfileActivity activity) {
        this.activity = activity;
    }
}
