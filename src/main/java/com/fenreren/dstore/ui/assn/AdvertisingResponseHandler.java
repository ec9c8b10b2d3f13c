/*
 * Handles the advertising reply for the main activity. It parses the result into the activity's
 * advertising field. When the flag is 1 and the list is not empty, it rebuilds the slideshow with
 * one image view per advertisement and loads each image from its file path. Otherwise the
 * slideshow is hidden and the line view is shown instead. The loading and failure callbacks do
 * nothing, so a failed request leaves the slideshow as it was.
 */
package com.fenreren.dstore.ui.assn;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

class AdvertisingResponseHandler implements SoapClient.ResultCallback {

    final AssnMainActivity activity;

    AdvertisingResponseHandler(AssnMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFail(String method, String result) {

    }

    @Override
    public void onSuccess(String method, String result) {
        // An empty reply leaves both the slideshow and the stored advertising untouched.
        if ("".equals(result)) return;

        activity.advertising = JsonParser.parseJson(result, AdvertisingJson.class);

        if (activity.advertising.getFlag() == 1 && activity.advertising.getObject().size() > 0) {
            activity.slideImages.clear();
            List<ImageView> bitmaps = new ArrayList<>();
            List<String> urlStrings = new ArrayList<>();
            for (AdvertisingChirdJson json : activity.advertising.getObject()) {
                ImageView imageView = new ImageView(activity.activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each slide fills the width and has a fixed height of 145 pixels, and the picture
                // is center-cropped to fit.
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 145));
                ImageLoaderHelper.loadUrl(activity.activity, json.getADFilePath(), imageView);
                urlStrings.add(json.getADFilePath());
                bitmaps.add(imageView);
            }
            activity.slideshowView.setData(bitmaps, urlStrings);
            activity.slideshowView.setOnPictureClickListener(new AdClickListener(this));
        } else {
            activity.slideshowView.setVisibility(View.GONE);
            activity.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
