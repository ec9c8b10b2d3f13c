/*
 * Handles a tap on the splash advertisement. When an advertisement is loaded, it opens the main
 * screen and then runs that advertisement's banner action.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import com.fenreren.dstore.util.CommonUtils;

class AdClickListener implements View.OnClickListener {
    final AdvertiseActivity activity;

    AdClickListener(AdvertiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.advertise != null) {
            // Set before gotoMain so CountdownHandler, which checks this flag, does not open the
            // main screen a second time.
            activity.isNavigated = true;
            activity.gotoMain();
            CommonUtils.handleBannerAction(activity.context, activity.advertise.getADType(), activity.advertise.getADInfo());
        }
    }
}
