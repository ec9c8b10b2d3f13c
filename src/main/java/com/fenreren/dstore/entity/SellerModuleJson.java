/*
 * Models a seller payload as two lists: ModuleInfo holds module entries (ID, logo, name) and
 * SellerInfo holds seller profile records. A SellerInfoBean is filled either through its setters
 * or by copying from a SellerModulesBean, which has the same profile fields plus its own module
 * list. Both nested classes are static, so they can be created without a SellerModuleJson
 * instance.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class SellerModuleJson {
    private List<ModuleInfoBean> ModuleInfo;
    private List<SellerInfoBean> SellerInfo;

    public List<ModuleInfoBean> getModuleInfo() {
        return ModuleInfo;
    }

    public List<SellerInfoBean> getSellerInfo() {
        return SellerInfo;
    }

    public void setModuleInfo(List<ModuleInfoBean> ModuleInfo) {
        this.ModuleInfo = ModuleInfo;
    }

    public void setSellerInfo(List<SellerInfoBean> SellerInfo) {
        this.SellerInfo = SellerInfo;
    }

    /**
     * Module entry, also used by SellerModulesBean for its SellerModule list; SellerModuleID is a
     * primitive int, so an entry whose ID was never set reads 0.
     */
    public static class ModuleInfoBean {
        private int SellerModuleID;
        private String SellerModuleLogo;
        private String SellerModuleName;

        public int getSellerModuleID() {
            return SellerModuleID;
        }

        public String getSellerModuleLogo() {
            return SellerModuleLogo;
        }

        public String getSellerModuleName() {
            return SellerModuleName;
        }

        public void setSellerModuleID(int SellerModuleID) {
            this.SellerModuleID = SellerModuleID;
        }

        public void setSellerModuleLogo(String SellerModuleLogo) {
            this.SellerModuleLogo = SellerModuleLogo;
        }

        public void setSellerModuleName(String SellerModuleName) {
            this.SellerModuleName = SellerModuleName;
        }
    }

    public static class SellerInfoBean {
        private String SellerShortName;
        private String SellerLogo;
        private String SellerAddress;
        private String SellerTel;
        private String Position;
        private int GroupID;
        private String CountryCode;

        /**
         * Declared explicitly because the copy constructor below removes the implicit no-argument
         * one; code that creates an empty instance and then fills it through setters or reflection
         * needs this constructor.
         */
        public SellerInfoBean() {
        }

        public String getCountryCode() {
            return CountryCode;
        }

        /**
         * This class has no setter for GroupID, so it is filled only by the copy constructor or by
         * direct field access.
         */
        public int getGroupID() {
            return GroupID;
        }

        public String getPosition() {
            return Position;
        }

        public String getSellerAddress() {
            return SellerAddress;
        }

        public String getSellerLogo() {
            return SellerLogo;
        }

        public String getSellerShortName() {
            return SellerShortName;
        }

        public String getSellerTel() {
            return SellerTel;
        }

        public void setCountryCode(String CountryCode) {
            this.CountryCode = CountryCode;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public void setSellerAddress(String SellerAddress) {
            this.SellerAddress = SellerAddress;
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

        /**
         * Copies the six profile fields from bean; SellerID and the SellerModule list are not
         * copied. A null bean throws NullPointerException on the first getter call.
         */
        public SellerInfoBean(SellerModulesBean bean) {
           this.SellerShortName=bean.getSellerShortName();
           this.SellerLogo=bean.getSellerLogo();
           this.SellerAddress=bean.getSellerAddress();
           this.SellerTel=bean.getSellerTel();
           this.Position=bean.getPosition();
           this.GroupID=bean.getGroupID();
            // SellerModulesBean has no CountryCode field, so CountryCode is set to an empty string
            // instead of being left null.
            this.CountryCode="";
        }
    }
}
