/*
 * Holds the detail payload for one activity screen: a real sign-up count plus three lists of
 * nested beans, one for the activity itself, one for participant pictures and one for recommended
 * activities. Every class here implements Parcelable, so the whole object graph can be written to
 * a Parcel and rebuilt from it. The outer writeToParcel writes the count and then each list, and
 * Parcel.writeList writes each nested bean through that bean's own writeToParcel. Rebuilding runs
 * the other way, through each CREATOR and the protected Parcel constructors, which must read
 * values in exactly the order they were written.
 */
package com.fenreren.dstore.entity.activitys;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container. The no-argument constructor leaves all three lists null, so code reading a
 * freshly built bean must expect null until a setter or the Parcel constructor fills them.
 */
public class ActivityDetailBean implements Parcelable{

    private int RealActivitiesCount;//真实报名人数
    /**
     * After unparcelling this is always an ArrayList, whatever List implementation the caller
     * originally set.
     */
    private List<ActivityInfoBean> ActivityInfo;
    private List<UserPictureBean> UserPicture;
    private List<RecommendActivityInfoBean> RecommendActivityInfo;


    public List<ActivityInfoBean> getActivityInfo() {
        return ActivityInfo;
    }

    public int getRealActivitiesCount() {
        return RealActivitiesCount;
    }

    public List<RecommendActivityInfoBean> getRecommendActivityInfo() {
        return RecommendActivityInfo;
    }

    public List<UserPictureBean> getUserPicture() {
        return UserPicture;
    }

    /**
     * Setters keep the caller's list instance rather than a copy, so later changes to that list
     * show up here and in anything parcelled afterwards.
     */
    public void setActivityInfo(List<ActivityInfoBean> activityInfo) {
        ActivityInfo = activityInfo;
    }

    public void setRealActivitiesCount(int realActivitiesCount) {
        RealActivitiesCount = realActivitiesCount;
    }

    public void setRecommendActivityInfo(List<RecommendActivityInfoBean> recommendActivityInfo) {
        RecommendActivityInfo = recommendActivityInfo;
    }

    public void setUserPicture(List<UserPictureBean> userPicture) {
        UserPicture = userPicture;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first because the Parcel constructor reads it first; any new field must
        // be inserted at the same position in both methods.
        dest.writeInt(this.RealActivitiesCount);
        // writeList records the list size and then each element together with its class name; a
        // null list is written as size -1.
        dest.writeList(this.ActivityInfo);
        dest.writeList(this.UserPicture);
        dest.writeList(this.RecommendActivityInfo);
    }

    /**
     * Leaves the count at zero and every list null.
     */
    public ActivityDetailBean() {
    }

