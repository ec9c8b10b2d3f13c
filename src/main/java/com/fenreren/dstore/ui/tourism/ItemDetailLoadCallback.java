/*
 * Fills TourismItemActivity with a scenic spot's details once the server replies. The loading
 * dialog is shown when the request starts and dismissed on failure and on every reply. A
 * successful reply is stored in tourismItem. The first entry of its spot info supplies the text
 * fields, each picture becomes a slideshow page, and the entry's collect id and collect flag set
 * selectedIndex, collectState and the collect button.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.Gson;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.TourismItemJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.ToastUtil;

class ItemDetailLoadCallback implements SoapClient.ResultCallback {
  final TourismItemActivity activity;

  ItemDetailLoadCallback(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String actionName, String result) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(String actionName, String result) {
    // Dismissed first, so an empty or failed reply does not leave the dialog on screen.
    activity.loadingDialog.dismiss();
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.activity, R.string.net_error);
    } else {
      Gson g = new Gson();
      ResultObject<TourismItemJson> resultObject = g.fromJson(result,
          new ItemDetailTypeToken(this).getType());
      if (resultObject.isFlagSuccess()) {
        activity.tourismItem = resultObject.getObject();
        // With no spot info, tourismItem is still set, but no view, picture or collect state is
        // filled and the collect button stays as it was.
        if (resultObject.getObject().getScenicSpotInfo().size() > 0) {
          activity.titleView.setText(resultObject.getObject().getScenicSpotInfo()
              .get(0).getScenicSpotName());
          activity.contentView.setText(resultObject.getObject().getScenicSpotInfo()
              .get(0).getScenicSpotDesc());
          activity.addressView.setText(resultObject.getObject().getScenicSpotInfo()
              .get(0).getScenicSpotAdress());
          activity.typeView.setText(resultObject.getObject().getScenicSpotInfo()
              .get(0).getSpotType());
          activity.timeView.setText(resultObject.getObject().getScenicSpotInfo()
              .get(0).getOpenTime());
          activity.admissionView.setText(resultObject.getObject()
              .getScenicSpotInfo().get(0).getTicket());
          for (TourismItemJson.PictureInfoBean bean : resultObject.getObject().getPictureInfo()) {
            // Each picture adds its big-picture URL to pictureUrls and one center-cropped view,
            // full width and 145 px high, which loads the image over the gray placeholder.
            activity.pictureUrls.add(bean.getBigPicture());
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 145));
            activity.imageLoader.displayImage(bean.getBigPicture(), imageView,
                ImageOptions.createDisplayOptions(R.drawable.gray_long));
            activity.imageViews.add(imageView);
          }
          // Shows imageViews.size(); for example, a reply with four pictures into an empty list
          // shows 4.
          activity.imageCountView.setText(String.valueOf(activity.imageViews
              .size()));
          activity.slideShow.setData(activity.imageViews, activity.imageList);
          activity.slideShow.setDotIsVisible(true);
          activity.selectedIndex = activity.tourismItem.getScenicSpotInfo()
              .get(0).getCollectID();
          // isCollect 1 means the spot is already collected, so the state and the pressed drawable
          // match what a successful collect sets in CollectCallback.
          if (activity.tourismItem.getScenicSpotInfo().get(0).getIsCollect() == 1) {
            activity.collectState = 1;
            activity.topbarButton.setBackground(activity.getResources()
                .getDrawable(R.drawable.shopping_collected_press_white));
          } else {
            activity.collectState = 0;
            activity.topbarButton.setBackground(activity.getResources()
                .getDrawable(R.drawable.shopping_collected_white));
          }
          // the collect button, hidden until the spot's collect state is known, shows it now
          activity.topbarButton.setVisibility(View.VISIBLE);
        }
      } else {
        ToastUtil.showLongToast((Context) activity.activity, resultObject.getDecription());
      }
    }
  }
}
