/*
 * A Gson TypeToken subclass that keeps the full generic type ResultObject<List<RecruitJob>> at
 * runtime, so a response can be parsed with its list element type intact.
 */
package com.fenreren.dstore.ui.recruit.work;

import com.fenreren.dstore.entity.RecruitJob;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class WorkExperienceTypeToken extends TypeToken<ResultObject<List<RecruitJob>>> {
    final RecruitWorkExperienceListActivity activity;

    WorkExperienceTypeToken(RecruitWorkExperienceListActivity activity) {
        this.activity = activity;
    }
}
