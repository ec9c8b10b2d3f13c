/*
 * Gson type token that captures ResultObject<String> for RecruitResumeActivity, so its getType()
 * keeps the String type argument.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class ResumeStringTypeToken extends TypeToken<ResultObject<String>> {
    private final RecruitResumeActivity activity;

    ResumeStringTypeToken(final RecruitResumeActivity activity) {
        this.activity = activity;
    }
}
