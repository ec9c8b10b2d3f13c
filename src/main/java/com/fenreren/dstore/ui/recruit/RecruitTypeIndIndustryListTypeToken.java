/*
 * Declares the same industry-list result type as the selected-industry token, but its owner is
 * RecruitTypeIndResultCallback rather than an activity. The subclass keeps the generic argument
 * available to Gson.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class RecruitTypeIndIndustryListTypeToken extends TypeToken<ResultObject<List<Industry_ProfessionJson>>> {
    final RecruitTypeIndResultCallback owner;

    RecruitTypeIndIndustryListTypeToken(RecruitTypeIndResultCallback callback) {
        owner = callback;
    }
}
