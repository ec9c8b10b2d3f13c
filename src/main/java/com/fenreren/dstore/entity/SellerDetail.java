/*
 * Gathers the data for a single seller into five lists: hardware entries, comments, basic seller
 * info, recommendations and reductions. Each of the four nested bean types carries its own int
 * SellerID. The class and its nested beans implement Serializable, so a whole SellerDetail can be
 * written out as long as every list and element in it is serializable too. All lists start null
 * and bean fields keep Java defaults, so consumers must check for null. Nothing here cross-checks
 * values between the lists.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class SellerDetail implements Serializable {
    /**
     * Each getter returns the stored list itself, not a copy, so changes a caller makes to that
     * list show up in this object.
     */
    private List<HardwareInfoBean> HardwareInfo;
    /**
     * Comment entries reuse the nested CommentInfoEntity type of CommentList rather than a bean
     * declared in this class.
     */
    private List<CommentList.ObjectEntity.CommentInfoEntity> SellerComment;
    private List<SellerInfoBean> SellerInfo;
    /**
     * Nothing here limits SellerInfo to one element or checks that it is non-empty before use.
     */
    private List<SellerRecommendInfoBean> SellerRecommendInfo;
    private List<SellerReduceInfoBean> SellerReduceInfo;

    public List<HardwareInfoBean> getHardwareInfo() {
        return HardwareInfo;
    }

    public List<CommentList.ObjectEntity.CommentInfoEntity> getSellerComment() {
        return SellerComment;
    }

    public List<SellerInfoBean> getSellerInfo() {
        return SellerInfo;
    }

    public List<SellerRecommendInfoBean> getSellerRecommendInfo() {
        return SellerRecommendInfo;
    }

    public List<SellerReduceInfoBean> getSellerReduceInfo() {
        return SellerReduceInfo;
    }

    /**
     * The parameter shares the field's name, so this. is needed on the left. Without it the
     * assignment would write the parameter to itself and leave the field unchanged. The same holds
     * for every setter in this file.
     */
    public void setHardwareInfo(List<HardwareInfoBean> HardwareInfo) {
        this.HardwareInfo = HardwareInfo;
    }

    public void setSellerComment(List<CommentList.ObjectEntity.CommentInfoEntity> SellerComment) {
        this.SellerComment = SellerComment;
    }

    public void setSellerInfo(List<SellerInfoBean> SellerInfo) {
        this.SellerInfo = SellerInfo;
    }

    public void setSellerRecommendInfo(List<SellerRecommendInfoBean> SellerRecommendInfo) {
        this.SellerRecommendInfo = SellerRecommendInfo;
    }

    public void setSellerReduceInfo(List<SellerReduceInfoBean> SellerReduceInfo) {
        this.SellerReduceInfo = SellerReduceInfo;
    }

    /**
     * Describes one hardware item of the seller by id, logo and name. Its hardware id is a String,
     * while SellerID is an int.
     */
    public static class HardwareInfoBean implements Serializable {
        private String HardWareID;
        private String HardWareLogo;
        private String HardWareName;
        private int SellerID;

        public String getHardWareID() {
            return HardWareID;
        }

        public String getHardWareLogo() {
            return HardWareLogo;
        }

        public String getHardWareName() {
            return HardWareName;
        }

        public int getSellerID() {
            return SellerID;
        }

        public void setHardWareID(String HardWareID) {
            this.HardWareID = HardWareID;
        }

        public void setHardWareLogo(String HardWareLogo) {
            this.HardWareLogo = HardWareLogo;
        }

        public void setHardWareName(String HardWareName) {
            this.HardWareName = HardWareName;
        }

        public void setSellerID(int SellerID) {
            this.SellerID = SellerID;
        }
    }

    /**
     * Holds the seller's profile: text fields for address, times, labels, links and landmarks, and
     * int fields for counts, points and flags. Strings start null, not empty as in
     * ScanStoreChridJson, so string checks need a null test first.
     */
    public static class SellerInfoBean implements Serializable {
        private String BuildingLandmark;
        private String BusinessTime;
        /**
         * The explicit 0 matches Java's default for int, so the initializer changes nothing; a
         * SellerInfoBean that never had CanPay set reports 0.
         */
        private int CanPay =0;
        private int CollectID;
        /**
         * CommentCount is set on its own and is never derived from the size of the SellerComment
         * list, so the two can differ.
         */
        private int CommentCount;
        /**
         * IsCollect and CollectID are separate ints with no code tying them together; setting one
         * leaves the other as it was.
         */
        private int IsCollect;
        private String PerPersonal;
        private int Points;
        private String Position;
        private String ReduceClause;
        private String SellerAddress;
        private String SellerDesc;
        /**
         * This SellerID is an int, like the one in each sibling bean, so entries from the other
         * lists can be matched against it by plain equality.
         */
        private int SellerID;
        private String SellerLabel;
        private String SellerLogo;
        /**
         * SellerPicture is a single String and SellerPictureCount a separate int; the count is not
         * computed from the picture text.
         */
        private String SellerPicture;
        private int SellerPictureCount;
        private String SellerShortName;
        private String SellerTel;
        private String SellerURL;
        private String TrafficLandmark;

        public String getBuildingLandmark() {
            return BuildingLandmark;
        }

        public String getBusinessTime() {
            return BusinessTime;
        }

        public int getCanPay() {
            return CanPay;
        }

        public int getCollectID() {
            return CollectID;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public String getPerPersonal() {
            return PerPersonal;
        }

        public int getPoints() {
            return Points;
        }

        public String getPosition() {
            return Position;
        }

        public String getReduceClause() {
            return ReduceClause;
        }

        public String getSellerAddress() {
            return SellerAddress;
        }

        public String getSellerDesc() {
            return SellerDesc;
        }

        public int getSellerID() {
            return SellerID;
        }

        public String getSellerLabel() {
            return SellerLabel;
        }

        public String getSellerLogo() {
            return SellerLogo;
        }

        public String getSellerPicture() {
            return SellerPicture;
        }

        public int getSellerPictureCount() {
            return SellerPictureCount;
        }

        public String getSellerShortName() {
            return SellerShortName;
        }

        public String getSellerTel() {
            return SellerTel;
        }

        public String getSellerURL() {
            return SellerURL;
        }

        public String getTrafficLandmark() {
            return TrafficLandmark;
        }

        public void setBuildingLandmark(String BuildingLandmark) {
            this.BuildingLandmark = BuildingLandmark;
        }

        public void setBusinessTime(String BusinessTime) {
            this.BusinessTime = BusinessTime;
        }

        public void setCanPay(int CanPay) {
            this.CanPay = CanPay;
        }

        public void setCollectID(int CollectID) {
            this.CollectID = CollectID;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public void setIsCollect(int IsCollect) {
            this.IsCollect = IsCollect;
        }

        public void setPerPersonal(String PerPersonal) {
            this.PerPersonal = PerPersonal;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public void setReduceClause(String ReduceClause) {
            this.ReduceClause = ReduceClause;
        }

        public void setSellerAddress(String SellerAddress) {
            this.SellerAddress = SellerAddress;
        }

        public void setSellerDesc(String SellerDesc) {
            this.SellerDesc = SellerDesc;
        }

        public void setSellerID(int SellerID) {
            this.SellerID = SellerID;
        }

        public void setSellerLabel(String SellerLabel) {
            this.SellerLabel = SellerLabel;
        }

        public void setSellerLogo(String SellerLogo) {
            this.SellerLogo = SellerLogo;
        }

        public void setSellerPicture(String SellerPicture) {
            this.SellerPicture = SellerPicture;
        }

        public void setSellerPictureCount(int SellerPictureCount) {
            this.SellerPictureCount = SellerPictureCount;
        }

        public void setSellerShortName(String SellerShortName) {
            this.SellerShortName = SellerShortName;
        }

        public void setSellerTel(String SellerTel) {
            this.SellerTel = SellerTel;
        }

        public void setSellerURL(String SellerURL) {
            this.SellerURL = SellerURL;
        }

        public void setTrafficLandmark(String TrafficLandmark) {
            this.TrafficLandmark = TrafficLandmark;
        }
    }

    /**
     * Describes one reduction offer: its int id, the owning seller's int id, a name and an end
     * time. The end time is an unparsed String, so comparing it against a clock needs parsing
     * first.
     */
    public static class SellerReduceInfoBean implements Serializable {
        private String EndTime;
        private String ReduceName;
        /**
         * SellerID and SellerReduceID are set independently; nothing checks that SellerID matches
         * the SellerInfoBean of the same detail.
         */
        private int SellerID;
        private int SellerReduceID;

        public String getEndTime() {
            return EndTime;
        }

        public String getReduceName() {
            return ReduceName;
        }

        public int getSellerID() {
            return SellerID;
        }

        public int getSellerReduceID() {
            return SellerReduceID;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setReduceName(String ReduceName) {
            this.ReduceName = ReduceName;
        }

        public void setSellerID(int SellerID) {
            this.SellerID = SellerID;
        }

        public void setSellerReduceID(int SellerReduceID) {
            this.SellerReduceID = SellerReduceID;
        }
    }

    /**
     * Describes one recommended item with a price, a picture description, paths to a full and a
     * smaller picture, and creation and update times. The price and both times are Strings, so
     * sorting or summing needs conversion.
     */
    public static class SellerRecommendInfoBean implements Serializable {
        private String CreateTime;
        private String Price;
        private String RecommendPictureDesc;
        private int SellerID;
        private String SellerRecommendPicturePath;
        /**
         * The two picture paths are stored side by side; neither is derived from the other, so
         * each must be set.
         */
        private String SellerSmallRecommendPicturePath;
        private String UpdateTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public String getPrice() {
            return Price;
        }

        public String getRecommendPictureDesc() {
            return RecommendPictureDesc;
        }

        public int getSellerID() {
            return SellerID;
        }

        public String getSellerRecommendPicturePath() {
            return SellerRecommendPicturePath;
        }

        public String getSellerSmallRecommendPicturePath() {
            return SellerSmallRecommendPicturePath;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public void setRecommendPictureDesc(String RecommendPictureDesc) {
            this.RecommendPictureDesc = RecommendPictureDesc;
        }

        public void setSellerID(int SellerID) {
            this.SellerID = SellerID;
        }

        public void setSellerRecommendPicturePath(String SellerRecommendPicturePath) {
            this.SellerRecommendPicturePath = SellerRecommendPicturePath;
        }

        public void setSellerSmallRecommendPicturePath(String SellerSmallRecommendPicturePath) {
            this.SellerSmallRecommendPicturePath = SellerSmallRecommendPicturePath;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
