/*
 * Holds one seller summary: ID and names, logo, address, phone, descriptions, discount, distance,
 * order number, points, collect count and a list of picture paths. Every field has a getter, but
 * SellerPicture and SellerShortName have no setter here. Numbers start at 0 and strings at null,
 * while getSellerPicture never returns null.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessMainJson implements Serializable {

    private int CollectCount;

    private double Discount;

    private double Distance;

    private int OrderNo;

    private int Points;

    private String SellerAddress;

    private String SellerBaseInfo;

    private String SellerDesc;

    private String SellerFullName;

    private int SellerID;

    private String SellerLogo;

    private String SellerName;

    private String SellerShortName;

    private String SellerTel;

    private List<PictureBean> SellerPicture;

    public int getCollectCount() {
        return CollectCount;
    }

    public double getDiscount() {
        return Discount;
    }

    public double getDistance() {
        return Distance;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public int getPoints() {
        return Points;
    }

    public String getSellerAddress() {
        return SellerAddress;
    }

    public String getSellerBaseInfo() {
        return SellerBaseInfo;
    }

    public String getSellerDesc() {
        return SellerDesc;
    }

    public String getSellerFullName() {
        return SellerFullName;
    }

    public int getSellerID() {
        return SellerID;
    }

    public String getSellerLogo() {
        return SellerLogo;
    }

    public String getSellerName() {
        return SellerName;
    }

    public List<PictureBean> getSellerPicture() {
        // When the list is null, a new empty ArrayList is returned on each call and is not stored.
        // With no pictures set, getSellerPicture().add(p) is therefore lost, and the next call
        // returns an empty list again.
        return SellerPicture == null ? new ArrayList<PictureBean>() : SellerPicture;
    }

    public String getSellerShortName() {
        return SellerShortName;
    }

    public String getSellerTel() {
        return SellerTel;
    }

    public void setCollectCount(int collectCount) {
        CollectCount = collectCount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public void setOrderNo(int orderNo) {
        OrderNo = orderNo;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public void setSellerAddress(String sellerAddress) {
        SellerAddress = sellerAddress;
    }

    public void setSellerBaseInfo(String sellerBaseInfo) {
        SellerBaseInfo = sellerBaseInfo;
    }

    public void setSellerDesc(String sellerDesc) {
        SellerDesc = sellerDesc;
    }

    public void setSellerFullName(String sellerFullName) {
        SellerFullName = sellerFullName;
    }

    public void setSellerID(int sellerID) {
        SellerID = sellerID;
    }

    public void setSellerLogo(String sellerLogo) {
        SellerLogo = sellerLogo;
    }

    public void setSellerName(String sellerName) {
        SellerName = sellerName;
    }

    public void setSellerTel(String sellerTel) {
        SellerTel = sellerTel;
    }

    /**
     * Carries only the full-size path, unlike BusinessPicturesBean, which also has a small path.
     */
    public static class PictureBean implements Serializable {

        private String SellerPicturePath;

        public String getSellerPicturePath() {
            return SellerPicturePath;
        }

        public void setSellerPicturePath(String sellerPicturePath) {
            SellerPicturePath = sellerPicturePath;
        }
    }
}
