/*
 * Models the service-provider home page as three lists: advertisement entries that reuse
 * HomePageBean.ADInfoBean, city headline items, and seller type entries. The nested classes
 * TypeBean and CityHeadLineBean only hold fields, with a getter and setter for each. Nothing is
 * initialised, so every list starts null and callers need to check each one before iterating.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 服务商首页bean
 */
public class BusinessHome {

    /**
     * Uses the ad entry type from HomePageBean rather than a local class, so both home page beans
     * share one ad shape.
     */
    private List<HomePageBean.ADInfoBean> AD;

    private List<CityHeadLineBean> CityHeadlines;

    private List<TypeBean> Type;

    public List<HomePageBean.ADInfoBean> getAD() {
        return AD;
    }

    public List<CityHeadLineBean> getCityHeadlines() {
        return CityHeadlines;
    }

    public List<TypeBean> getType() {
        return Type;
    }

    public void setAD(List<HomePageBean.ADInfoBean> AD) {
        this.AD = AD;
    }

    public void setCityHeadlines(List<CityHeadLineBean> CityHeadlines) {
        this.CityHeadlines = CityHeadlines;
    }

    public void setType(List<TypeBean> Type) {
        this.Type = Type;
    }

    /**
     * Each entry pairs a seller type with its parent group: SellerType and SellerTypeName for the
     * type itself, SellerParentType and SellerParentTypeName for the group above it.
     */
    public static class TypeBean {
        /**
         * SellerType : 40
         * SellerTypeName : 白马养生
         * SellerParentType : 5
         * SellerParentTypeName : 养生
         */

        private int SellerType;
        private String SellerTypeName;
        private int SellerParentType;
        private String SellerParentTypeName;
        /**
         * Stays null until set; the sample in the comment above does not include a logo.
         */
        private String SellerTypeLogo;

        public int getSellerType() {
            return SellerType;
        }

        public String getSellerTypeName() {
            return SellerTypeName;
        }

        public int getSellerParentType() {
            return SellerParentType;
        }

        public String getSellerParentTypeName() {
            return SellerParentTypeName;
        }

        public String getSellerTypeLogo() {
            return SellerTypeLogo;
        }

        public void setSellerType(int SellerType) {
            this.SellerType = SellerType;
        }

        public void setSellerTypeName(String SellerTypeName) {
            this.SellerTypeName = SellerTypeName;
        }

        public void setSellerParentType(int SellerParentType) {
            this.SellerParentType = SellerParentType;
        }

        public void setSellerParentTypeName(String SellerParentTypeName) {
            this.SellerParentTypeName = SellerParentTypeName;
        }

        public void setSellerTypeLogo(String SellerTypeLogo) {
            this.SellerTypeLogo = SellerTypeLogo;
        }
    }

    /**
     * One headline row, with an ID, a category name, a title line and a logo string, all
     * independent of each other.
     */
    public static class CityHeadLineBean {
        /**
         * CityHeadlinesID : 1
         * CityHeadlinesName : 重大新闻及活动推荐
         * CityHeadlinesTitle : 默认的一条测试数据
         */

        private int CityHeadlinesID;
        private String CityHeadlinesName;
        private String CityHeadlinesTitle;
        private String CityHeadlinesLogo;

        public int getCityHeadlinesID() {
            return CityHeadlinesID;
        }

        public String getCityHeadlinesName() {
            return CityHeadlinesName;
        }

        public String getCityHeadlinesTitle() {
            return CityHeadlinesTitle;
        }

        public String getCityHeadlinesLogo() {
            return CityHeadlinesLogo;
        }

        public void setCityHeadlinesID(int CityHeadlinesID) {
            this.CityHeadlinesID = CityHeadlinesID;
        }

        public void setCityHeadlinesName(String CityHeadlinesName) {
            this.CityHeadlinesName = CityHeadlinesName;
        }

        public void setCityHeadlinesTitle(String CityHeadlinesTitle) {
            this.CityHeadlinesTitle = CityHeadlinesTitle;
        }

        public void setCityHeadlinesLogo(String CityHeadlinesLogo) {
            this.CityHeadlinesLogo = CityHeadlinesLogo;
        }

        @Override
        public String toString() {
            // Prints all four fields and wraps the strings in single quotes; e.g. ID 1 with an
            // unset logo gives CityHeadLineBean{CityHeadlinesID=1, ..., CityHeadlinesLogo='null'}.
            return "CityHeadLineBean{" +
                    "CityHeadlinesID=" + CityHeadlinesID +
                    ", CityHeadlinesName='" + CityHeadlinesName + '\'' +
                    ", CityHeadlinesTitle='" + CityHeadlinesTitle + '\'' +
                    ", CityHeadlinesLogo='" + CityHeadlinesLogo + '\'' +
                    '}';
        }
    }
}
