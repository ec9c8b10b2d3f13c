/*
 * Turns the reply of an advertising request into the banner of Credit_BuyNumberActivity. When the
 * flag is 1 and the list is not empty, it shows slideShowView and replaces the locally stored ads
 * tagged with loading ID 18 by the new ones. It also rebuilds the activity's imageViews and
 * imageUrls lists and hands both to the slide view. Failure and loading callbacks do nothing.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

import org.litepal.crud.DataSupport;

/**
 * 广告结果处理类
 */
class AdvertisingCallback implements SoapClient.ResultCallback {
    final Credit_BuyNumberActivity activity;

    AdvertisingCallback(Credit_BuyNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String key, String error) {

    }


    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(String key, String result) {
        // 获取广告的json对象
        AdvertisingJson advertisingJson = JsonParser.parseJson(result, AdvertisingJson.class);
        // The short-circuit && reads getObject() only when the flag
        // is 1. On failure the banner keeps its previous state.
        boolean issuccess = (advertisingJson.getFlag() == 1) && (advertisingJson.getObject().size() > 0);
        if (issuccess) {
            activity.slideShowView.setVisibility(View.VISIBLE);
            // 缓冲图片集合
            activity.imageViews.clear();
            // Both lists are cleared together, so index i in imageViews and in imageUrls always
            // refers to the same ad.
            activity.imageUrls.clear();
            // 保存广告到数据库
            // 清除本地的广告缓存
            String[] args = {"loadingID = ?", "18"};
            // Deleting the old rows tagged 18 before saving keeps repeated successful replies from
            // piling up duplicate cached ads.
            DataSupport.deleteAll(AdvertisingChirdJson.class, args);
            // BannerClickListener indexes adList by banner position, so this list must stay in the
            // same order as the views built below.
            activity.adList = advertisingJson.getObject();
            // 遍历
            for (AdvertisingChirdJson info : advertisingJson.getObject()) {
                AdvertisingChirdJson advertisingChirdJson = new AdvertisingChirdJson();
                // Each saved item gets loading ID 18, the same value the delete above matches, so
                // the next reply removes it again.
                info.setLoadingID("18");
                info.save();
                // 获取广告集合
                activity.imageUrls.add(info.getADFilePath());
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // LayoutParams sizes are raw pixels, so the banner height is 145 px on any screen
                // density.
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        145));
                activity.imageLoader.displayImage(info.getADFilePath(), imageView);
                activity.imageViews.add(imageView);
            }

            // 显示图片
            activity.slideShowView.setData(activity.imageViews, activity.imageUrls);
        }
    }
}
