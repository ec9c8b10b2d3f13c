/*
 * Fills ShoppingStoreDetailActivity's banner slideshow from a server reply and stores the same
 * items in the local LitePal database. With flag 1 and at least one item, the stored rows with
 * loadingID "5" are deleted, each new item is saved under that id, and each gets a title and a
 * center-cropped ImageView 145 pixels high loaded from its file path. An empty reply, an empty
 * list or a failure leaves the current banners in place.
 */
package com.fenreren.dstore.ui.shopping;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenreren.dstore.entity.BannerInfo;
import com.fenreren.dstore.entity.BannerInfoItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.UiUtils;

import org.litepal.crud.DataSupport;

class StoreBannerCallback implements SoapClient.ResultCallback {
    final ShoppingStoreDetailActivity activity;

    StoreBannerCallback(ShoppingStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(String url, String result) {
        if ("".equals(result)) {
            return;
        }
        BannerInfo b = JsonParser.parseJson(result, BannerInfo.class);
        if (b.getFlag() == 1 && b.getObject().size() > 0) {
            activity.slideImages.clear();
            activity.slideTitles.clear();
            //将获取到的Banner数据保存到本地数据库
            DataSupport.deleteAll(BannerInfoItem.class, "loadingID = ?", "5");
            for (BannerInfoItem item : b.getObject()) {
                new BannerInfoItem();
                item.setLoadingID("5");
                item.save();
                activity.slideTitles.add(item.getADTitle());
                // slideImages and slideTitles are filled in the same loop, so index i of each list
                // belongs to the same banner.
                ImageView iv = new ImageView(activity.activityContext);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RelativeLayout.LayoutParams lp =
                        new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 145);
                iv.setLayoutParams(lp);
                UiUtils.loadImage(iv, item.getADFilePath());
                activity.slideImages.add(iv);
            }
            activity.slideshowView.setData(activity.slideImages, activity.slideTitles);
        }
    }

    @Override
    public void onFail(String url, String error) {
    }
}
