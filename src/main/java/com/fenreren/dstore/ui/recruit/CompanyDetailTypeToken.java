/*
 * Gson type token that captures ResultObject<CompanyDetailBean>, so an instance's getType() keeps
 * the type arguments that erasure would drop.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.CompanyDetailBean;

class CompanyDetailTypeToken extends TypeToken<ResultObject<CompanyDetailBean>> {
    private final RecruitOfficeDetailActivity activity;

    CompanyDetailTypeToken(final RecruitOfficeDetailActivity activity) {
        this.activity = activity;
    }
}
