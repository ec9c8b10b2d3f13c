/*
 * Supplies Gson with the full ResultObject<String> type used to parse the job-application reply in
 * RecruitApplyJobCallback.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class RecruitApplyStringTypeToken extends TypeToken<ResultObject<String>> {
    final RecruitApplyJobCallback outerCallback;
    RecruitApplyStringTypeToken(RecruitApplyJobCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
