/*
 * Captures the generic type ResultObject<List<inDustryListJson>> in a TypeToken subclass, so
 * getType() hands Gson the full parameterized type for the industry list reply despite erasure.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.inDustryListJson;

import java.util.List;

class IndustryListTypeToken extends TypeToken<ResultObject<List<inDustryListJson>>> {
    final RecruitIndustryRefreshCallback outerCallback;
    IndustryListTypeToken(RecruitIndustryRefreshCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
