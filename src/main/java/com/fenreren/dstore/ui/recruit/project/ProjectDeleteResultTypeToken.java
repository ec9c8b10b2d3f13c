/*
 * Captures the generic type ResultObject<String> so that Gson can parse the reply to a delete
 * request.
 */
package com.fenreren.dstore.ui.recruit.project;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class ProjectDeleteResultTypeToken extends TypeToken<ResultObject<String>> {
  final RecruitProjectActivity activity;

  ProjectDeleteResultTypeToken(RecruitProjectActivity activity) {
      this.activity = activity;
  }
}
