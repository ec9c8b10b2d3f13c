package com.fenreren.dstore.ui.recruit.project;

import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

/**
 * The type argument matches the ResultObject<String> that the delete response is read into.
 */
class ProjectDeleteResultCallback extends a_2<ResultObject<String>> {
  final RecruitProjectActivity activity;

  ProjectDeleteResultCallback(RecruitProjectActivity activity) {
      this.activity = activity;
  }
}
