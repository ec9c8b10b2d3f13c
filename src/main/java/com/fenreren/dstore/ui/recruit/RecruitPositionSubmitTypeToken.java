/*
 * By extending TypeToken, this class keeps the ResultObject<String> argument available at runtime,
 * so Gson reads a wrapper with a string payload. It also holds the detail activity.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Declares the same ResultObject<String> type as RecruitPositionCollectTypeToken and
 * RecruitPositionConfirmTypeToken.
 */
class RecruitPositionSubmitTypeToken extends TypeToken<ResultObject<String>> {
    final RecruitPositionDetailActivity activity;
    RecruitPositionSubmitTypeToken(RecruitPositionDetailActivity activity) {
        this.activity = activity;
    }
}
