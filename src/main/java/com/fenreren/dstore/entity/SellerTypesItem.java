/*
 * Stores a parent seller type (ID, name) and its child types as a LitePal DataSupport model,
 * matching the parent entries of SellerTypeJson but without the logo.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 范围分类 本地父类
 */
public class SellerTypesItem extends DataSupport {

    /**
     * Every field starts out non-null (empty list, 0, empty string), so a new instance can be read
     * before any setter runs. setSellerChild replaces the list reference without copying it.
     */
    private List<SellerTypesItemChild> SellerChild = new ArrayList<SellerTypesItemChild>();
    private int SellerParentType = 0;
    private String SellerParentTypeName = "";

    public List<SellerTypesItemChild> getSellerChild() {
        return SellerChild;
    }

    public int getSellerParentType() {
        return SellerParentType;
    }

    public String getSellerParentTypeName() {
        return SellerParentTypeName;
    }

    public void setSellerChild(List<SellerTypesItemChild> sellerChild) {
        SellerChild = sellerChild;
    }

    public void setSellerParentType(int sellerParentType) {
        SellerParentType = sellerParentType;
    }

    public void setSellerParentTypeName(String sellerParentTypeName) {
        SellerParentTypeName = sellerParentTypeName;
    }


}
