/*
 * Declares the same ResultObject<String> type for the same activity as
 * AddProjectStringResultTypeToken. Either token lets Gson read a wrapper whose payload is a
 * string.
 */
package com.fenreren.dstore.ui.recruit.project;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps its RecruitAddProjectActivity. The type argument is ResultObject<String>.
 */
class ProjectStringResultTypeToken extends TypeToken<ResultObject<String>> {
  final RecruitAddProjectActivity activity;

  ProjectStringResultTypeToken(RecruitAddProjectActivity activity) {
      this.activity = activity;
  }
}
