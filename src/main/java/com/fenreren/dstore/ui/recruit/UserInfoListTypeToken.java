package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.UserInfoJson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the type ResultObject<List<UserInfoJson>> so parsing keeps the element type.
 */
class UserInfoListTypeToken extends TypeToken<ResultObject<List<UserInfoJson>>> {
    final RecruitProfileActivity activity;

    UserInfoListTypeToken(RecruitProfileActivity activity) {
        this.activity = activity;
    }
}
