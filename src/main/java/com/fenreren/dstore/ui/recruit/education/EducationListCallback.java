package com.fenreren.dstore.ui.recruit.education;

import com.fenreren.dstore.entity.RecruitEducation;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

/**
 * Typed for a result wrapping a list of education entries, tied to the list activity.
 */
class EducationListCallback extends e.h.b.c.a_2<ResultObject<List<RecruitEducation>>> {
    final RecruitEducationListActivity activity;

    EducationListCallback(RecruitEducationListActivity activity) {
        this.activity = activity;
    }
}
