/*
 * Opens the advertisement behind a tapped slideshow picture by handing its type and info to the
 * shared banner handler.
 */
package com.fenreren.dstore.ui.assn;

import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.ui.stub.SlideShowView;

class AdClickListener implements SlideShowView.OnPictureClickListener {

    final AdvertisingResponseHandler adCallback;

    AdClickListener(AdvertisingResponseHandler adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onPictureClick(int position) {
        // The position indexes the activity's advertising list as read at tap time, the same list
        // whose order built the slides.
        CommonUtils.handleBannerAction(adCallback.activity.activity,
                adCallback.activity.advertising.getObject().get(position).getADType(),
                adCallback.activity.advertising.getObject().get(position).getADInfo());
    }
}
