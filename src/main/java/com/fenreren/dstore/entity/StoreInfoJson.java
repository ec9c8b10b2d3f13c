/*
 * Wraps a list of StoreInfo records, each describing one seller with its group, contact details,
 * user fields, a discount and a memo. StoreInfo is a non-static inner class, so each instance
 * keeps a hidden reference to its enclosing StoreInfoJson, must be created through one, and writes
 * that object too when serialized. Every field has an initializer, so a getter returns "" or 0
 * rather than null for a value never set, and Discount starts at 100.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreInfoJson extends JSON {

    private static final long serialVersionUID = -3222908161016707222L;

    /**
     * Null until setObject assigns a list; the list is stored and returned as the same instance.
     */
    private ArrayList<StoreInfo> Object;

    public ArrayList<StoreInfo> getObject() {
        return Object;
    }

    public void setObject(ArrayList<StoreInfo> object) {
        Object = object;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the identifier is computed from the
     * class shape and changes whenever the fields change.
     */
    public class StoreInfo implements Serializable {

        private int CurrencyID = 0;
        private String GroupCode = "";
        private int GroupID = 0;
        private String SellerAddress = "";
        private String SellerBaseInfo = "";
        private String SellerCode = "";
        private String SellerDesc = "";
        private int SellerID = 0;
        private String SellerLogo = "";
        private String SellerName = "";
        private String SellerTel = "";
        private String UserAccount = "";
        private String UserName = "";
        /**
         * Held as an int here, while TourismCommentJson.CommentContent keeps a field with the same
         * name as a String.
         */
        private int UserNeiMa = 0;
        /**
         * The only float field and the only field without a setter. It keeps 100 unless code
         * writes the field directly, and getDiscount returns it unchanged.
         */
        private float Discount = 100;
        private String Memo = "";

        public int getCurrencyID() {
            return CurrencyID;
        }

        public float getDiscount() {
            return Discount;
        }

        public String getGroupCode() {
            return GroupCode;
        }

        public int getGroupID() {
            return GroupID;
        }

        public String getMemo() {
            return Memo;
        }

        public String getSellerAddress() {
            return SellerAddress;
        }

        public String getSellerBaseInfo() {
            return SellerBaseInfo;
        }

        public String getSellerCode() {
            return SellerCode;
        }

        public String getSellerDesc() {
            return SellerDesc;
        }

        public int getSellerID() {
            return SellerID;
        }

        public String getSellerLogo() {
            return SellerLogo;
        }

        public String getSellerName() {
            return SellerName;
        }

        public String getSellerTel() {
            return SellerTel;
        }

        public String getUserAccount() {
            return UserAccount;
        }

        public String getUserName() {
            return UserName;
        }

        public int getUserNeiMa() {
            return UserNeiMa;
        }

        public void setCurrencyID(int currencyID) {
            CurrencyID = currencyID;
        }

        public void setGroupCode(String groupCode) {
            GroupCode = groupCode;
        }

        public void setGroupID(int groupID) {
            GroupID = groupID;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public void setSellerAddress(String sellerAddress) {
            SellerAddress = sellerAddress;
        }

        public void setSellerBaseInfo(String sellerBaseInfo) {
            SellerBaseInfo = sellerBaseInfo;
        }

        public void setSellerCode(String sellerCode) {
            SellerCode = sellerCode;
        }

        public void setSellerDesc(String sellerDesc) {
            SellerDesc = sellerDesc;
        }

        public void setSellerID(int sellerID) {
            SellerID = sellerID;
        }

        public void setSellerLogo(String sellerLogo) {
            SellerLogo = sellerLogo;
        }

        public void setSellerName(String sellerName) {
            SellerName = sellerName;
        }

        public void setSellerTel(String sellerTel) {
            SellerTel = sellerTel;
        }

        public void setUserAccount(String userAccount) {
            UserAccount = userAccount;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserNeiMa(int userNeiMa) {
            UserNeiMa = userNeiMa;
        }

    }
}
