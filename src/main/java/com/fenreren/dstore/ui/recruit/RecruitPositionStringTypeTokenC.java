package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Declares the same ResultObject<String> type as variants A and B.
 */
class RecruitPositionStringTypeTokenC extends TypeToken<ResultObject<String>> {
    final RecruitPositionDetailActivity activity;
    RecruitPositionStringTypeTokenC(RecruitPositionDetailActivity activity) {
        this.activity = activity;
    }
}
