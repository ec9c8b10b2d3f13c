/*
 * Holds one recommended seller as shown in a list: ID, short name, logo, area name, distance,
 * order number, points, a per-person amount, and two text fields, Propaganda and SellerReduce.
 * Each field has a plain getter and setter. There are no defaults beyond Java's 0 and null, and no
 * values are computed from others.
 */
package com.fenreren.dstore.entity;

public class BusinessSellerRecommedBean
{

    private double Distance;

    private int OrderNo;

    private int SellerID;

    private int Points;

    /**
     * A double, so fractional amounts are kept; formatting for display is left to the caller.
     */
    private double PerPersonal;

    private String Propaganda;

    private String SellerAreaName;

    private String SellerLogo;

    /**
     * Kept as text, so any number inside it is not parsed or checked here.
     */
    private String SellerReduce;

    private String SellerShortName;

    public double getDistance()
    {
        return Distance;
    }

    public int getOrderNo()
    {
        return OrderNo;
    }

    public double getPerPersonal()
    {
        return PerPersonal;
    }

    public int getPoints()
    {
        return Points;
    }

    public String getPropaganda()
    {
        return Propaganda;
    }

    public String getSellerAreaName()
    {
        return SellerAreaName;
    }

    public int getSellerID()
    {
        return SellerID;
    }

    public String getSellerLogo()
    {
        return SellerLogo;
    }

    public String getSellerReduce()
    {
        return SellerReduce;
    }

    public String getSellerShortName()
    {
        return SellerShortName;
    }

    public void setDistance(double distance)
    {
        Distance = distance;
    }

    public void setOrderNo(int orderNo)
    {
        OrderNo = orderNo;
    }

    public void setPerPersonal(double perPersonal)
    {
        PerPersonal = perPersonal;
    }

    public void setPoints(int points)
    {
        Points = points;
    }

    public void setPropaganda(String propaganda)
    {
        Propaganda = propaganda;
    }

    public void setSellerAreaName(String sellerAreaName)
    {
        SellerAreaName = sellerAreaName;
    }

    public void setSellerID(int sellerID)
    {
        SellerID = sellerID;
    }

    public void setSellerLogo(String sellerLogo)
    {
        SellerLogo = sellerLogo;
    }

    public void setSellerReduce(String sellerReduce)
    {
        SellerReduce = sellerReduce;
    }

    public void setSellerShortName(String sellerShortName)
    {
        SellerShortName = sellerShortName;
    }
}
