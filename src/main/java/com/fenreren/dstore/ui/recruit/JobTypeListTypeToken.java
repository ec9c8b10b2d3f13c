/*
 * Subclassing TypeToken keeps ResultObject<List<JobType_ProfessionJson>> available at runtime so
 * Gson can deserialize JobTypeResultCallback's reply.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.JobType_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class JobTypeListTypeToken extends TypeToken<ResultObject<List<JobType_ProfessionJson>>> {
    final JobTypeResultCallback callback;

    JobTypeListTypeToken(JobTypeResultCallback callback) {
        this.callback = callback;
    }
}
