package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.SignPersonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type token used to parse the sign-in list response.
class SignListLoadTypeToken extends TypeToken<ResultObject<List<SignPersonBean>>> {

    final SignListActivity activity;

    SignListLoadTypeToken(SignListActivity activity) {
        this.activity = activity;
    }
}
