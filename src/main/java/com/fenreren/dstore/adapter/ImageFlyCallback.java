package com.fenreren.dstore.adapter;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Handles the reply to an add-to-cart request. Loading and failure do nothing. On success it
 * parses the reply and posts its description as a toast via postToastOnMainThread. It then gives
 * the saved drawable and window location to the adapter's listener, if one is set.
 */
class ImageFlyCallback implements SoapClient.ResultCallback {
    final Drawable drawable;
    final int[] location;
    final GoodsGridAdapter owner;

    ImageFlyCallback(GoodsGridAdapter adapter, Drawable drawable, int[] location) {
        owner = adapter;
        this.drawable = drawable;
        this.location = location;
    }
    @Override
    public void onFail(String s, String s1) {
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(String s, String s1) {
        JSON json = JsonParser.parseJson(s1, JSON.class);
        ToastUtil.postToastOnMainThread(owner.context, json.getDecription());
        // The listener is optional; without one, only the toast appears.
        if (owner.listener != null) {
            owner.listener.onDrawableReady(drawable, location);
        }
    }
}
