/*
 * Captures ResultObject<List<RecruitHotJobsJson>> in its superclass signature, so Gson produces
 * typed RecruitHotJobsJson elements. It keeps the search result activity it was built for in a
 * final field.
 */
package com.fenreren.dstore.ui.recruit.search;

import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing job-list responses in onRequestSuccess.
 */
class HotJobsTypeToken extends TypeToken<ResultObject<List<RecruitHotJobsJson>>> {
    final RecruitSearchResultActivity activity;
    HotJobsTypeToken(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }
}
