/*
 * Captures the generic type ResultObject<List<RecruitProjectBean>> so that Gson can parse the
 * reply to a request for the project list.
 */
package com.fenreren.dstore.ui.recruit.project;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitProjectBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ProjectListResultTypeToken extends TypeToken<ResultObject<List<RecruitProjectBean>>> {
  final RecruitProjectActivity activity;

  ProjectListResultTypeToken(RecruitProjectActivity activity) {
      this.activity = activity;
  }
}
