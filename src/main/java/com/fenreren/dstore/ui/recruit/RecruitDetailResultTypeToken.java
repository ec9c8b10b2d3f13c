/*
 * Captures ResultObject<List<RecruitDetaiJson>> as a runtime generic type for Gson parsing; the
 * callback reference does not affect the type.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RecruitDetaiJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class RecruitDetailResultTypeToken
        extends TypeToken<ResultObject<List<RecruitDetaiJson>>> {
    final RecruitDetailResultCallback owner;

    RecruitDetailResultTypeToken(RecruitDetailResultCallback callback) {
        owner = callback;
    }
}
