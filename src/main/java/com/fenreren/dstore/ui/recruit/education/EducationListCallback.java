package com.fenreren.dstore.ui.recruit.education;

import com.fenreren.dstore.entity.RecruitEducation;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Typed for a result wrapping a list of education entries, tied to the list activity.
 */
class EducationListCallback extends TypeToken<ResultObject<List<RecruitEducation>>> {
    final RecruitEducationListActivity activity;

    EducationListCallback(RecruitEducationListActivity activity) {
        this.activity = activity;
    }
}
