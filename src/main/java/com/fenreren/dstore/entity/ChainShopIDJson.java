/*
 * Describes one seller in a chain: contact details, a position string and a list of seller
 * modules, each a static nested SellerModuleBean holding a module id, name and logo. Unlike the
 * wrapper types here, it does not extend JSON and has no Object field. No field has a default, so
 * the strings and the module list read null and SellerID reads 0 until set.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ChainShopIDJson {

    private int SellerID;
    private String SellerShortName;
    private String SellerLogo;
    private String Position;
    private String SellerAddress;
    private String SellerTel;
    /**
     * getSellerModule returns this list itself, so changes made through the returned reference
     * show up in the seller.
     */
    private List<SellerModuleBean> SellerModule;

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

    public List<SellerModuleBean> getSellerModule() {
        return SellerModule;
    }

    public String getSellerShortName() {
        return SellerShortName;
    }

    public String getSellerTel() {
        return SellerTel;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public void setSellerAddress(String sellerAddress) {
        SellerAddress = sellerAddress;
    }

    public void setSellerID(int sellerID) {
        SellerID = sellerID;
    }

    public void setSellerLogo(String sellerLogo) {
        SellerLogo = sellerLogo;
    }

    public void setSellerModule(List<SellerModuleBean> sellerModule) {
        SellerModule = sellerModule;
    }

    public void setSellerShortName(String sellerShortName) {
        SellerShortName = sellerShortName;
    }

    public void setSellerTel(String sellerTel) {
        SellerTel = sellerTel;
    }

    /**
     * Static, so modules can be built without an enclosing ChainShopIDJson, unlike the inner item
     * classes in the wrapper types.
     */
    public static class SellerModuleBean {
        private String SellerModuleName;
        private String SellerModuleLogo;
        private int SellerModuleID;

        public int getSellerModuleID() {
            return SellerModuleID;
        }

        public String getSellerModuleLogo() {
            return SellerModuleLogo;
        }

        public String getSellerModuleName() {
            return SellerModuleName;
        }

        public void setSellerModuleID(int sellerModuleID) {
            SellerModuleID = sellerModuleID;
        }

        public void setSellerModuleLogo(String sellerModuleLogo) {
            SellerModuleLogo = sellerModuleLogo;
        }

        public void setSellerModuleName(String sellerModuleName) {
            SellerModuleName = sellerModuleName;
        }
    }
}
