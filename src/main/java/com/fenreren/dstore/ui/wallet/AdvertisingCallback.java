/*
 * Receives the ad-info result that PersonalPromoteDetailActivity requests, parses it as
 * AdvertisingJson and loads the first entry's file path into the activity's vipCardImage header
 * image.
 */
package com.fenreren.dstore.ui.wallet;

import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.MessageHelper;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

class AdvertisingCallback implements MessageHelper.AdInfoListener {
  final PersonalPromoteDetailActivity activity;

  AdvertisingCallback(PersonalPromoteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdInfo(String advertisingResult) {
    // An empty result returns before parsing, and a flag other than 1 or an empty object list also
    // leaves the image unchanged.
    if(advertisingResult.isEmpty())
      return;
    AdvertisingJson advertisingJson = JsonParser.parseJson(advertisingResult, AdvertisingJson.class);
    if (advertisingJson.getFlag() == 1) {
      if (advertisingJson.getObject().size() > 0) {
        ImageLoaderHelper.loadUrl(activity.context, advertisingJson.getObject().get(0).getADFilePath(), activity.vipCardImage);
      }
    }
  }
}
