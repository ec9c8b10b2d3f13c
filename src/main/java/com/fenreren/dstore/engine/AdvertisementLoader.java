/*
 * Refills a caller-owned list of Advertisement entries from the JSON array in a JsonResult,
 * copying name, id, type and picture URL from each object. Icons come only from the image cache,
 * never from the network. Entries whose picture is not cached share one gray placeholder bitmap. A
 * one-element array yields two equal entries.
 */
package com.fenreren.dstore.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.Advertisement;
import com.fenreren.dstore.entity.JsonResult;
import com.fenreren.dstore.j.imagecache.ImageLoader;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Advertisement加载器
 */
public class AdvertisementLoader {

    /**
     * 加载
     * @param context 上下文
     * @param advertisements 广告信息集合
     * @param json 传入的broadcastJson
     * @param imageLoader ImageLoader实例
     */
    public static void loadAdvertisements(Context context,  List<Advertisement> advertisements,
                                          JsonResult json, ImageLoader imageLoader) {
        JSONArray broadcastJson = json.jsonArray;
        // Decoded once per call and shared by every entry that lacks a cached icon, so all such
        // entries hold the same Bitmap object.
        Bitmap grayLong = BitmapFactory.decodeResource(context.getResources(), R.drawable.gray_long);
        // The list is emptied first, so earlier contents never survive; an empty array leaves it
        // empty.
        advertisements.clear();  /** 清空 */
        for (int i = 0; i < broadcastJson.length(); i++) {
            JSONObject jsonObject = (JSONObject)broadcastJson.opt(i);
            Advertisement advertisement = new Advertisement();
            advertisement.ObjectName = jsonObject.optString("ObjectName");
            advertisement.ObjectID = jsonObject.optString("ObjectID");
            advertisement.ObjectType = jsonObject.optString("ObjectType");
            advertisement.ObjectPictureURL = jsonObject.optString("ObjectPictureURL");

            // The cache key is the URL with every non-word character removed, so "a/b-c.png" looks
            // up "abcpng"; an image is found only if it was stored under that same stripped key.
            Bitmap downloadedIcon = imageLoader.loadFromCache(advertisement.ObjectPictureURL.replaceAll("[^\\w]", ""));
            if (downloadedIcon != null) {
                advertisement.Icon = downloadedIcon;
            }
            else {
                // 使用默认灰色
                advertisement.Icon = grayLong;
            }
            advertisements.add(advertisement);
        }
        // 只有一个项目时，复制一份
        if (broadcastJson.length() == 1) {
            Advertisement advertisement = new Advertisement();
            Advertisement firstAdv = advertisements.get(0);
            advertisement.ObjectName = firstAdv.ObjectName;
            advertisement.ObjectID = firstAdv.ObjectID;
            advertisement.ObjectType = firstAdv.ObjectType;
            advertisement.ObjectPictureURL = firstAdv.ObjectPictureURL;
            advertisement.Icon = firstAdv.Icon;
            advertisements.add(advertisement);
        }
    }
}
