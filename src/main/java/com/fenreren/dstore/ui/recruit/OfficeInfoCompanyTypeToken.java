/*
 * Gson type token that captures ResultObject<CompanyDetailBean> for RecruitOfficeInfoActivity. Its
 * getType() carries the generic argument that a plain class literal would lose.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.CompanyDetailBean;

class OfficeInfoCompanyTypeToken extends TypeToken<ResultObject<CompanyDetailBean>> {
    private final RecruitOfficeInfoActivity activity;

    OfficeInfoCompanyTypeToken(final RecruitOfficeInfoActivity activity) {
        this.activity = activity;
    }
}
