package com.fenreren.dstore.ui.recruit.project;

import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

/**
 * Keeps its RecruitAddProjectActivity. The type argument is ResultObject<String>.
 */
class AddProjectStringResultCallback extends a_2<ResultObject<String>> {
  final RecruitAddProjectActivity activity;

  AddProjectStringResultCallback(RecruitAddProjectActivity activity) {
      this.activity = activity;
  }
}
