/*
 * Models a response whose Object field holds a list of XmppScanResultItem records, each made of
 * sixteen string fields describing one payment exchange. The outer class extends the shared JSON
 * base and adds only that list with a getter and setter. The item is a plain holder of text values
 * with two constructors and a toString for logging. Because the item is a non-static inner class,
 * each instance is bound to an enclosing XmppScanResult. Every item field starts with a literal
 * sample value, which the no-argument constructor keeps and the full constructor replaces.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class XmppScanResult extends JSON {

    /**
     * When instances go through Java serialization, this value must match between writer and
     * reader, or reading fails with InvalidClassException; keep it unless stored objects are meant
     * to become unreadable.
     */
    private static final long serialVersionUID = -6478477761763267003L;
    /**
     * Nothing initialises the list, so it stays null until setObject is called or a mapper fills
     * it; callers must check before iterating.
     */
    private List<XmppScanResultItem> Object;

    /**
     * @return the object
     */
    public List<XmppScanResultItem> getObject() {
        // Returns the stored list reference itself, so changes a caller makes to the list are seen
        // by this object too.
        return Object;
    }

    /**
     * @param object
     *            the object to set
     */
    public void setObject(List<XmppScanResultItem> object) {
        // Stores the given reference as is, with no copy and no null check; passing null puts the
        // object back in its unset state.
        Object = object;
    }

    /**
     * Non-static inner class: each constructor takes a hidden enclosing-instance argument, so code
     * outside must write outer.new XmppScanResultItem(...) with an existing XmppScanResult. Every
     * item keeps a reference to that outer object, and Java serialization of an item writes that
     * outer object as well.
     */
    public class XmppScanResultItem implements Serializable {
        /**
         * Each field starts with a fixed sample literal rather than null. An item built with the
         * no-argument constructor therefore shows these sample texts instead of blanks. Title,
         * TitleDesc and PayTypeLogo are the only fields that start as empty strings.
         */
        private String ExchangeObjectName = "付款";
        private String ExchangeNo = "QP2015081900000102";
        private String Title = "";
        private String PayType = "會員卡支付";
        private String ExchangeInfo = "積分|-10.00";
        private String ExchangeTime = "2015-08-19 10=45=29.463";
        private String ExchangeDetailInfo = "積分|-10.00";
        private String TitleDesc = "";
        private String ExchangePicture = "http=//203.0.113.10=65500/SellerPicture/2015063003221652803/2015063003221652803.png";
        private String OperType = "12";
        private String ExchangeTypeName = "即時到賬";
        private String ExchangeStatusDesc = "交易成功";
        private String ExchangeID = "312";
        private String PayAccount = "+8613800000000";
        private String ExchangeStatus = "1";
        private String PayTypeLogo = "";

        /**
         * @return the payTypeLogo
         */
        public String getPayTypeLogo() {
            return PayTypeLogo;
        }

        /**
         * @param payTypeLogo
         *            the payTypeLogo to set
         */
        public void setPayTypeLogo(String payTypeLogo) {
            PayTypeLogo = payTypeLogo;
        }

        /**
         * Keeps every sample default. Field initialisers run inside each constructor right after
         * super(), so this constructor ends with exactly the declared literals.
         */
        public XmppScanResultItem() {
            super();
        }

        /**
         * @return the exchangeDetailInfo
         */
        public String getExchangeDetailInfo() {
            return ExchangeDetailInfo;
        }

        /**
         * @return the exchangeID
         */
        public String getExchangeID() {
            return ExchangeID;
        }

        /**
         * @return the exchangeInfo
         */
        public String getExchangeInfo() {
            return ExchangeInfo;
        }

        /**
         * @return the exchangeNo
         */
        public String getExchangeNo() {
            return ExchangeNo;
        }

        /**
         * @return the exchangeObjectName
         */
        public String getExchangeObjectName() {
            return ExchangeObjectName;
        }

        /**
         * @return the exchangePicture
         */
        public String getExchangePicture() {
            return ExchangePicture;
        }

        /**
         * @return the exchangeStatus
         */
        public String getExchangeStatus() {
            return ExchangeStatus;
        }

        /**
         * @return the exchangeStatusDesc
         */
        public String getExchangeStatusDesc() {
            return ExchangeStatusDesc;
        }

        /**
         * @return the exchangeTime
         */
        public String getExchangeTime() {
            return ExchangeTime;
        }

        /**
         * @return the exchangeTypeName
         */
        public String getExchangeTypeName() {
            return ExchangeTypeName;
        }

        /**
         * @return the operType
         */
        public String getOperType() {
            return OperType;
        }

        /**
         * @return the payAccount
         */
        public String getPayAccount() {
            return PayAccount;
        }

        /**
         * @return the payType
         */
        public String getPayType() {
            return PayType;
        }

        /**
         * @return the title
         */
        public String getTitle() {
            return Title;
        }

        /**
         * @return the titleDesc
         */
        public String getTitleDesc() {
            return TitleDesc;
        }

        /**
         * @param exchangeDetailInfo
         *            the exchangeDetailInfo to set
         */
        public void setExchangeDetailInfo(String exchangeDetailInfo) {
            ExchangeDetailInfo = exchangeDetailInfo;
        }

        /**
         * @param exchangeID
         *            the exchangeID to set
         */
        public void setExchangeID(String exchangeID) {
            ExchangeID = exchangeID;
        }

        /**
         * @param exchangeInfo
         *            the exchangeInfo to set
         */
        public void setExchangeInfo(String exchangeInfo) {
            ExchangeInfo = exchangeInfo;
        }

        /**
         * @param exchangeNo
         *            the exchangeNo to set
         */
        public void setExchangeNo(String exchangeNo) {
            ExchangeNo = exchangeNo;
        }

        /**
         * @param exchangeObjectName
         *            the exchangeObjectName to set
         */
        public void setExchangeObjectName(String exchangeObjectName) {
            ExchangeObjectName = exchangeObjectName;
        }

        /**
         * @param exchangePicture
         *            the exchangePicture to set
         */
        public void setExchangePicture(String exchangePicture) {
            ExchangePicture = exchangePicture;
        }

        /**
         * @param exchangeStatus
         *            the exchangeStatus to set
         */
        public void setExchangeStatus(String exchangeStatus) {
            ExchangeStatus = exchangeStatus;
        }

        /**
         * @param exchangeStatusDesc
         *            the exchangeStatusDesc to set
         */
        public void setExchangeStatusDesc(String exchangeStatusDesc) {
            ExchangeStatusDesc = exchangeStatusDesc;
        }

        /**
         * @param exchangeTime
         *            the exchangeTime to set
         */
        public void setExchangeTime(String exchangeTime) {
            ExchangeTime = exchangeTime;
        }

        /**
         * @param exchangeTypeName
         *            the exchangeTypeName to set
         */
        public void setExchangeTypeName(String exchangeTypeName) {
            ExchangeTypeName = exchangeTypeName;
        }

        /**
         * @param operType
         *            the operType to set
         */
        public void setOperType(String operType) {
            OperType = operType;
        }

        /**
         * @param payAccount
         *            the payAccount to set
         */
        public void setPayAccount(String payAccount) {
            PayAccount = payAccount;
        }

        /**
         * @param payType
         *            the payType to set
         */
        public void setPayType(String payType) {
            PayType = payType;
        }

        /**
         * @param title
         *            the title to set
         */
        public void setTitle(String title) {
            Title = title;
        }

        /**
         * @param titleDesc
         *            the titleDesc to set
         */
        public void setTitleDesc(String titleDesc) {
            TitleDesc = titleDesc;
        }

        /**
         * Sets all sixteen fields in declaration order, replacing every sample default. Nothing
         * checks the arguments, so null stays null. All parameters are String, so two swapped
         * arguments at a call site still compile and silently land in the wrong fields.
         */
        public XmppScanResultItem(String exchangeObjectName, String exchangeNo, String title, String payType,
                                  String exchangeInfo, String exchangeTime, String exchangeDetailInfo, String titleDesc,
                                  String exchangePicture, String operType, String exchangeTypeName,
                                  String exchangeStatusDesc, String exchangeID, String payAccount, String exchangeStatus,
                                  String payTypeLogo) {
            super();
            ExchangeObjectName = exchangeObjectName;
            ExchangeNo = exchangeNo;
            Title = title;
            PayType = payType;
            ExchangeInfo = exchangeInfo;
            ExchangeTime = exchangeTime;
            ExchangeDetailInfo = exchangeDetailInfo;
            TitleDesc = titleDesc;
            ExchangePicture = exchangePicture;
            OperType = operType;
            ExchangeTypeName = exchangeTypeName;
            ExchangeStatusDesc = exchangeStatusDesc;
            ExchangeID = exchangeID;
            PayAccount = payAccount;
            ExchangeStatus = exchangeStatus;
            PayTypeLogo = payTypeLogo;
        }

        /**
         * Lists fifteen of the sixteen fields in declaration order; PayTypeLogo is not included,
         * so log lines built from this text do not show its value.
         */
        @Override
        public String toString() {
            return "XmppScanResultItem [ExchangeObjectName=" + ExchangeObjectName + ", ExchangeNo=" + ExchangeNo
                    + ", Title=" + Title + ", PayType=" + PayType + ", ExchangeInfo=" + ExchangeInfo
                    + ", ExchangeTime=" + ExchangeTime + ", ExchangeDetailInfo=" + ExchangeDetailInfo + ", TitleDesc="
                    + TitleDesc + ", ExchangePicture=" + ExchangePicture + ", OperType=" + OperType
                    + ", ExchangeTypeName=" + ExchangeTypeName + ", ExchangeStatusDesc=" + ExchangeStatusDesc
                    + ", ExchangeID=" + ExchangeID + ", PayAccount=" + PayAccount + ", ExchangeStatus=" + ExchangeStatus
                    + "]";
        }

    }
}
