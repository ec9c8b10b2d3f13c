package com.fenreren.dstore.ui.system;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.StorePrefs;

import e.n.a.b.a.b_2;
import e.n.a.b.f.a_2;

/**
 * Splash ad image callbacks. Every one except b ends with adPending cleared and goToNextScreen
 * called, directly or through SplashTimeoutRunnable.
 */
class SplashImageLoadListener implements a_2 {
  final SplashActivity activity;

  SplashImageLoadListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(String imageUri, View view) {
    // Posts SplashTimeoutRunnable to run 4000 ms later on this thread's looper.
    new Handler().postDelayed(new SplashTimeoutRunnable(this), 4000);
  }

  @Override
  public void a(String imageUri, View view, b_2 failReason) {
    activity.adPending = false;
    activity.adCached = false;
    activity.goToNextScreen();
  }

  @Override
  public void b(String imageUri, View view) {
  }

  @Override
  public void a(String imageUri, View view, Bitmap loadedImage) {
    StorePrefs.putString(activity.context, "advertisePath",
        activity.advertise.getADFilePath());
    // adCached is true only when saveBitmap succeeds in writing the image to adImagePath.
    if (FileUriUtils.saveBitmap(loadedImage, activity.adImagePath)) {
      activity.adCached = true;
      activity.adPending = false;
    } else {
      activity.adPending = false;
      activity.adCached = false;
    }
    activity.goToNextScreen();
  }
}
