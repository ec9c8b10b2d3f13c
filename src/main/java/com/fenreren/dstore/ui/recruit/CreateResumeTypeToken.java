/*
 * Gson type token for ResultObject<RecruitCreateResumeJson>. CreateResumeRequestCallback builds
 * one for each reply to get the generic type for fromJson.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RecruitCreateResumeJson;
import com.fenreren.dstore.entity.ResultObject;

class CreateResumeTypeToken extends TypeToken<ResultObject<RecruitCreateResumeJson>> {
    private final CreateResumeRequestCallback owner;

    CreateResumeTypeToken(final CreateResumeRequestCallback owner) {
        this.owner = owner;
    }
}
