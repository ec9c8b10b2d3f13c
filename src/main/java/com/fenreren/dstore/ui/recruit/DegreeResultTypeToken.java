/*
 * Gives Gson the full generic type ResultObject<List<RecruitDegreeBean>> through this subclass's
 * type argument, so the degree list can be parsed; the owner reference plays no part in the type.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitDegreeBean;

import java.util.List;

class DegreeResultTypeToken extends TypeToken<ResultObject<List<RecruitDegreeBean>>> {
    final RecruitDegreeActivity owner;

    DegreeResultTypeToken(RecruitDegreeActivity activity) {
        owner = activity;
    }
}
