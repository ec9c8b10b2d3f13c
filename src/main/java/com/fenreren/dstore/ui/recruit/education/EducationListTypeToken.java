/*
 * Subclasses Gson's TypeToken so that getType returns the full
 * ResultObject<List<RecruitEducation>> type, which erasure would otherwise drop.
 */
package com.fenreren.dstore.ui.recruit.education;

import com.fenreren.dstore.entity.RecruitEducation;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class EducationListTypeToken extends TypeToken<ResultObject<List<RecruitEducation>>> {
    final RecruitEducationListActivity activity;

    EducationListTypeToken(RecruitEducationListActivity activity) {
        this.activity = activity;
    }
}
