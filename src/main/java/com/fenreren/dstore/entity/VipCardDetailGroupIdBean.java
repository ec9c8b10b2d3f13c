/*
 * Holds the same two-list payload of VIP cards and sellers as VipCardDetail and is made Parcelable
 * the same way. Its card entry adds VipCardTypeID, VipCardTypeName and Status and drops
 * CanRecharge, IsSystem, RechargeRate and ServiceMobile; its seller entry drops Points. The nested
 * classes reuse the names VipCardBean and SellerBean, but their parcel layouts differ, so a parcel
 * written by one type cannot be read by the other's CREATOR. Writing goes list by list, then field
 * by field inside each bean, and reading retraces that order through each CREATOR.
 */
package com.fenreren.dstore.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipCardDetailGroupIdBean implements Parcelable {

    /**
     * Null until set or read from a parcel. The getters return the stored list itself, not a copy.
     */
    private List<VipCardBean> VipCard;
    private List<SellerBean> Seller;

    public List<SellerBean> getSeller() {
        return Seller;
    }

    public List<VipCardBean> getVipCard() {
        return VipCard;
    }

    public void setSeller(List<SellerBean> Seller) {
        this.Seller = Seller;
    }

    public void setVipCard(List<VipCardBean> VipCard) {
        this.VipCard = VipCard;
    }

    /**
     * Card entry with 15 parcelled fields. VipCardTypeID and VipCardTypeName sit right after
     * VipCardType, so every later slot is shifted compared with VipCardDetail's card bean.
     */
    public static class VipCardBean implements Parcelable {

        private int GroupID;
        private int VipCardID;
        private String VipCardNo;
        private int VipCardType;
        private int VipCardTypeID;
        private String VipCardTypeName;
        private String VipCardName;
        private String VipCardPicture;
        private String VipCardUse;
        private String VipCardUseStatement;
        private double RemainAmount;
        private double RemainPoints;
        private int Experience;
        private String LotteryURL;
        /**
         * Status is stored and parcelled as a raw int; nothing here checks its range.
         */
        private int Status;

        public int getExperience() {
            return Experience;
        }

        public int getGroupID() {
            return GroupID;
        }

        public String getLotteryURL() {
            return LotteryURL;
        }

        public double getRemainAmount() {
            return RemainAmount;
        }

        public double getRemainPoints() {
            return RemainPoints;
        }

        public int getStatus() {
            return Status;
        }

        public int getVipCardID() {
            return VipCardID;
        }

        public String getVipCardName() {
            return VipCardName;
        }

        public String getVipCardNo() {
            return VipCardNo;
        }

        public String getVipCardPicture() {
            return VipCardPicture;
        }

        public int getVipCardType() {
            return VipCardType;
        }

        public int getVipCardTypeID() {
            return VipCardTypeID;
        }

        public String getVipCardTypeName() {
            return VipCardTypeName;
        }

        public String getVipCardUse() {
            return VipCardUse;
        }

        public String getVipCardUseStatement() {
            return VipCardUseStatement;
        }

        public void setExperience(int Experience) {
            this.Experience = Experience;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public void setLotteryURL(String LotteryURL) {
            this.LotteryURL = LotteryURL;
        }

        public void setRemainAmount(double RemainAmount) {
            this.RemainAmount = RemainAmount;
        }

        public void setRemainPoints(double RemainPoints) {
            this.RemainPoints = RemainPoints;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setVipCardID(int VipCardID) {
            this.VipCardID = VipCardID;
        }

        public void setVipCardName(String VipCardName) {
            this.VipCardName = VipCardName;
        }

        public void setVipCardNo(String VipCardNo) {
            this.VipCardNo = VipCardNo;
        }

        public void setVipCardPicture(String VipCardPicture) {
            this.VipCardPicture = VipCardPicture;
        }

        public void setVipCardType(int VipCardType) {
            this.VipCardType = VipCardType;
        }

        public void setVipCardTypeID(int VipCardTypeID) {
            this.VipCardTypeID = VipCardTypeID;
        }

        public void setVipCardTypeName(String VipCardTypeName) {
            this.VipCardTypeName = VipCardTypeName;
        }

        public void setVipCardUse(String VipCardUse) {
            this.VipCardUse = VipCardUse;
        }

        public void setVipCardUseStatement(String VipCardUseStatement) {
            this.VipCardUseStatement = VipCardUseStatement;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves all fields at Java defaults: 0, 0.0 or null.
         */
        public VipCardBean() {
        }

        /**
         * Layout: int, int, String, int, int, String, then four Strings, two doubles, int, String,
         * int. The Parcel constructor must read exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.GroupID);
            dest.writeInt(this.VipCardID);
            dest.writeString(this.VipCardNo);
            dest.writeInt(this.VipCardType);
            dest.writeInt(this.VipCardTypeID);
            dest.writeString(this.VipCardTypeName);
            dest.writeString(this.VipCardName);
            dest.writeString(this.VipCardPicture);
            dest.writeString(this.VipCardUse);
            dest.writeString(this.VipCardUseStatement);
            dest.writeDouble(this.RemainAmount);
            dest.writeDouble(this.RemainPoints);
            dest.writeInt(this.Experience);
            dest.writeString(this.LotteryURL);
            dest.writeInt(this.Status);
        }

        /**
         * Reads in the same order as writeToParcel; a field added to only one of the two misaligns
         * every value after it.
         */
        protected VipCardBean(Parcel in) {
            this.GroupID = in.readInt();
            this.VipCardID = in.readInt();
            this.VipCardNo = in.readString();
            this.VipCardType = in.readInt();
            this.VipCardTypeID = in.readInt();
            this.VipCardTypeName = in.readString();
            this.VipCardName = in.readString();
            this.VipCardPicture = in.readString();
            this.VipCardUse = in.readString();
            this.VipCardUseStatement = in.readString();
            this.RemainAmount = in.readDouble();
            this.RemainPoints = in.readDouble();
            this.Experience = in.readInt();
            this.LotteryURL = in.readString();
            this.Status = in.readInt();
        }

        /**
         * Rebuilds this bean from a parcel; the outer Parcel constructor reaches it through
         * createTypedArrayList.
         */
        public static final Parcelable.Creator<VipCardBean> CREATOR = new Parcelable.Creator<VipCardBean>() {
            @Override
            public VipCardBean createFromParcel(Parcel source) {
                return new VipCardBean(source);
            }

            @Override
            public VipCardBean[] newArray(int size) {
                return new VipCardBean[size];
            }
        };
    }

    /**
     * Seller entry with 10 fields and no Points. PerPersonal is parcelled after Propaganda here,
     * whereas VipCardDetail's seller bean writes it right after SellerName.
     */
    public static class SellerBean implements Parcelable {

        private int SellerID;
        private String SellerName;
        private String SellerLogo;
        private String SellerAreaName;
        private double Distance;
        private String Propaganda;
        private String PerPersonal;
        private String SellerReduce;
        private double Discount;
        private String Position;

        public double getDiscount() {
            return Discount;
        }

        public double getDistance() {
            return Distance;
        }

        public String getPerPersonal() {
            return PerPersonal;
        }

        public String getPosition() {
            return Position;
        }

        public String getPropaganda() {
            return Propaganda;
        }

        public String getSellerAreaName() {
            return SellerAreaName;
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

        public String getSellerReduce() {
            return SellerReduce;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public void setPerPersonal(String PerPersonal) {
            this.PerPersonal = PerPersonal;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public void setPropaganda(String Propaganda) {
            this.Propaganda = Propaganda;
        }

        public void setSellerAreaName(String SellerAreaName) {
            this.SellerAreaName = SellerAreaName;
        }

        public void setSellerID(int SellerID) {
            this.SellerID = SellerID;
        }

        public void setSellerLogo(String SellerLogo) {
            this.SellerLogo = SellerLogo;
        }

        public void setSellerName(String SellerName) {
            this.SellerName = SellerName;
        }

        public void setSellerReduce(String SellerReduce) {
            this.SellerReduce = SellerReduce;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public SellerBean() {
        }

        /**
         * Layout: int, three Strings, double, three Strings, double, String. Keep it in step with
         * the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.SellerID);
            dest.writeString(this.SellerName);
            dest.writeString(this.SellerLogo);
            dest.writeString(this.SellerAreaName);
            dest.writeDouble(this.Distance);
            dest.writeString(this.Propaganda);
            dest.writeString(this.PerPersonal);
            dest.writeString(this.SellerReduce);
            dest.writeDouble(this.Discount);
            dest.writeString(this.Position);
        }

        /**
         * Mirror of writeToParcel, slot for slot; reordering only one side swaps values between
         * the String fields without any error.
         */
        protected SellerBean(Parcel in) {
            this.SellerID = in.readInt();
            this.SellerName = in.readString();
            this.SellerLogo = in.readString();
            this.SellerAreaName = in.readString();
            this.Distance = in.readDouble();
            this.Propaganda = in.readString();
            this.PerPersonal = in.readString();
            this.SellerReduce = in.readString();
            this.Discount = in.readDouble();
            this.Position = in.readString();
        }

        public static final Parcelable.Creator<SellerBean> CREATOR = new Parcelable.Creator<SellerBean>() {
            @Override
            public SellerBean createFromParcel(Parcel source) {
                return new SellerBean(source);
            }

            @Override
            public SellerBean[] newArray(int size) {
                return new SellerBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both lists stay null until set.
     */
    public VipCardDetailGroupIdBean() {
    }

    /**
     * Cards are written first and sellers second, each as a size followed by its elements, or -1
     * for a null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.VipCard);
        dest.writeTypedList(this.Seller);
    }

    /**
     * Rebuilds each list with its nested CREATOR. The -1 marker yields null rather than an empty
     * list, so callers still need to null-check getVipCard and getSeller after unparcelling.
     */
    protected VipCardDetailGroupIdBean(Parcel in) {
        this.VipCard = in.createTypedArrayList(VipCardBean.CREATOR);
        this.Seller = in.createTypedArrayList(SellerBean.CREATOR);
    }

    public static final Parcelable.Creator<VipCardDetailGroupIdBean> CREATOR = new Parcelable.Creator<VipCardDetailGroupIdBean>() {
        @Override
        public VipCardDetailGroupIdBean createFromParcel(Parcel source) {
            return new VipCardDetailGroupIdBean(source);
        }

        @Override
        public VipCardDetailGroupIdBean[] newArray(int size) {
            return new VipCardDetailGroupIdBean[size];
        }
    };
}
