/*
 * Opens the advert behind a tapped slideshow picture. It logs a "Shopping_Advert" event through
 * MobclickAgent with type 1, then passes that position's advert type and info from the activity's
 * adverts list to CommonUtils.openAdvert. Taps are ignored while the list is null or empty.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import com.umeng.analytics.MobclickAgent;

class AdvertClickListener implements SlideShowView.OnPictureClickListener {

    final ShoppingMainActivity activity;

    AdvertClickListener(ShoppingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureClick(int position) {
        if (activity.adverts != null && activity.adverts.size() > 0) {
            Map<String, String> analyticsParams = new HashMap<String, String>();
            analyticsParams.put("type", "1");
            MobclickAgent.onEvent(activity.context, "Shopping_Advert", analyticsParams);
            // position is used directly as an index into adverts, so it must be below the list's
            // size.
            CommonUtils.openAdvert(activity.context, activity.adverts.get(position).getADType(), activity.adverts.get(position).getADInfo());
        }
    }
}
