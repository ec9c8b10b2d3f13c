/*
 * Gson type token for ResultObject<List<JobsSearchJson>>. SearchItemJobsCallback uses its
 * getType() so that the list elements deserialize as JobsSearchJson.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.JobsSearchJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class JobsSearchTypeToken extends TypeToken<ResultObject<List<JobsSearchJson>>> {
    private final SearchItemJobsCallback owner;

    JobsSearchTypeToken(final SearchItemJobsCallback owner) {
            this.owner = owner;
    }
}
