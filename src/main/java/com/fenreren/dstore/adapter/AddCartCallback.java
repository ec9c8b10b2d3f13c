/*
 * Handles the reply to the cart-insert SOAP call sent by ShoppingStoreAdapter.addGoodsToCart. An
 * empty reply shows a connection-failure toast. Otherwise the JSON description is toasted on the
 * main thread, and the adapter's listener, if set, receives the clicked goods image and its window
 * position.
 */
package com.fenreren.dstore.adapter;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.net.SoapClient;

class AddCartCallback implements SoapClient.ResultCallback {
  final ShoppingStoreAdapter adapter;
  final Drawable drawable;
  final int[] location;

  AddCartCallback(ShoppingStoreAdapter storeAdapter, Drawable cartDrawable, int[] startLocation) {
    adapter = storeAdapter;
    drawable = cartDrawable;
    location = startLocation;
  }

  @Override
  public void onFail(String method, String result){
  }

  @Override
  public void onLoading(){
  }

  @Override
  public void onSuccess(String method, String result) {
    // An empty result counts as a network failure and returns before parsing. Failures and loading
    // signalled through onFail and onLoading are ignored.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.postResToast(adapter.context, R.string.network_connection_fail);
      return;
    }
    JSON json = JsonParser.parseJson(result, JSON.class);
    ToastUtil.postToastOnMainThread(adapter.context, json.getDecription());
    if (adapter.listener != null) {
      adapter.listener.onDrawableReady(drawable, location);
    }
  }
}
