package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VersionBean;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps a reference to SplashActivity and adds no behaviour beyond its superclass.
 */
class VersionCheckCallback extends TypeToken<ResultObject<VersionBean>> {
  final SplashActivity activity;

  VersionCheckCallback(SplashActivity activity) {
    this.activity = activity;
  }
}
