/*
 * Describes one seller's detail data. The JSON subclass holds a single ObjectEntity in its Object
 * field, and ObjectEntity holds five lists: hardware, seller info, pushed messages, seller modules
 * and pictures. Every nested type is a Serializable holder with getters and setters and no logic,
 * so a value is reached through getObject() and then the matching list. Nothing is initialised, so
 * Object and each list start null and need checks at both levels.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class BusinessInfoBean extends JSON {

    /**
     * 序列化标识
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until setObject is called; getObject returns this same reference, so edits to its lists
     * are visible to anyone else holding the bean.
     */
    private ObjectEntity Object;

    public ObjectEntity getObject() {
        return Object;
    }

    public void setObject(ObjectEntity Object) {
        this.Object = Object;
    }

    // 商家模块实体
    public static class SellerModule implements Serializable {
        /**
         * No defaults: the ID is 0 and both strings are null until set. Like the other nested
         * entities, this class implements Serializable.
         */
        private int SellerModuleID;
        /**
         * Logo and name describe the module identified by SellerModuleID, but no check links the
         * three, so a partly filled module is possible.
         */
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

    // Object实体
    public static class ObjectEntity implements Serializable {

        /**
         * 序列化标识
         */
        private static final long serialVersionUID = 1L;

        /**
         * The five lists are independent of each other; a null or empty list in one section says
         * nothing about the others.
         */
        private List<HardwareInfoEntity> HardwareInfo;

        private List<SellerInfoEntity> SellerInfo;

        private List<SellerMessageEntity> SellerMessage;

        /**
         * The field has the same name as its element type; inside List<SellerModule> the name
         * resolves to the nested BusinessInfoBean.SellerModule class, not to this field.
         */
        private List<SellerModule> SellerModule;

        private List<SellerPictureInfoEntity> SellerPictureInfo;

        /**
         * Each of these getters returns the stored list as it is, null included, so callers should
         * check for null before iterating.
         */
        public List<HardwareInfoEntity> getHardwareInfo() {
            return HardwareInfo;
        }

        public List<SellerInfoEntity> getSellerInfo() {
            return SellerInfo;
        }

        public List<SellerMessageEntity> getSellerMessage() {
            return SellerMessage;
        }

        public List<SellerModule> getSellerModule() {
            return SellerModule;
        }

        public List<SellerPictureInfoEntity> getSellerPictureInfo() {
            return SellerPictureInfo;
        }

        public void setHardwareInfo(List<HardwareInfoEntity> HardwareInfo) {
            this.HardwareInfo = HardwareInfo;
        }

        public void setSellerInfo(List<SellerInfoEntity> SellerInfo) {
            this.SellerInfo = SellerInfo;
        }

        public void setSellerMessage(List<SellerMessageEntity> SellerMessage) {
            this.SellerMessage = SellerMessage;
        }

        public void setSellerModule(List<SellerModule> SellerModule) {
            this.SellerModule = SellerModule;
        }

        /**
         * Each setter stores the caller's list reference, so later changes the caller makes to
         * that list show through the matching getter.
         */
        public void setSellerPictureInfo(
                List<SellerPictureInfoEntity> SellerPictureInfo) {
            this.SellerPictureInfo = SellerPictureInfo;
        }

        /**
         * One seller picture, tied to its seller by SellerID, with a full-size path and a smaller
         * variant; BusinessPicturesBean holds the same two paths without the ID.
         */
        public static class SellerPictureInfoEntity implements Serializable {

            /**
             * 序列化标识
             */
            private static final long serialVersionUID = 1L;

            /**
             * 商家ID
             */
            private int SellerID;

            /**
             * 图片路径
             */
            private String SellerPicturePath;
            /**
             * Set separately from SellerPicturePath, so either path may be null while the other is
             * set.
             */
            private String SellerSmallPicturePath;

            public int getSellerID() {
                return SellerID;
            }

            public String getSellerPicturePath() {
                return SellerPicturePath;
            }

            public String getSellerSmallPicturePath() {
                return SellerSmallPicturePath;
            }

            public void setSellerID(int SellerID) {
                this.SellerID = SellerID;
            }

            public void setSellerPicturePath(String SellerPicturePath) {
                this.SellerPicturePath = SellerPicturePath;
            }

            public void setSellerSmallPicturePath(String SellerSmallPicturePath) {
                this.SellerSmallPicturePath = SellerSmallPicturePath;
            }

        }

        /**
         * One hardware item listed for the seller, given as an ID, a logo string and a display
         * name.
         */
        public static class HardwareInfoEntity implements Serializable {

            /**
             * 序列化标识
             */
            private static final long serialVersionUID = 1L;

            private int HardWareID;

            private String HardWareLogo;

            private String HardWareName;

            public int getHardWareID() {
                return HardWareID;
            }

            public String getHardWareLogo() {
                return HardWareLogo;
            }

            public String getHardWareName() {
                return HardWareName;
            }

            public void setHardWareID(int HardWareID) {
                this.HardWareID = HardWareID;
            }

            public void setHardWareLogo(String HardWareLogo) {
                this.HardWareLogo = HardWareLogo;
            }

            public void setHardWareName(String HardWareName) {
                this.HardWareName = HardWareName;
            }
        }

        /**
         * One pushed message for the seller, with its ID, a group ID, a title, a body, an optional
         * link and picture, a memo and the push time.
         */
        public static class SellerMessageEntity implements Serializable {

            /**
             * 序列化标识
             */
            private static final long serialVersionUID = 1L;

            /**
             * 推送内容
             */
            private String Content;
            private int GroupID;

            /**
             * 推送链接
             */
            private String LinkURL;

            /**
             * 备注
             */
            private String Memo;

            /**
             * 消息ID
             */
            private int MessageID;

            /**
             * 图片路径
             */
            private String PicturePath;

            /**
             * 推送时间
             */
            private String PushTime;

            /**
             * 消息内容标题
             */
            private String Title;

            /**
             * 商家ID
             */
            private int SellerID;

            public String getContent() {
                return Content;
            }

            public int getGroupID() {
                return GroupID;
            }

            public String getLinkURL() {
                return LinkURL;
            }

            public String getMemo() {
                return Memo;
            }

            public int getMessageID() {
                return MessageID;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            /**
             * The push time is kept as a String, so any parsing or time-zone handling is left to
             * the caller.
             */
            public String getPushTime() {
                return PushTime;
            }

            /**
             * Messages, pictures and seller info each carry a SellerID field, and comparing these
             * IDs is how entries in the separate lists can be matched to one seller.
             */
            public int getSellerID() {
                return SellerID;
            }

            public String getTitle() {
                return Title;
            }

            public void setContent(String content) {
                this.Content = content;
            }

            public void setGroupID(int groupID) {
                this.GroupID = groupID;
            }

            public void setLinkURL(String linkURL) {
                this.LinkURL = linkURL;
            }

            public void setMemo(String memo) {
                this.Memo = memo;
            }

            public void setMessageID(int messageID) {
                this.MessageID = messageID;
            }

            public void setPicturePath(String picturePath) {
                this.PicturePath = picturePath;
            }

            public void setPushTime(String pushTime) {
                this.PushTime = pushTime;
            }

            public void setSellerID(int sellerID) {
                this.SellerID = sellerID;
            }

            public void setTitle(String title) {
                this.Title = title;
            }
        }

        /**
         * Core seller profile: names, contact, address, discount, coordinates and hours. Hours
         * appear both as one BusinessTime string and as separate OpenTime and EndTime strings;
         * this class keeps them unrelated and never builds one from the others.
         */
        public static class SellerInfoEntity implements Serializable {

            /**
             * 序列化标识
             */
            private static final long serialVersionUID = 1L;

            /**
             * 营业时间
             */
            private String BusinessTime;

            /**
             * 折扣
             */
            private double Discount;

            /**
             * 结束时间
             */
            private String EndTime;

            /**
             * 开始时间
             */
            private String OpenTime;

            /**
             * 经纬度
             */
            private String Position;

            /**
             * 商家地址
             */
            private String SellerAddress;

            /**
             * 商家基础信息
             */
            private String SellerBaseInfo;

            /**
             * 商家描述
             */
            private String SellerDesc;

            /**
             * 商家全名
             */
            private String SellerFullName;

            /**
             * 商家ID
             */
            private int SellerID;

            /**
             * 商家Logo
             */
            private String SellerLogo;

            /**
             * 商家昵称
             */
            private String SellerName;

            /**
             * 商家联系方式
             */
            private String SellerTel;

            public String getBusinessTime() {
                return BusinessTime;
            }

            /**
             * Returns the double field, but any value set through setDiscount is a whole number
             * because that setter takes an int.
             */
            public double getDiscount() {
                return Discount;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getOpenTime() {
                return OpenTime;
            }

            /**
             * Returns the combined coordinate text unparsed; splitting it into latitude and
             * longitude is left to the caller.
             */
            public String getPosition() {
                return Position;
            }

            public String getSellerAddress() {
                return SellerAddress;
            }

            public String getSellerBaseInfo() {
                return SellerBaseInfo;
            }

            public String getSellerDesc() {
                return SellerDesc;
            }

            public String getSellerFullName() {
                return SellerFullName;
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

            public void setBusinessTime(String businessTime) {
                this.BusinessTime = businessTime;
            }

            /**
             * Takes an int that widens into the double field, e.g. setDiscount(85) stores 85.0; a
             * fractional value such as 8.5 cannot be passed through this setter.
             */
            public void setDiscount(int discount) {
                this.Discount = discount;
            }

            public void setEndTime(String endTime) {
                this.EndTime = endTime;
            }

            public void setOpenTime(String openTime) {
                this.OpenTime = openTime;
            }

            public void setPosition(String position) {
                this.Position = position;
            }

            public void setSellerAddress(String sellerAddress) {
                this.SellerAddress = sellerAddress;
            }

            public void setSellerBaseInfo(String sellerBaseInfo) {
                this.SellerBaseInfo = sellerBaseInfo;
            }

            public void setSellerDesc(String sellerDesc) {
                this.SellerDesc = sellerDesc;
            }

            public void setSellerFullName(String sellerFullName) {
                this.SellerFullName = sellerFullName;
            }

            public void setSellerID(int sellerID) {
                this.SellerID = sellerID;
            }

            public void setSellerLogo(String sellerLogo) {
                this.SellerLogo = sellerLogo;
            }

            public void setSellerName(String sellerName) {
                this.SellerName = sellerName;
            }

            public void setSellerTel(String sellerTel) {
                this.SellerTel = sellerTel;
            }
        }

    }
}
