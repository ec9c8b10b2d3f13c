/*
 * Gson type token that captures ResultObject<RecruitDefaultResumeBean>. Its getType() keeps the
 * generic argument, so Gson builds the nested bean with its real type.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitDefaultResumeBean;

class DefaultResumeTypeToken extends TypeToken<ResultObject<RecruitDefaultResumeBean>> {
    private final RecruitResumeActivity activity;

    DefaultResumeTypeToken(final RecruitResumeActivity activity) {
        this.activity = activity;
    }
}
