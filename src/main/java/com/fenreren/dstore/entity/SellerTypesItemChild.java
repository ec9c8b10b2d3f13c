/*
 * A LitePal DataSupport model for one child seller type: a numeric ID and a name, defaulting to 0
 * and an empty string.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

/**
 * 范围分类 本地子类
 */
public class SellerTypesItemChild extends DataSupport {

    private int SellerChildType = 0;
    private String SellerChildTypeName = "";

    public int getSellerChildType() {
        return SellerChildType;
    }

    public String getSellerChildTypeName() {
        return SellerChildTypeName;
    }

    public void setSellerChildType(int sellerChildType) {
        SellerChildType = sellerChildType;
    }

    public void setSellerChildTypeName(String sellerChildTypeName) {
        SellerChildTypeName = sellerChildTypeName;
    }

    /**
     * Prints both fields in a fixed format, for example SellerTypesItemChild [SellerChildType=3,
     * SellerChildTypeName=Food].
     */
    @Override
    public String toString() {
        return "SellerTypesItemChild [SellerChildType=" + SellerChildType + ", SellerChildTypeName=" + SellerChildTypeName + "]";
    }

}
