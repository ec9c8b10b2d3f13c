/*
 * Cart line item that Android can pass between components as a Parcelable. It holds the seller,
 * product, price, count, picture name, cart, shop, history and product IDs, and discount rate, all
 * as strings. The fields are public and also have getters and setters. writeToParcel and the
 * Parcel constructor must keep the same field order, and the Bitmap icon is never written.
 */
package com.fenreren.dstore.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class Bill implements Parcelable{

    /**
     * Every value is a string, including Price, CartCount and DiscountRate, so any arithmetic
     * needs the caller to parse them first.
     */
    public String SellerName;
    public String SellerID;
    public String ProductName;
    public String Price;
    public String CartCount;
    public String PictureFileName;
    public String ProCartID;
    public String ShopID;
    public String ProHisID;
    public String ProductID;
    public String DiscountRate;


    public String getCartCount() {
        return CartCount;
    }

    public String getDiscountRate() {
        return DiscountRate;
    }

    public String getPictureFileName() {
        return PictureFileName;
    }

    public String getPrice() {
        return Price;
    }

    public String getProCartID() {
        return ProCartID;
    }

    public String getProHisID() {
        return ProHisID;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getSellerID() {
        return SellerID;
    }

    public String getSellerName() {
        return SellerName;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setCartCount(String cartCount) {
        CartCount = cartCount;
    }

    public void setDiscountRate(String discountRate) {
        DiscountRate = discountRate;
    }

    public void setPictureFileName(String pictureFileName) {
        PictureFileName = pictureFileName;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProCartID(String proCartID) {
        ProCartID = proCartID;
    }

    public void setProHisID(String proHisID) {
        ProHisID = proHisID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setSellerID(String sellerID) {
        SellerID = sellerID;
    }

    public void setSellerName(String sellerName) {
        SellerName = sellerName;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    /**
     * Creates an empty instance in which every field starts null.
     */
    public Bill() {
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Writes the eleven string fields in a fixed order that Bill(Parcel) reads back; a new field
     * must be added at the same position in both, and Icon is skipped.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(SellerName);
        dest.writeString(SellerID);
        dest.writeString(ProductName);
        dest.writeString(Price);
        dest.writeString(CartCount);
        dest.writeString(PictureFileName);
        dest.writeString(ProCartID);
        dest.writeString(ShopID);
        dest.writeString(ProHisID);
        dest.writeString(ProductID);
        dest.writeString(DiscountRate);

    }

    /**
     * Static CREATOR through which Android rebuilds Bill objects and arrays from a Parcel.
     */
    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel (Parcel source) {
            return new Bill(source);
        }

        @Override
        public Bill[] newArray (int size) {
            return new Bill[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Swapping the SellerID and ProductName reads
     * here would silently exchange their values.
     */
    public Bill(Parcel in) {
        SellerName = in.readString();
        SellerID = in.readString();
        ProductName = in.readString();
        Price = in.readString();
        CartCount = in.readString();
        PictureFileName = in.readString();
        ProCartID = in.readString();
        ShopID = in.readString();
        ProHisID = in.readString();
        ProductID = in.readString();
        DiscountRate = in.readString();
    }

    /**
     * Never parceled, so a Bill rebuilt from a Parcel has a null Icon.
     */
    public Bitmap Icon;
}
