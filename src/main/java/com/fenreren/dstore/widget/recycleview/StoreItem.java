/*
 * Plain holder for one row of a store list: image URL, store name, a date value and a description,
 * filled through the public fields or the four-argument constructor.
 */
package com.fenreren.dstore.widget.recycleview;

/**
 * 店铺推送列表的一行：店铺图、店名、推送日期和说明。
 */
public class StoreItem {
    public String imageUrl;
    public String storeName;
    /** 推送日期，显示时按String读取 */
    public Object date;
    public String description;

    public StoreItem() {
    }

    public StoreItem(String imageUrl, String storeName, Object date, String description) {
        this.imageUrl = imageUrl;
        this.storeName = storeName;
        this.date = date;
        this.description = description;
    }
}
