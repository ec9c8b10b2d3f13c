package com.fenreren.dstore.adapter;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.net.SoapClient;

/**
 * Receives the result of the add-to-cart request. Failure and loading are ignored, so a failed
 * request gives no feedback here.
 */
class AddCartCallback implements SoapClient.ResultCallback {
  final ShoppingStoreAdapter adapter;
  final Drawable drawable;
  final int[] location;

  AddCartCallback(ShoppingStoreAdapter paramShoppingStoreAdapter, Drawable paramDrawable, int[] paramArrayOfInt) {
    adapter = paramShoppingStoreAdapter;
    drawable = paramDrawable;
    location = paramArrayOfInt;
  }

  @Override
  public void onFail(String paramString1, String paramString2){
  }

  @Override
  public void onLoading(){
  }

  @Override
  public void onSuccess(String paramString1, String paramString2) {
    // An empty response string is treated as a network failure: a toast is shown and the listener
    // is not called.
    if ("".equalsIgnoreCase(paramString2)) {
      ToastUtil.postResToast(adapter.context, R.string.network_connection_fail);
      return;
    }
    // The server's description is shown whatever it says. The listener is called for every
    // non-empty reply; its status is not inspected here.
    JSON localObjectEntity1 = JsonParser.parseJson(paramString2, JSON.class);
    ToastUtil.postToastOnMainThread(adapter.context, localObjectEntity1.getDecription());
    if (adapter.listener != null) {
      adapter.listener.onDrawableReady(drawable, location);
    }
  }
}
