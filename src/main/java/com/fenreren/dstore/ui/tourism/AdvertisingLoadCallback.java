/*
 * Turns the advert service's JSON reply into the activity's banner. On a success flag with at
 * least one advert, it rebuilds slideImages and slideTexts in advert order, stores the list in
 * adverts, and hands both lists to slideShow. AdClickListener indexes adverts by slide position,
 * so adverts, slideImages and slideTexts must stay in the same order. The fail and loading
 * callbacks do nothing, so an earlier banner stays as it was.
 */
package com.fenreren.dstore.ui.tourism;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

import java.util.Iterator;

class AdvertisingLoadCallback implements SoapClient.ResultCallback {
	final TourismMainActivity activity;

	AdvertisingLoadCallback(TourismMainActivity tourismMainActivity) {
		activity = tourismMainActivity;
	}

	@Override
	public void onFail(String method, String result) {
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String method, String result) {
		// An empty reply leaves the current banner untouched.
		if ("".equals(result)) {
			return;
		}
		AdvertisingJson advertising = JsonParser.parseJson(result,
				AdvertisingJson.class);
		// The && reads getObject() only when the flag is 1.
		if ((advertising.getFlag() == 1) && (advertising.getObject().size() > 0)) {
			// Clearing both lists before the refill keeps their sizes equal to adverts; without it
			// a second load would append after the old slides.
			activity.slideImages.clear();
			activity.slideTexts.clear();
			activity.adverts = advertising.getObject();
			Iterator iterator = advertising.getObject().iterator();
			while (iterator.hasNext()) {
				AdvertisingChirdJson advert = (AdvertisingChirdJson) iterator.next();
				// The image path also serves as the slide text.
				activity.slideTexts.add(advert.getADFilePath());
				ImageView imageView = new ImageView(activity);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Each slide fills the parent's width and is 145 pixels high.
				imageView.setLayoutParams(
						new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 145));
				activity.imageLoader.displayImage(advert.getADFilePath(), imageView);
				activity.slideImages.add(imageView);
			}
			activity.slideShow.setData(activity.slideImages, activity.slideTexts);
			if (activity.adverts.size() > 0) {
				activity.slideShow.setVisibility(View.VISIBLE);
			}
		}
	}
}
