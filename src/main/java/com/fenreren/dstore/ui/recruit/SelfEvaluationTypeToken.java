/*
 * Gson type token that captures ResultObject<RecruitSelfEvaluationBean> for RecruitResumeActivity,
 * so fromJson can build the nested self-evaluation bean with its real type.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitSelfEvaluationBean;

class SelfEvaluationTypeToken extends TypeToken<ResultObject<RecruitSelfEvaluationBean>> {
    private final RecruitResumeActivity activity;

    SelfEvaluationTypeToken(final RecruitResumeActivity activity) {
        this.activity = activity;
    }
}
