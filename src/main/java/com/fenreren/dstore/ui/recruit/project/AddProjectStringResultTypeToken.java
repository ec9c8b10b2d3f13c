/*
 * Subclassing TypeToken preserves the ResultObject<String> argument at runtime, so Gson can parse
 * the add-project response's wrapper together with its string payload.
 */
package com.fenreren.dstore.ui.recruit.project;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps its RecruitAddProjectActivity. The type argument is ResultObject<String>.
 */
class AddProjectStringResultTypeToken extends TypeToken<ResultObject<String>> {
  final RecruitAddProjectActivity activity;

  AddProjectStringResultTypeToken(RecruitAddProjectActivity activity) {
      this.activity = activity;
  }
}
