package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Declares the same ResultObject<String> type as variant A.
 */
class RecruitPositionStringTypeTokenB extends TypeToken<ResultObject<String>> {
    final RecruitPositionDetailActivity activity;
    RecruitPositionStringTypeTokenB(RecruitPositionDetailActivity activity) {
        this.activity = activity;
    }
}
