/*
 * Refills a caller-owned list of Bill entries from the JSON array in a JsonResult, copying
 * product, seller, shop, cart and history fields from each object. Price and DiscountRate pass
 * through UiUtils.formatNumber before they are stored; the other fields are stored as read. Icons
 * come only from the image cache, and every entry not found there shares one gray placeholder
 * decoded per call.
 */
package com.fenreren.dstore.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.Bill;
import com.fenreren.dstore.entity.JsonResult;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.j.imagecache.ImageLoader;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bill加载器
 */
public class BillLoader {

    /**
     * 加载
     * @param context 上下文
     * @param bills 账单信息集合
     * @param json 传入的broadcastJson
     * @param imageLoader ImageLoader实例
     */
    public static void loadBills(Context context,  List<Bill> bills,
                                          JsonResult json, ImageLoader imageLoader) {
        JSONArray broadcastJson = json.jsonArray;
        Bitmap grayLong = BitmapFactory.decodeResource(context.getResources(), R.drawable.gray_long);
        // Emptied first so the list reflects only the current array; an empty array leaves it
        // empty.
        bills.clear();  /** 清空 */
        for (int i = 0; i < broadcastJson.length(); i++) {
            JSONObject jsonObject = (JSONObject)broadcastJson.opt(i);
            Bill bill = new Bill();
            bill.ProCartID = jsonObject.optString("ProCartID");
            bill.CartCount = jsonObject.optString("CartCount");
            bill.PictureFileName = jsonObject.optString("PictureFileName");
            bill.SellerName = jsonObject.optString("SellerName");
            bill.SellerID = jsonObject.optString("SellerID");
            // Price and DiscountRate are kept only in formatted form, so code that needs the raw
            // server values must read them from the JSON itself.
            bill.Price = UiUtils.formatNumber(jsonObject.optString("Price"));
            bill.ProductName = jsonObject.optString("ProductName");
            bill.ShopID = jsonObject.optString("ShopID");
            bill.DiscountRate = UiUtils.formatNumber(jsonObject.optString("DiscountRate"));
            bill.ProductID = jsonObject.optString("ProductID");
            bill.ProHisID = jsonObject.optString("ProHisID");

            // Same key rule as AdvertisementLoader: non-word characters of PictureFileName are
            // stripped before the cache lookup, so "x_1.jpg" becomes "x_1jpg".
            Bitmap downloadedIcon = imageLoader.loadFromCache(bill.PictureFileName.replaceAll("[^\\w]", ""));
            if (downloadedIcon != null) {
                bill.Icon = downloadedIcon;
            }
            else {
                // 使用默认灰色
                bill.Icon = grayLong;
            }
            bills.add(bill);
        }
    }
}
