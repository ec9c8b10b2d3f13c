/*
 * A Serializable record for one seller store: ID, name, logo, address and description, with
 * getters, setters and a toString that prints all five.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * serialVersionUID is fixed at 1L, so adding fields does not make earlier serialized instances
 * unreadable; any field missing from the stream comes back as null or 0.
 */
public class SellerStoreEntity implements Serializable {

    /**
     * @param address    商户地址
     * @param sellerid   商户编号
     * @param store_logo 商户logo
     * @param store_name 商户名称
     */
    private static final long serialVersionUID = 1L;

    private String address;

    /**
     * description is the one field the parameter list above leaves out, but toString still prints
     * it.
     */
    private String description;
    private int sellerid;
    private String store_logo;
    private String store_name;

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public int getSellerid() {
        return sellerid;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSellerid(int sellerid) {
        this.sellerid = sellerid;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Prints null fields as the text null, in the order sellerid, store_name, store_logo, address,
     * description.
     */
    @Override
    public String toString() {
        return "SellerStoreEntity [sellerid=" + sellerid + ", store_name=" + store_name + ", store_logo=" + store_logo
                + ", address=" + address + ", description=" + description + "]";
    }

}
