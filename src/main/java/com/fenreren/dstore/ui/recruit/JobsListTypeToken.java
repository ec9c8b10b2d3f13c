/*
 * Captures ResultObject<List<JobsListJson>> in a TypeToken subclass, so getType() gives Gson the
 * element type it needs to build a list of job entries.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.JobsListJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class JobsListTypeToken extends TypeToken<ResultObject<List<JobsListJson>>> {
    final RecruitIndustryLoadCallback outerCallback;

    JobsListTypeToken(RecruitIndustryLoadCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
