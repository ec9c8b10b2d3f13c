/*
 * Gson TypeToken that captures the generic type ResultObject<VersionBean>, so a version-check
 * reply can be parsed with its type argument kept. The activity field is stored but unused.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VersionBean;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing lets Gson read the type argument, which erasure would otherwise remove at runtime.
 */
class VersionCheckTypeToken extends TypeToken<ResultObject<VersionBean>> {
  final SplashActivity activity;

  VersionCheckTypeToken(SplashActivity activity) {
    this.activity = activity;
  }
}
