package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VersionBean;

import e.h.b.c.a_2;

/**
 * Keeps a reference to SplashActivity and adds no behaviour beyond its superclass.
 */
class VersionCheckCallback extends a_2<ResultObject<VersionBean>> {
  final SplashActivity activity;

  VersionCheckCallback(SplashActivity activity) {
    this.activity = activity;
  }
}
