/*
 * Turns the menu picture response into pager pages. onLoading shows the loading dialog, and
 * onSuccess and onFail dismiss it. A successful result is parsed with Gson into a list, and each
 * picture path becomes a PhotoView page appended to the activity's views.
 */
package com.fenreren.dstore.ui.business;

import com.google.gson.Gson;

import android.view.LayoutInflater;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MenuPicJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.UiUtils;

import java.lang.reflect.Type;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

class MenuPicLoadCallback implements ResultCallback {
  MenuPicLoadCallback(Business_MenuPicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String url, String result) {
    activity.loadingDialog.dismiss();
    Gson gson = new Gson();
    // The TypeToken subclass keeps the nested generic list type that a plain class literal would
    // lose.
    Type type =new MenuPicListTypeToken(this).getType();
    ResultObject<List<MenuPicJson>> resultObject = (ResultObject<List<MenuPicJson>>) gson.fromJson(result, type);
    if (resultObject.isFlagSuccess()) {
      for (MenuPicJson json : resultObject.getObject()) {
        View view = LayoutInflater.from(activity.mContext).inflate(R.layout.image_viewer_item, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
        UiUtils.loadImage(photoView, json.getSellerMenuPicturePath());
        activity.views.add(view);
      }
      // The counter starts at page 1 over all views, including pages already present; three new
      // pictures on an empty list show 1/3.
      activity.pagerNumber.setText("1/" + activity.views.size());
      activity.pagerAdapter.notifyDataSetChanged();
    }

  }

  @Override
  public void onFail(String url, String msg) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  final Business_MenuPicActivity activity;
}
