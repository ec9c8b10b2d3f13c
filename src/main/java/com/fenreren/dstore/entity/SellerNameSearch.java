/*
 * Wraps a list of seller-name results in the Object field of a JSON subclass.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SellerNameSearch extends JSON {

    private static final long serialVersionUID = 5130756161907503856L;
    private List<SellerNameSearchItem> Object = null;

    public List<SellerNameSearchItem> getObject() {
        return Object;
    }

    public void setObject(List<SellerNameSearchItem> object) {
        Object = object;
    }

    /**
     * This is a non-static inner class: each item keeps a reference to an enclosing
     * SellerNameSearch, so it is created as outer.new SellerNameSearchItem(name) or by code that
     * supplies that instance.
     */
    public class SellerNameSearchItem {
        private String SellerName = "";

        public SellerNameSearchItem(String sellerName) {
            super();
            SellerName = sellerName;
        }

        public String getSellerName() {
            return SellerName;
        }
        public void setSellerName(String sellerName) {
            SellerName = sellerName;
        }

        public SellerNameSearchItem() {
        }

    }
}
