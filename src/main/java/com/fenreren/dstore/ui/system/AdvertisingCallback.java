/*
 * Handles the reply to an advertising request made from SplashActivity. It parses the JSON; when
 * the flag is 1 and at least one entry came back, it stores the first entry's file path under
 * "firstLoginBgUrl" and asks ImageLoader to fetch that image. Loading and failure are ignored, so
 * a failed request writes nothing to the stored URL.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.StorePrefs;

import com.nostra13.universalimageloader.core.ImageLoader;

class AdvertisingCallback implements ResultCallback {
  final SplashActivity activity;

  AdvertisingCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onSuccess(String method, String result) {
    AdvertisingJson advertisingJson = JsonParser.parseJson(result, AdvertisingJson.class);
    // The && reads getObject() only when the flag is 1.
    if ((1 == advertisingJson.getFlag()) && (0 < advertisingJson.getObject().size())) {
      // Only the first entry is used; any later entries are dropped.
      AdvertisingChirdJson advertisingChirdJson = advertisingJson.getObject().get(0);
      String url1 = advertisingChirdJson.getADFilePath();
      StorePrefs.putString2(activity.mContext, "firstLoginBgUrl", url1);
      // A null listener is passed, so nothing here waits for or reacts to the load result.
      ImageLoader.getInstance().loadImage(url1, ImageOptions.createDefaultDisplayOptions(), null);
    }
  }

  @Override
  public void onFail(String method, String message) {
  }
}
