/*
 * Describes a company page with a job count, a list of CompanyInfoBean records and a list of
 * CompanyPictureBean images. The outer class has only getters and nothing in it assigns its three
 * fields, so a new instance holds null lists and a zero count. The nested info bean is
 * Serializable and can travel on its own through a Bundle or Intent. The picture bean and the
 * outer class are not Serializable.
 */
package com.fenreren.dstore.entity.recruitbean;

import java.io.Serializable;
import java.util.List;

public class CompanyDetailBean {

    private int JobCount;
    /**
     * getCompanyInfo returns this list as it is, so it may be null, and callers must check it
     * before indexing.
     */
    private List<CompanyInfoBean> CompanyInfo;
    private List<CompanyPictureBean> CompanyPicture;

    public List<CompanyInfoBean> getCompanyInfo() {
        return CompanyInfo;
    }

    public List<CompanyPictureBean> getCompanyPicture() {
        return CompanyPicture;
    }

    public int getJobCount() {
        return JobCount;
    }

    /**
     * One company image, tied to its owner by CompanyID and identified by its own PictureID; it
     * has no serialization support.
     */
    public static class CompanyPictureBean {
        private String   BigPicture;                    //公司图片
        private int CompanyID;
        private int PictureID;

        public String getBigPicture() {
            return BigPicture;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public int getPictureID() {
            return PictureID;
        }

        /**
         * These setters assign without this only because the parameters are lower-case; a
         * parameter renamed to match its field would shadow it, and the assignment would leave the
         * field unset.
         */
        public void setBigPicture(String bigPicture) {
            BigPicture = bigPicture;
        }

        public void setCompanyID(int companyID) {
            CompanyID = companyID;
        }

        public void setPictureID(int pictureID) {
            PictureID = pictureID;
        }
    }

    /**
     * Being Serializable, it needs every field's runtime value to be serializable too; the ints
     * and Strings are, but ProvinceName is typed Object.
     */
    public static class CompanyInfoBean implements Serializable {

        private String CompanyName;                 //公司名称
        private String CompanyAdress;               //公司地址
        private String CompanyURL;                  //公司地址链接
        /**
         * ProvinceID, CityID and DistrictID are plain ints kept beside their name fields; nothing
         * here keeps an ID and its name in step.
         */
        private int ProvinceID;
        private int CityID;
        private int DistrictID;
        private String CompanySize;                 //公司规模
        /**
         * setProfessionID and setProfessionName assign without this, which works only while their
         * parameters stay lower-case.
         */
        private int ProfessionID;
        private String ProfessionName;
        private String CompanyType;                 //公司类型
        private String CompanyDesc;                 //公司描述
        private String CompanyLogo;                 //公司LOGO
        private String WelfareName;                 //福利名称
        private String Position;                    //职位
        /**
         * Typed Object, unlike CityName and DistrictName. Java serialization of CompanyInfoBean
         * fails with NotSerializableException if the value held here is not Serializable.
         */
        private Object ProvinceName;
        private String CityName;                    //城市名称
        private String DistrictName;                //区域名称
        private int CompanyID;                      //公司ID

        public int getCityID() {
            return CityID;
        }

        public String getCityName() {
            return CityName;
        }

        public String getCompanyAdress() {
            return CompanyAdress;
        }

        public String getCompanyDesc() {
            return CompanyDesc;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public String getCompanyLogo() {
            return CompanyLogo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCompanySize() {
            return CompanySize;
        }

        public String getCompanyType() {
            return CompanyType;
        }

        public String getCompanyURL() {
            return CompanyURL;
        }

        public int getDistrictID() {
            return DistrictID;
        }

        public String getDistrictName() {
            return DistrictName;
        }
        public String getPosition() {
            return Position;
        }
        public int getProfessionID() {

            return ProfessionID;
        }
        public String getProfessionName() {
            return ProfessionName;
        }
        public int getProvinceID() {
            return ProvinceID;
        }
        /**
         * Returns Object, so callers must cast the value or call toString on it to show the
         * province.
         */
        public Object getProvinceName() {
            return ProvinceName;
        }

        public String getWelfareName() {
            return WelfareName;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setCompanyAdress(String CompanyAdress) {
            this.CompanyAdress = CompanyAdress;
        }

        public void setCompanyDesc(String CompanyDesc) {
            this.CompanyDesc = CompanyDesc;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public void setCompanyLogo(String CompanyLogo) {
            this.CompanyLogo = CompanyLogo;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setCompanySize(String CompanySize) {
            this.CompanySize = CompanySize;
        }

        public void setCompanyType(String CompanyType) {
            this.CompanyType = CompanyType;
        }

        public void setCompanyURL(String CompanyURL) {
            this.CompanyURL = CompanyURL;
        }

        public void setDistrictID(int DistrictID) {
            this.DistrictID = DistrictID;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public void setProfessionID(int professionID) {
            ProfessionID = professionID;
        }

        public void setProfessionName(String professionName) {
            ProfessionName = professionName;
        }

        public void setProvinceID(int ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public void setProvinceName(Object ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public void setWelfareName(String WelfareName) {
            this.WelfareName = WelfareName;
        }

    }
}
