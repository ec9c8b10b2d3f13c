/*
 * A flat record describing one seller in a shop listing: ID, name, logo, area name, reduction
 * text, distance, promotional text and per-person text, each with a plain getter and setter.
 */
package com.fenreren.dstore.entity;

public class SellerShop {

    private String SellerAreaName;
    private int SellerID;
    private String SellerLogo;
    private String SellerName;
    private String SellerReduce;
    /**
     * Distance is a primitive double, so an unset value reads 0.0 rather than null; this class
     * does not specify a unit.
     */
    private double Distance;
    private String Propaganda;
    /**
     * PerPersonal is a String, not a number, so it is returned exactly as stored and not parsed
     * here.
     */
    private String PerPersonal;

    public double getDistance() {
        return Distance;
    }



    public String getPerPersonal() {
        return PerPersonal;
    }

    public String getPropaganda() {
        return Propaganda;
    }

    public String getSellerAreaName() {
        return SellerAreaName;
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

    public String getSellerReduce() {
        return SellerReduce;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }


    public void setPerPersonal(String perPersonal) {
        PerPersonal = perPersonal;
    }

    public void setPropaganda(String propaganda) {
        Propaganda = propaganda;
    }

    public void setSellerAreaName(String sellerAreaName) {
        SellerAreaName = sellerAreaName;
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

    public void setSellerReduce(String sellerReduce) {
        SellerReduce = sellerReduce;
    }

}
