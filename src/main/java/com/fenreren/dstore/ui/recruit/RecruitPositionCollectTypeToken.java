/*
 * Gives Gson the parameterized type ResultObject<String> for a reply parsed within
 * RecruitPositionDetailActivity.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class RecruitPositionCollectTypeToken extends TypeToken<ResultObject<String>> {
    final RecruitPositionDetailActivity activity;
    RecruitPositionCollectTypeToken(RecruitPositionDetailActivity activity) {
        this.activity = activity;
    }
}
