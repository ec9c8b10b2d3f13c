/*
 * Holds a scenic spot's picture list and a list of spot records, both null until set.
 * PictureInfoBean pairs a big and a small picture string, the same shape as
 * TourismCommentJson.CommentPicture but with setters. ScenicSpotInfoBean keeps ids and the
 * collected flag as ints and everything else as strings, including Position, Ticket and SpotType.
 * Both nested classes are static, have no field initializers and do not implement Serializable.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class TourismItemJson {


    /**
     * The getters return the stored list itself, so any change a caller makes to it also shows up
     * here.
     */
    private List<PictureInfoBean> PictureInfo;
    private List<ScenicSpotInfoBean> ScenicSpotInfo;

    public List<PictureInfoBean> getPictureInfo() {
        return PictureInfo;
    }

    public List<ScenicSpotInfoBean> getScenicSpotInfo() {
        return ScenicSpotInfo;
    }

    public void setPictureInfo(List<PictureInfoBean> PictureInfo) {
        this.PictureInfo = PictureInfo;
    }

    public void setScenicSpotInfo(List<ScenicSpotInfoBean> ScenicSpotInfo) {
        this.ScenicSpotInfo = ScenicSpotInfo;
    }

    public static class PictureInfoBean {

        private String BigPicture;
        private String SmallPicture;

        public String getBigPicture() {
            return BigPicture;
        }

        public String getSmallPicture() {
            return SmallPicture;
        }

        public void setBigPicture(String BigPicture) {
            this.BigPicture = BigPicture;
        }

        public void setSmallPicture(String SmallPicture) {
            this.SmallPicture = SmallPicture;
        }
    }

    public static class ScenicSpotInfoBean {

        /**
         * CollectID and IsCollect are separate ints, and no helper turns IsCollect into a boolean,
         * so callers compare the number themselves.
         */
        private int CollectID;
        private int IsCollect;
        private String OpenTime;
        /**
         * Position is a string with no default, so a caller that needs numbers from it must parse
         * it and handle null.
         */
        private String Position;
        /**
         * The accessors carry the field's spelling, so renaming the field means renaming both
         * accessors and their callers.
         */
        private String ScenicSpotAdress;
        private String ScenicSpotDesc;
        private int ScenicSpotID;
        private String ScenicSpotLogo;
        private String ScenicSpotName;
        /**
         * SpotType is a String here, while SpotTypeJson keeps its SpotType as an int, so comparing
         * values across the two needs a conversion.
         */
        private String SpotType;
        private String Ticket;

        public int getCollectID() {
            return CollectID;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public String getPosition() {
            return Position;
        }

        public String getScenicSpotAdress() {
            return ScenicSpotAdress;
        }

        public String getScenicSpotDesc() {
            return ScenicSpotDesc;
        }

        public int getScenicSpotID() {
            return ScenicSpotID;
        }

        public String getScenicSpotLogo() {
            return ScenicSpotLogo;
        }

        public String getScenicSpotName() {
            return ScenicSpotName;
        }

        public String getSpotType() {
            return SpotType;
        }

        public String getTicket() {
            return Ticket;
        }

        public void setCollectID(int CollectID) {
            this.CollectID = CollectID;
        }

        public void setIsCollect(int IsCollect) {
            this.IsCollect = IsCollect;
        }

        public void setOpenTime(String OpenTime) {
            this.OpenTime = OpenTime;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public void setScenicSpotAdress(String ScenicSpotAdress) {
            this.ScenicSpotAdress = ScenicSpotAdress;
        }

        public void setScenicSpotDesc(String ScenicSpotDesc) {
            this.ScenicSpotDesc = ScenicSpotDesc;
        }

        public void setScenicSpotID(int ScenicSpotID) {
            this.ScenicSpotID = ScenicSpotID;
        }

        public void setScenicSpotLogo(String ScenicSpotLogo) {
            this.ScenicSpotLogo = ScenicSpotLogo;
        }

        public void setScenicSpotName(String ScenicSpotName) {
            this.ScenicSpotName = ScenicSpotName;
        }

        public void setSpotType(String SpotType) {
            this.SpotType = SpotType;
        }

        public void setTicket(String Ticket) {
            this.Ticket = Ticket;
        }
    }
}
