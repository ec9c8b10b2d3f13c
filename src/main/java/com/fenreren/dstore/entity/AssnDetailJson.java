/*
 * Details of one corporation, held as two lists: corporation records and ordered picture entries,
 * each exposed through getters. After construction, the only state that changes is a corporation's
 * collect record ID and collected flag, through their two setters.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**企业详情 Json 字段解析*/
@SuppressWarnings("all")
public class AssnDetailJson {

    /**
     * Package-private with no setters, so it is filled only by code in this package or by
     * reflection. It is null until then.
     */
    List<CorporationInfo> CorporationInfo;
    List<PictureInfo> PictureInfo;

    public List<CorporationInfo> getCorporationInfo() {
        return CorporationInfo;
    }

    public List<PictureInfo> getPictureInfo() {
        return PictureInfo;
    }

    /**
     * Picture entry with paths to a big and a small image plus OrderNo. Its fields have getters
     * only.
     */
    public static class PictureInfo {
        /**
         * 大图文件路径
         */
        private String BigPicture;
        /**
         * 大图顺序
         */
        private int OrderNo;
        /**
         * 小图文件路径
         */
        private String SmallPicture;

        public String getBigPicture() {
            return BigPicture;
        }

        /**
         * Sort key for the pictures; nothing in this class sorts the list by it.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public String getSmallPicture() {
            return SmallPicture;
        }
    }

    /**
     * Corporation record in which only CollectID and IsCollect have setters, so changing a
     * collection touches just those two fields.
     */
    public static class CorporationInfo {
        /**
         * 收藏记录编号
         */
        private int CollectID;
        /**
         * 企业地址
         */
        private String CorporationAdress;
        /**
         * 企业说明
         */
        private String CorporationDesc;
        /**
         * 企业编号
         */
        private int CorporationID;
        /**
         * 企业Logo
         */
        private String CorporationLogo;
        /**
         * 企业名称
         */
        private String CorporationName;
        private String CountryCode;
        /**
         * 是否已经收藏
         */
        private int IsCollect;
        private String Position;
        private String Tel;

        public int getCollectID() {
            return CollectID;
        }

        public String getCorporationAdress() {
            return CorporationAdress;
        }

        public String getCorporationDesc() {
            return CorporationDesc;
        }

        public int getCorporationID() {
            return CorporationID;
        }

        public String getCorporationLogo() {
            return CorporationLogo;
        }

        public String getCorporationName() {
            return CorporationName;
        }

        public String getCountryCode() {
            return CountryCode;
        }

        /**
         * An int flag rather than a boolean; it is 0 when never set.
         */
        public int getIsCollect() {
            return IsCollect;
        }

        public String getPosition() {
            return Position;
        }

        public String getTel() {
            return Tel;
        }

        public void setCollectID(int collectID) {
            CollectID = collectID;
        }

        public void setIsCollect(int isCollect) {
            IsCollect = isCollect;
        }
    }

}
