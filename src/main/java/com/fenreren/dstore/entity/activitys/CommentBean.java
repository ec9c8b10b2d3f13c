/*
 * Models a page of comments as nested Android Parcelable beans: CommentBean holds a page total and
 * a list of CommentInfoBean entries, and each entry holds its own list of CommentPictureBean
 * images. Each class writes its fields to a Parcel in a fixed order. Its protected Parcel
 * constructor reads them back in that same order, and Android reaches that constructor through the
 * static CREATOR. Lists go through writeList and readList, so each nested element is written with
 * its class name and rebuilt through its own CREATOR. CommentInfoBean also implements
 * MultiItemEntity, so a multi-type list adapter can ask it for a view type.
 */
package com.fenreren.dstore.entity.activitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The getters and setters share state with the Parcel methods, so any field added here has to be
 * written in writeToParcel and read in the Parcel constructor at the same position.
 */
public class CommentBean implements Parcelable {

    /**
     * Set by the caller; nothing here checks it against the size of CommentInfo.
     */
    private int PageTotal;
    /**
     * May be null on a new instance, but never null after a round trip through a Parcel, because
     * the Parcel constructor always allocates a list.
     */
    private List<CommentInfoBean> CommentInfo;

    public CommentBean() {
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this bean.
     */
    public List<CommentInfoBean> getCommentInfo() {
        return CommentInfo;
    }

    public int getPageTotal() {
        return PageTotal;
    }

    public void setCommentInfo(List<CommentInfoBean> CommentInfo) {
        this.CommentInfo = CommentInfo;
    }

    public void setPageTotal(int PageTotal) {
        this.PageTotal = PageTotal;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no flags: none of the fields carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PageTotal goes first and CommentInfo second; the Parcel constructor reads them in
        // exactly this order, and swapping either side would shift every later value.
        dest.writeInt(this.PageTotal);
        // writeList writes the size, or -1 for null, and then each element with its class name, so
        // each CommentInfoBean is rebuilt through its own CREATOR.
        dest.writeList(this.CommentInfo);
    }

    protected CommentBean(Parcel in) {
        this.PageTotal = in.readInt();
        // A fresh list is needed because readList appends into the list it is given; a null
        // written on the other side comes back as this empty list, not as null.
        this.CommentInfo = new ArrayList<CommentInfoBean>();
        // The class loader of CommentInfoBean lets the Parcel find that class by name when it
        // unpacks each element.
        in.readList(this.CommentInfo, CommentInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild CommentBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    /**
     * One comment with its author, content, counters, flags and attached pictures; as a
     * MultiItemEntity it lets a multi-type adapter choose its layout from getItemType.
     */
    public static class CommentInfoBean implements Parcelable, MultiItemEntity {

        private int CommentID;
        private int ActivityID;
        private int UserNeiMa;
        private String NickName;
        private String UserPicture;
        /**
         * Stored and parceled as a plain int; nothing here restricts it to particular values.
         */
        private int IsAnonymous;
        private String CommentTime;
        private String CommentContent;
        private int AgreeCount;
        private int CommentCount;
        private String CreateTime;
        private int IsPraise;
        private String ChildNickName;
        /**
         * The pictures of this comment, parceled as a list in the same way as CommentInfo in the
         * outer class.
         */
        private List<CommentPictureBean> CommentPicture;

        /**
         * View type constants for getItemType; they belong to this class only and have different
         * values from the constants of the same names in RankingBean.
         */
        public static final int TITLE = 1;
        public static final int NORMAL = 2;
        /**
         * Starts as NORMAL and no code here assigns it again; it is also left out of the Parcel,
         * so an unparceled copy always reports NORMAL.
         */
        private int itemType = NORMAL;

        public CommentInfoBean() {
        }

        public int getActivityID() {
            return ActivityID;
        }

        public int getAgreeCount() {
            return AgreeCount;
        }

        public String getChildNickName() {
            return ChildNickName;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public int getCommentID() {
            return CommentID;
        }

        public List<CommentPictureBean> getCommentPicture() {
            return CommentPicture;
        }

        public String getCommentTime() {
            return CommentTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getIsAnonymous() {
            return IsAnonymous;
        }

        public int getIsPraise() {
            return IsPraise;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getNickName() {
            return NickName;
        }

        public int getUserNeiMa() {
            return UserNeiMa;
        }

        public String getUserPicture() {
            return UserPicture;
        }

        public void setActivityID(int ActivityID) {
            this.ActivityID = ActivityID;
        }

        public void setAgreeCount(int AgreeCount) {
            this.AgreeCount = AgreeCount;
        }

        public void setChildNickName(String ChildNickName) {
            this.ChildNickName = ChildNickName;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public void setCommentID(int CommentID) {
            this.CommentID = CommentID;
        }

        public void setCommentPicture(List<CommentPictureBean> CommentPicture) {
            this.CommentPicture = CommentPicture;
        }

        public void setCommentTime(String CommentTime) {
            this.CommentTime = CommentTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setIsAnonymous(int IsAnonymous) {
            this.IsAnonymous = IsAnonymous;
        }

        public void setIsPraise(int IsPraise) {
            this.IsPraise = IsPraise;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setUserNeiMa(int UserNeiMa) {
            this.UserNeiMa = UserNeiMa;
        }

        public void setUserPicture(String UserPicture) {
            this.UserPicture = UserPicture;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fourteen values go out in a fixed order, with ints and strings interleaved; a Parcel
            // carries no field names, so the constructor must read the same type at each position.
            dest.writeInt(this.CommentID);
            dest.writeInt(this.ActivityID);
            dest.writeInt(this.UserNeiMa);
            dest.writeString(this.NickName);
            dest.writeString(this.UserPicture);
            dest.writeInt(this.IsAnonymous);
            dest.writeString(this.CommentTime);
            dest.writeString(this.CommentContent);
            dest.writeInt(this.AgreeCount);
            dest.writeInt(this.CommentCount);
            dest.writeString(this.CreateTime);
            dest.writeInt(this.IsPraise);
            dest.writeString(this.ChildNickName);
            // The list is written last, so readList is also the last read in the constructor.
            dest.writeList(this.CommentPicture);
        }

        protected CommentInfoBean(Parcel in) {
            this.CommentID = in.readInt();
            this.ActivityID = in.readInt();
            this.UserNeiMa = in.readInt();
            this.NickName = in.readString();
            this.UserPicture = in.readString();
            this.IsAnonymous = in.readInt();
            this.CommentTime = in.readString();
            this.CommentContent = in.readString();
            this.AgreeCount = in.readInt();
            this.CommentCount = in.readInt();
            this.CreateTime = in.readString();
            this.IsPraise = in.readInt();
            this.ChildNickName = in.readString();
            // Always allocated before readList fills it, so CommentPicture is never null after
            // unparceling, even if it was null when written.
            this.CommentPicture = new ArrayList<CommentPictureBean>();
            in.readList(this.CommentPicture, CommentPictureBean.class.getClassLoader());
        }

        /**
         * Used when the outer readList rebuilds each element, because writeList recorded this
         * class's name.
         */
        public static final Creator<CommentInfoBean> CREATOR = new Creator<CommentInfoBean>() {
            @Override
            public CommentInfoBean createFromParcel(Parcel source) {
                return new CommentInfoBean(source);
            }

            @Override
            public CommentInfoBean[] newArray(int size) {
                return new CommentInfoBean[size];
            }
        };

        /**
         * One picture of a comment: an id, full and small paths, their URL forms, a memo and
         * timestamps, parceled as eight flat fields with no nested list.
         */
        public static class CommentPictureBean implements Parcelable {

            private int PictureID;
            private String PicturePath;
            private String SmallPicturePath;
            private String PicturePathURL;
            private String SmallPicturePathURL;
            private String Memo;
            private String CreateTime;
            private String UpdateTime;

            public CommentPictureBean() {
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getMemo() {
                return Memo;
            }

            public int getPictureID() {
                return PictureID;
            }

            public String getPicturePath() {
                return PicturePath;
            }

            public String getPicturePathURL() {
                return PicturePathURL;
            }

            public String getSmallPicturePath() {
                return SmallPicturePath;
            }

            public String getSmallPicturePathURL() {
                return SmallPicturePathURL;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setMemo(String Memo) {
                this.Memo = Memo;
            }

            public void setPictureID(int PictureID) {
                this.PictureID = PictureID;
            }

            public void setPicturePath(String PicturePath) {
                this.PicturePath = PicturePath;
            }

            public void setPicturePathURL(String PicturePathURL) {
                this.PicturePathURL = PicturePathURL;
            }

            public void setSmallPicturePath(String SmallPicturePath) {
                this.SmallPicturePath = SmallPicturePath;
            }

            public void setSmallPicturePathURL(String SmallPicturePathURL) {
                this.SmallPicturePathURL = SmallPicturePathURL;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The constructor below reads these eight values back in this same order: one int
                // followed by seven strings.
                dest.writeInt(this.PictureID);
                dest.writeString(this.PicturePath);
                dest.writeString(this.SmallPicturePath);
                dest.writeString(this.PicturePathURL);
                dest.writeString(this.SmallPicturePathURL);
                dest.writeString(this.Memo);
                dest.writeString(this.CreateTime);
                dest.writeString(this.UpdateTime);
            }

            protected CommentPictureBean(Parcel in) {
                this.PictureID = in.readInt();
                this.PicturePath = in.readString();
                this.SmallPicturePath = in.readString();
                this.PicturePathURL = in.readString();
                this.SmallPicturePathURL = in.readString();
                this.Memo = in.readString();
                this.CreateTime = in.readString();
                this.UpdateTime = in.readString();
            }

            /**
             * Written as Parcelable.Creator, while the outer classes use the short name Creator;
             * both names refer to the same interface.
             */
            public static final Parcelable.Creator<CommentPictureBean> CREATOR = new Parcelable.Creator<CommentPictureBean>() {
                @Override
                public CommentPictureBean createFromParcel(Parcel source) {
                    return new CommentPictureBean(source);
                }

                @Override
                public CommentPictureBean[] newArray(int size) {
                    return new CommentPictureBean[size];
                }
            };
        }
    }
}
