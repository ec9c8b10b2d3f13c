/*
 * Gson type token that captures ResultObject<List<RecruitMajorBean>>, so deserializing through its
 * getType() gives a typed list of major beans.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitMajorBean;

import java.util.List;

class MajorListTypeToken extends TypeToken<ResultObject<List<RecruitMajorBean>>> {
    private final RecruitMajorActivity activity;

    MajorListTypeToken(final RecruitMajorActivity activity) {
        this.activity = activity;
    }
}
