/*
 * Timeout posted 4000 ms after the splash ad load starts. It marks the ad as not pending and not
 * cached, then calls goToNextScreen, even if the load already finished.
 */
package com.fenreren.dstore.ui.system;

class SplashTimeoutRunnable implements Runnable {
  final SplashImageLoadListener outer;

  SplashTimeoutRunnable(SplashImageLoadListener outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.activity.adPending = false;
    outer.activity.adCached = false;
    outer.activity.goToNextScreen();
  }
}
