/*
 * Lets Gson parse RecruitTypeIndListCallback's reply as
 * ResultObject<List<JobType_ProfessionJson>>, since getType() keeps the list element type that
 * erasure would drop.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.JobType_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class RecruitProfessionListTypeToken extends TypeToken<ResultObject<List<JobType_ProfessionJson>>> {
    final RecruitTypeIndListCallback outerCallback;

    RecruitProfessionListTypeToken(RecruitTypeIndListCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
