/*
 * Lets Gson parse RecruitDetailListCallback's reply as ResultObject<List<RecruitResumsJson>>;
 * getType() keeps the list's element type despite erasure.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RecruitResumsJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class RecruitResumeListTypeToken extends TypeToken<ResultObject<List<RecruitResumsJson>>> {
    final RecruitDetailListCallback outerCallback;
    RecruitResumeListTypeToken(RecruitDetailListCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
