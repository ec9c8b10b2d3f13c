/*
 * Carries the full ResultObject<String> type that Gson needs to parse a reply within
 * RecruitPrivacyActivity.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class RecruitPrivacyStringTypeToken extends TypeToken<ResultObject<String>> {
    final RecruitPrivacyActivity activity;
    RecruitPrivacyStringTypeToken(RecruitPrivacyActivity activity) {
        this.activity = activity;
    }
}
