/*
 * Handles taps on the home page slideshow: each banner tap is logged as a Yun_Advert analytics
 * event, then CommonUtils.handleBannerAction acts on that banner's ad type and info.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.CommonUtils;

class MainPagerSlideClickListener implements SlideShowView.OnPictureClickListener {

	final MainPagerFragment fragment;

	MainPagerSlideClickListener(MainPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPictureClick(int position) {
		// Taps before any ads are loaded do nothing; otherwise position is used directly as the
		// index into adInfos.
		if (fragment.adInfos != null && fragment.adInfos.size() > 0) {
			AnalyticsHelper.Analytics.onEvent(fragment.activity, "Yun_Advert");
			AdvertisingChirdJson json = fragment.adInfos.get(position);
			CommonUtils.handleBannerAction(fragment.activity, json.getADType(), json.getADInfo());
		}
	}
}
