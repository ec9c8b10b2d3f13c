/*
 * Gson type token that fixes ResultObject<List<Industry_ProfessionJson>> in its superclass
 * signature. This lets an industry-list response parse into typed elements rather than generic
 * maps. It keeps the selecting activity.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class RecruitSelectedIndustryListTypeToken extends TypeToken<ResultObject<List<Industry_ProfessionJson>>> {
    final RecruitSelectedIndustryActivity activity;

    RecruitSelectedIndustryListTypeToken(RecruitSelectedIndustryActivity activity) {
        this.activity = activity;
    }
}
