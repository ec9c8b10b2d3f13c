/*
 * Holds a LitePal-persisted record of chain shop and seller fields: an id, logo, name, type name,
 * discount, count and contact strings, exposed through plain getters and setters.
 */
package com.fenreren.dstore.entity.MianPagerBean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class SellerBean  extends DataSupport implements Serializable {

    private int ChainShopID;
    private String ChainShopLogo;
    private String ChainShopName;
    private String SellerTypeName;
    /**
     * Discount is a double while its setter takes an int, so values set through the setter are
     * whole numbers widened to double. For example, setDiscount(8) makes getDiscount() return 8.0,
     * and a caller holding 8.5 must cast it, which truncates it to 8.0.
     */
    private double Discount;
    private int SellerCount;
    private String SellerTel;
    private String SellerMessage;
    private String SellerAddress;

    public int getChainShopID() {
        return ChainShopID;
    }

    public void setChainShopID(int chainShopID) {
        ChainShopID = chainShopID;
    }

    public String getChainShopLogo() {
        return ChainShopLogo;
    }

    public void setChainShopLogo(String chainShopLogo) {
        ChainShopLogo = chainShopLogo;
    }

    public String getChainShopName() {
        return ChainShopName;
    }

    public void setChainShopName(String chainShopName) {
        ChainShopName = chainShopName;
    }

    public String getSellerTypeName() {
        return SellerTypeName;
    }

    public void setSellerTypeName(String sellerTypeName) {
        SellerTypeName = sellerTypeName;
    }

    public double getDiscount() {
        return Discount;
    }

    /**
     * Widening int to double is exact for every int, so no precision is lost in this assignment,
     * but fractional values cannot come through this method.
     */
    public void setDiscount(int discount) {
        Discount = discount;
    }

    public int getSellerCount() {
        return SellerCount;
    }

    public void setSellerCount(int sellerCount) {
        SellerCount = sellerCount;
    }

    public String getSellerTel() {
        return SellerTel;
    }

    public void setSellerTel(String sellerTel) {
        SellerTel = sellerTel;
    }

    public String getSellerMessage() {
        return SellerMessage;
    }

    public void setSellerMessage(String sellerMessage) {
        SellerMessage = sellerMessage;
    }

    public String getSellerAddress() {
        return SellerAddress;
    }

    public void setSellerAddress(String sellerAddress) {
        SellerAddress = sellerAddress;
    }
}
