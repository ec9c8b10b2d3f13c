/*
 * Drives the splash ad step of SplashActivity from ImageLoader callbacks. Starting a load also
 * schedules SplashTimeoutRunnable after 4000 ms. A completed load writes the bitmap to adImagePath
 * and records the ad path. Failure, completion and timeout each clear adPending, set adCached and
 * call goToNextScreen. The timer is not removed when the load ends, so goToNextScreen can run
 * twice for one load.
 */
package com.fenreren.dstore.ui.system;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.StorePrefs;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Splash ad image callbacks. Every one except onLoadingCancelled ends with adPending cleared and goToNextScreen
 * called, directly or through SplashTimeoutRunnable.
 */
class SplashImageLoadListener implements ImageLoadingListener {
  final SplashActivity activity;

  SplashImageLoadListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadingStarted(String imageUri, View view) {
    // new Handler() binds to the calling thread's looper, and the 4000 ms delay caps how long the
    // splash waits for the image.
    new Handler().postDelayed(new SplashTimeoutRunnable(this), 4000);
  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    activity.adPending = false;
    activity.adCached = false;
    activity.goToNextScreen();
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view) {
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    // The ad path is recorded even if saving the bitmap fails below.
    StorePrefs.putString2(activity.context, "advertisePath",
        activity.advertise.getADFilePath());
    // adCached becomes true only when saveBitmap reports success.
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
