/*
 * Gson type token for ResultObject<RecruitResumDetailJson>. ResumeDetailRequestCallback uses its
 * getType() so the nested detail bean is built with its real type.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RecruitResumDetailJson;
import com.fenreren.dstore.entity.ResultObject;

class ResumeDetailTypeToken extends TypeToken<ResultObject<RecruitResumDetailJson>> {
    private final ResumeDetailRequestCallback owner;

    ResumeDetailTypeToken(final ResumeDetailRequestCallback owner) {
        this.owner = owner;
    }
}
