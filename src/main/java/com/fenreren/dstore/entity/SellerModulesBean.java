/*
 * Holds one seller's profile (ID, short name, logo, address, phone, position, group) together with
 * the module entries attached to it. The copy constructor of SellerModuleJson.SellerInfoBean reads
 * the profile fields from here and leaves out SellerID and the module list.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SellerModulesBean {
    private int SellerID;
    private String SellerShortName;
    private String SellerLogo;
    private String SellerAddress;
    private String SellerTel;
    private String Position;
    private int GroupID;
    /**
     * The elements are SellerModuleJson.ModuleInfoBean; the list has a getter but no setter, so it
     * is filled only through direct field access and is null until then.
     */
    private List<SellerModuleJson.ModuleInfoBean> SellerModule;

    public int getGroupID() {
        return GroupID;
    }

    public String getPosition() {
        return Position;
    }

    public String getSellerAddress() {
        return SellerAddress;
    }

    public int getSellerID() {
        return SellerID;
    }

    public String getSellerLogo() {
        return SellerLogo;
    }

    public List<SellerModuleJson.ModuleInfoBean> getSellerModule() {
        return SellerModule;
    }

    public String getSellerShortName() {
        return SellerShortName;
    }

    public String getSellerTel() {
        return SellerTel;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }

    public void setSellerAddress(String SellerAddress) {
        this.SellerAddress = SellerAddress;
    }

    public void setSellerID(int SellerID) {
        this.SellerID = SellerID;
    }

    public void setSellerLogo(String SellerLogo) {
        this.SellerLogo = SellerLogo;
    }

    public void setSellerShortName(String SellerShortName) {
        this.SellerShortName = SellerShortName;
    }

    public void setSellerTel(String SellerTel) {
        this.SellerTel = SellerTel;
    }

}
