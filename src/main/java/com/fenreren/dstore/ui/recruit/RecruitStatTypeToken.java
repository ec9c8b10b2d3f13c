/*
 * Captures ResultObject<RecruitStat> for Gson, so a reply parsed in RecruitPositionDetailActivity
 * yields a typed RecruitStat object.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RecruitStat;
import com.fenreren.dstore.entity.ResultObject;

class RecruitStatTypeToken extends TypeToken<ResultObject<RecruitStat>> {
    final RecruitPositionDetailActivity activity;

    RecruitStatTypeToken(RecruitPositionDetailActivity activity) {
        this.activity = activity;
    }
}
