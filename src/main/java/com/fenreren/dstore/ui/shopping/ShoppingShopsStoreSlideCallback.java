/*
 * Fills the store screen's slideshow from a goods reply. Each item adds its name to titles, a
 * center-cropped ImageView loaded by the activity's imageLoader to imageViews, and itself to
 * recommendedGoods, whose positions the picture click listener uses. The slideshow is made visible
 * and given its click listener only when the reply has flag 1 and at least one item.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.entity.Goods;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

class ShoppingShopsStoreSlideCallback implements SoapClient.ResultCallback {
  final ShoppingShopsStoreActivity activity;

  ShoppingShopsStoreSlideCallback(ShoppingShopsStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String methodName, String result) {
    Goods goods = JsonParser.parseJson(result, Goods.class);
    if (goods.getFlag() == 1 && goods.getObject().size() > 0) {
      activity.imageViews.clear();
      activity.titles.clear();
      for (GoodsChirdItem entity : goods.getObject()) {
        activity.recommendedGoods.add(entity);
        activity.titles.add(entity.getGoods_name());
        ImageView imageView = new ImageView(activity.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width fills the parent, and the height is 145 raw pixels, since LayoutParams take pixels
        // and not dp.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 145));
        activity.imageLoader.displayImage(entity.getGoods_img(), imageView);
        activity.imageViews.add(imageView);
      }
      activity.slideshowView.setData(activity.imageViews,
          activity.titles);
      activity.slideshowView.setVisibility(View.VISIBLE);
      // The listener holds this callback, so clicks read recommendedGoods from the same activity.
      activity.slideshowView.setOnPictureClickListener(new ShoppingShopsStorePictureClickListener(this));
    }
  }

  @Override
  public void onFail(String methodName, String result) {

  }

  @Override
  public void onLoading() {

  }
}
