/*
 * Holds one seller picture as two path strings, a full-size path and a small one, both null until
 * set; it has no seller ID and no logic.
 */
package com.fenreren.dstore.entity;

public class BusinessPicturesBean {

    private String SellerPicturePath;

    private String SellerSmallPicturePath;

    public String getSellerPicturePath() {
        return SellerPicturePath;
    }

    public String getSellerSmallPicturePath() {
        return SellerSmallPicturePath;
    }

    public void setSellerPicturePath(String sellerPicturePath) {
        SellerPicturePath = sellerPicturePath;
    }

    public void setSellerSmallPicturePath(String sellerSmallPicturePath) {
        SellerSmallPicturePath = sellerSmallPicturePath;
    }
}
