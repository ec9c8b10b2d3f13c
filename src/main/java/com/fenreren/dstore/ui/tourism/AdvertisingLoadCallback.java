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

	AdvertisingLoadCallback(TourismMainActivity paramTourismMainActivity) {
		activity = paramTourismMainActivity;
	}

	@Override
	public void onFail(String paramString1, String paramString2) {
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onSuccess(String paramString1, String paramString2) {
		// An empty reply leaves the current slides untouched and shows no toast.
		if ("".equals(paramString2)) {
			return;
		}
		AdvertisingJson localAdvertisingJson = JsonParser.parseJson(paramString2,
				AdvertisingJson.class);
		// The && reads getObject() only when the flag is 1.
		if ((localAdvertisingJson.getFlag() == 1) && (localAdvertisingJson.getObject().size() > 0)) {
			// Both lists are cleared so slideImages and slideTexts stay the same length and
			// index-aligned with adverts.
			activity.slideImages.clear();
			activity.slideTexts.clear();
			activity.adverts = localAdvertisingJson.getObject();
			Iterator localIterator = localAdvertisingJson.getObject().iterator();
			while (localIterator.hasNext()) {
				AdvertisingChirdJson localAdvertisingChirdJson = (AdvertisingChirdJson) localIterator.next();
				// The text slot gets the file path, one entry per image.
				activity.slideTexts.add(localAdvertisingChirdJson.getADFilePath());
				ImageView localImageView = new ImageView(activity);
				localImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// RelativeLayout.LayoutParams take pixels, so 145 is raw pixels, not dp.
				localImageView.setLayoutParams(
						new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 145));
				activity.imageLoader.displayImage(localAdvertisingChirdJson.getADFilePath(), localImageView);
				activity.slideImages.add(localImageView);
			}
			activity.slideShow.setData(activity.slideImages, activity.slideTexts);
			// This only ever turns the slideshow on. A reply with no ads never reaches here, so it
			// does not hide it.
			if (activity.adverts.size() > 0) {
				activity.slideShow.setVisibility(View.VISIBLE);
			}
		}
	}
}