    /**
     * Reads back the count, then the activity, picture and recommendation lists, mirroring the
     * order in writeToParcel.
     */
    protected ActivityDetailBean(Parcel in) {
        this.RealActivitiesCount = in.readInt();
        // Each list is allocated before readList because readList only appends into the list it is
        // given. As a result, a list written as null comes back empty, not null.
        this.ActivityInfo = new ArrayList<ActivityInfoBean>();
        // The nested class's loader lets the Parcel resolve the class name stored with each
        // element back to ActivityInfoBean.
        in.readList(this.ActivityInfo, ActivityInfoBean.class.getClassLoader());
        this.UserPicture = new ArrayList<UserPictureBean>();
        in.readList(this.UserPicture, UserPictureBean.class.getClassLoader());
        this.RecommendActivityInfo = new ArrayList<RecommendActivityInfoBean>();
        in.readList(this.RecommendActivityInfo, RecommendActivityInfoBean.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static CREATOR. createFromParcel rebuilds one bean through the
     * protected constructor, and newArray supplies a typed array of the requested size.
     */
    public static final Creator<ActivityDetailBean> CREATOR = new Creator<ActivityDetailBean>() {
        @Override
        public ActivityDetailBean createFromParcel(Parcel source) {
            return new ActivityDetailBean(source);
        }

        @Override
        public ActivityDetailBean[] newArray(int size) {
            return new ActivityDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero for this and every nested bean, since none of them writes file descriptors into the
        // Parcel.
        return 0;
    }

    /**
     * Summary of another activity shown as a recommendation; instances travel as elements of the
     * outer RecommendActivityInfo list.
     */
    public static class RecommendActivityInfoBean implements Parcelable{

        private int ActivityID;
        private String ActivityPicture;
        private String ActivityName;
        private String SignUpEndTime;
        private String StartTime;
        private String EndTime;
        private int ActivitiesCount;//最大参与人数
        private int RealActivitiesCount;//真实报名人数
        private int ActivityType;
        private int Status;
        private String PushTime;
    
        public int getActivitiesCount() {
            return ActivitiesCount;
        }

        public int getActivityID() {
            return ActivityID;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public String getActivityPicture() {
            return ActivityPicture;
        }

        public int getActivityType() {
            return ActivityType;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getPushTime() {
            return PushTime;
        }

        public int getRealActivitiesCount() {
            return RealActivitiesCount;
        }

        public String getSignUpEndTime() {
            return SignUpEndTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setActivitiesCount(int activitiesCount) {
            ActivitiesCount = activitiesCount;
        }

        public void setActivityID(int activityID) {
            ActivityID = activityID;
        }

        public void setActivityName(String activityName) {
            ActivityName = activityName;
        }

        public void setActivityPicture(String activityPicture) {
            ActivityPicture = activityPicture;
        }

        public void setActivityType(int activityType) {
            ActivityType = activityType;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setPushTime(String pushTime) {
            PushTime = pushTime;
        }

        public void setRealActivitiesCount(int realActivitiesCount) {
            RealActivitiesCount = realActivitiesCount;
        }

        public void setSignUpEndTime(String signUpEndTime) {
            SignUpEndTime = signUpEndTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public void setStatus(int status) {
            Status = status;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eleven values with ints and strings interleaved. The Parcel constructor mirrors this
            // order, and reading a string where an int was written would shift every later field.
            dest.writeInt(this.ActivityID);
            dest.writeString(this.ActivityPicture);
            dest.writeString(this.ActivityName);
            dest.writeString(this.SignUpEndTime);
            dest.writeString(this.StartTime);
            dest.writeString(this.EndTime);
            dest.writeInt(this.ActivitiesCount);
            dest.writeInt(this.RealActivitiesCount);
            dest.writeInt(this.ActivityType);
            dest.writeInt(this.Status);
            dest.writeString(this.PushTime);
        }

        public RecommendActivityInfoBean() {
        }

        /**
         * Mirrors writeToParcel field by field; readString gives back null for any string that was
         * written as null.
         */
        protected RecommendActivityInfoBean(Parcel in) {
            this.ActivityID = in.readInt();
            this.ActivityPicture = in.readString();
            this.ActivityName = in.readString();
            this.SignUpEndTime = in.readString();
            this.StartTime = in.readString();
            this.EndTime = in.readString();
            this.ActivitiesCount = in.readInt();
            this.RealActivitiesCount = in.readInt();
            this.ActivityType = in.readInt();
            this.Status = in.readInt();
            this.PushTime = in.readString();
        }

        /**
         * When the outer readList meets a stored RecommendActivityInfoBean class name, this
         * CREATOR rebuilds the element.
         */
        public static final Creator<RecommendActivityInfoBean> CREATOR = new Creator<RecommendActivityInfoBean>() {
            @Override
            public RecommendActivityInfoBean createFromParcel(Parcel source) {
                return new RecommendActivityInfoBean(source);
            }

            @Override
            public RecommendActivityInfoBean[] newArray(int size) {
                return new RecommendActivityInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Participant entry with an int identifier and two strings; instances travel as elements of
     * the outer UserPicture list.
     */
    public static class UserPictureBean implements Parcelable{

        private int UserNeiMa;
        private String UserPicture;
        private String UserName;

        public String getUserName() {
            return UserName;
        }

        public int getUserNeiMa() {
            return UserNeiMa;
        }

        public String getUserPicture() {
            return UserPicture;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserNeiMa(int userNeiMa) {
            UserNeiMa = userNeiMa;
        }

        public void setUserPicture(String userPicture) {
            UserPicture = userPicture;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int goes first and then the two strings, in the same order the Parcel
            // constructor reads them back.
            dest.writeInt(this.UserNeiMa);
            dest.writeString(this.UserPicture);
            dest.writeString(this.UserName);
        }

        public UserPictureBean() {
        }

        protected UserPictureBean(Parcel in) {
            this.UserNeiMa = in.readInt();
            this.UserPicture = in.readString();
            this.UserName = in.readString();
        }

        /**
         * Rebuilds each element of the outer UserPicture list during readList.
         */
        public static final Creator<UserPictureBean> CREATOR = new Creator<UserPictureBean>() {
            @Override
            public UserPictureBean createFromParcel(Parcel source) {
                return new UserPictureBean(source);
            }

            @Override
            public UserPictureBean[] newArray(int size) {
                return new UserPictureBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Full record of the activity being shown. The outer bean keeps it inside a list, so the
     * screen code picks the element it needs from that list.
     */
    public static class ActivityInfoBean implements Parcelable{

        private int ActivityID;
        private String ActivityName;
        private String ActivityAddress;
        private String ActivityDesc;
        /**
         * Coordinates are the only doubles in this file; writeDouble and readDouble carry them.
         */
        private double Lng;
        private double Lat;
        private String StartTime;
        private String EndTime;
        private String ActivityPicture;
        private int ActivitiesCount;
        private String SignUpStartTime;
        private String SignUpEndTime;
        private String ActivityMemo;
        private String PushTime;
        private int ViewCount;
        private int Status;
        /**
         * IsCollect and IsSignUp are plain ints rather than booleans, so they are parcelled with
         * writeInt like the counters.
         */
        private int IsCollect;
        private int IsSignUp;
        private int CollectID;
        private int PictureCount;
        private String ServiceMobile;
        private int CommentCount;

        public int getActivitiesCount() {
            return ActivitiesCount;
        }

        public String getActivityAddress() {
            return ActivityAddress;
        }

        public String getActivityDesc() {
            return ActivityDesc;
        }

        public int getActivityID() {
            return ActivityID;
        }

        public String getActivityMemo() {
            return ActivityMemo;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public String getActivityPicture() {
            return ActivityPicture;
        }

        public int getCollectID() {
            return CollectID;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public int getIsSignUp() {
            return IsSignUp;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public int getPictureCount() {
            return PictureCount;
        }

        public String getPushTime() {
            return PushTime;
        }

        public String getServiceMobile() {
            return ServiceMobile;
        }

        public String getSignUpEndTime() {
            return SignUpEndTime;
        }

        public String getSignUpStartTime() {
            return SignUpStartTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public int getStatus() {
            return Status;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setActivitiesCount(int activitiesCount) {
            ActivitiesCount = activitiesCount;
        }

        public void setActivityAddress(String activityAddress) {
            ActivityAddress = activityAddress;
        }

        public void setActivityDesc(String activityDesc) {
            ActivityDesc = activityDesc;
        }

        public void setActivityID(int activityID) {
            ActivityID = activityID;
        }

        public void setActivityMemo(String activityMemo) {
            ActivityMemo = activityMemo;
        }

        public void setActivityName(String activityName) {
            ActivityName = activityName;
        }

        public void setActivityPicture(String activityPicture) {
            ActivityPicture = activityPicture;
        }

        public void setCollectID(int collectID) {
            CollectID = collectID;
        }

        public void setCommentCount(int commentCount) {
            CommentCount = commentCount;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setIsCollect(int isCollect) {
            IsCollect = isCollect;
        }

        public void setIsSignUp(int isSignUp) {
            IsSignUp = isSignUp;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public void setPictureCount(int pictureCount) {
            PictureCount = pictureCount;
        }

        public void setPushTime(String pushTime) {
            PushTime = pushTime;
        }

        public void setServiceMobile(String serviceMobile) {
            ServiceMobile = serviceMobile;
        }

        public void setSignUpEndTime(String signUpEndTime) {
            SignUpEndTime = signUpEndTime;
        }

        public void setSignUpStartTime(String signUpStartTime) {
            SignUpStartTime = signUpStartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setViewCount(int viewCount) {
            ViewCount = viewCount;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twenty-two values are written in this order, and the constructor below reads the
            // same sequence. A field not written here comes back at its default after
            // unparcelling.
            dest.writeInt(this.ActivityID);
            dest.writeString(this.ActivityName);
            dest.writeString(this.ActivityAddress);
            dest.writeString(this.ActivityDesc);
            // Lng is written before Lat, and the constructor reads them in that same order.
            // Swapping either side would silently exchange the two coordinates instead of failing.
            dest.writeDouble(this.Lng);
            dest.writeDouble(this.Lat);
            dest.writeString(this.StartTime);
            dest.writeString(this.EndTime);
            dest.writeString(this.ActivityPicture);
            dest.writeInt(this.ActivitiesCount);
            dest.writeString(this.SignUpStartTime);
            dest.writeString(this.SignUpEndTime);
            dest.writeString(this.ActivityMemo);
            dest.writeString(this.PushTime);
            dest.writeInt(this.ViewCount);
            dest.writeInt(this.Status);
            dest.writeInt(this.IsCollect);
            dest.writeInt(this.IsSignUp);
            dest.writeInt(this.CollectID);
            dest.writeInt(this.PictureCount);
            dest.writeString(this.ServiceMobile);
            dest.writeInt(this.CommentCount);
        }

        public ActivityInfoBean() {
        }

        /**
         * Called through the CREATOR below, once for each ActivityInfoBean stored in the outer
         * list.
         */
        protected ActivityInfoBean(Parcel in) {
            this.ActivityID = in.readInt();
            this.ActivityName = in.readString();
            this.ActivityAddress = in.readString();
            this.ActivityDesc = in.readString();
            this.Lng = in.readDouble();
            this.Lat = in.readDouble();
            this.StartTime = in.readString();
            this.EndTime = in.readString();
            this.ActivityPicture = in.readString();
            this.ActivitiesCount = in.readInt();
            this.SignUpStartTime = in.readString();
            this.SignUpEndTime = in.readString();
            this.ActivityMemo = in.readString();
            this.PushTime = in.readString();
            this.ViewCount = in.readInt();
            this.Status = in.readInt();
            this.IsCollect = in.readInt();
            this.IsSignUp = in.readInt();
            this.CollectID = in.readInt();
            this.PictureCount = in.readInt();
            this.ServiceMobile = in.readString();
            this.CommentCount = in.readInt();
        }

        /**
         * The outer readList uses the class loader passed to it to find this CREATOR for each
         * stored element.
         */
        public static final Creator<ActivityInfoBean> CREATOR = new Creator<ActivityInfoBean>() {
            @Override
            public ActivityInfoBean createFromParcel(Parcel source) {
                return new ActivityInfoBean(source);
            }

            @Override
            public ActivityInfoBean[] newArray(int size) {
                return new ActivityInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }
    }
}
