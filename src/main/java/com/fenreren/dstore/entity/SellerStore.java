/*
 * Extends JSON with an Object field that carries a list of SellerStoreEntity records.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SellerStore extends JSON {

    private static final long serialVersionUID = 1L;

    private List<SellerStoreEntity> Object;

    public List<SellerStoreEntity> getObject() {
        return Object;
    }

    public void setObject(List<SellerStoreEntity> object) {
        Object = object;
    }

}
