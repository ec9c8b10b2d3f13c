/*
 * Carries a detail payload as two lists, one of VIP cards and one of sellers, and lets the whole
 * object travel between Android components as a Parcelable. Each nested bean writes its fields to
 * a Parcel in a fixed order and reads them back in that same order through its protected Parcel
 * constructor. The framework reaches that constructor only through the bean's static CREATOR. The
 * outer writeToParcel writes the card list before the seller list, and the outer Parcel
 * constructor rebuilds them in that order by handing each element to the nested CREATOR.
 */
package com.fenreren.dstore.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipCardDetail implements Parcelable {

    /**
     * Both lists start null and stay null until a setter or the Parcel constructor fills them. The
     * getters return the stored list itself, so edits made through it change this object.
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
     * One card entry with 16 fields. writeToParcel and the Parcel constructor must list those
     * fields in the same order and with matching types.
     */
    public static class VipCardBean implements Parcelable {

        private int GroupID;
        private int VipCardID;
        private String VipCardNo;
        private int VipCardType;
        private String VipCardName;
        private String VipCardPicture;
        private String VipCardUse;
        private String VipCardUseStatement;
        /**
         * Balances are doubles here, unlike the text amounts in VipCardChirdJson, so they carry
         * binary floating-point rounding.
         */
        private double RemainAmount;
        private double RemainPoints;
        private int Experience;
        private String LotteryURL;
        /**
         * IsSystem and CanRecharge are plain ints; this bean gives their values no meaning and
         * checks none.
         */
        private int IsSystem;
        private int CanRecharge;
        private double RechargeRate;
        private String ServiceMobile;

        public int getCanRecharge() {
            return CanRecharge;
        }

        public int getExperience() {
            return Experience;
        }

        public int getGroupID() {
            return GroupID;
        }

        public int getIsSystem() {
            return IsSystem;
        }

        public String getLotteryURL() {
            return LotteryURL;
        }

        public double getRechargeRate() {
            return RechargeRate;
        }

        public double getRemainAmount() {
            return RemainAmount;
        }

        public double getRemainPoints() {
            return RemainPoints;
        }

        public String getServiceMobile() {
            return ServiceMobile;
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

        public String getVipCardUse() {
            return VipCardUse;
        }

        public String getVipCardUseStatement() {
            return VipCardUseStatement;
        }

        public void setCanRecharge(int CanRecharge) {
            this.CanRecharge = CanRecharge;
        }

        public void setExperience(int Experience) {
            this.Experience = Experience;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public void setIsSystem(int IsSystem) {
            this.IsSystem = IsSystem;
        }

        public void setLotteryURL(String LotteryURL) {
            this.LotteryURL = LotteryURL;
        }

        public void setRechargeRate(double RechargeRate) {
            this.RechargeRate = RechargeRate;
        }

        public void setRemainAmount(double RemainAmount) {
            this.RemainAmount = RemainAmount;
        }

        public void setRemainPoints(double remainPoints) {
            RemainPoints = remainPoints;
        }

        public void setServiceMobile(String ServiceMobile) {
            this.ServiceMobile = ServiceMobile;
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
         * Leaves every field at its Java default: 0, 0.0 or null.
         */
        public VipCardBean() {
        }

        /**
         * The write order is the parcel layout: int, int, String, int, then four Strings, two
         * doubles, int, String, two ints, double and String. Adding or moving a field here without
         * the same change in the Parcel constructor shifts every later read onto the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.GroupID);
            dest.writeInt(this.VipCardID);
            // writeString accepts null and readString then returns null, so unset text fields come
            // back as null after the round trip.
            dest.writeString(this.VipCardNo);
            dest.writeInt(this.VipCardType);
            dest.writeString(this.VipCardName);
            dest.writeString(this.VipCardPicture);
            dest.writeString(this.VipCardUse);
            dest.writeString(this.VipCardUseStatement);
            dest.writeDouble(this.RemainAmount);
            dest.writeDouble(this.RemainPoints);
            dest.writeInt(this.Experience);
            dest.writeString(this.LotteryURL);
            dest.writeInt(this.IsSystem);
            dest.writeInt(this.CanRecharge);
            dest.writeDouble(this.RechargeRate);
            dest.writeString(this.ServiceMobile);
        }

        /**
         * Each read takes the next value in the parcel, so this order, not the field names, is
         * what matches values to fields; it must mirror writeToParcel line for line.
         */
        protected VipCardBean(Parcel in) {
            this.GroupID = in.readInt();
            this.VipCardID = in.readInt();
            this.VipCardNo = in.readString();
            this.VipCardType = in.readInt();
            this.VipCardName = in.readString();
            this.VipCardPicture = in.readString();
            this.VipCardUse = in.readString();
            this.VipCardUseStatement = in.readString();
            this.RemainAmount = in.readDouble();
            this.RemainPoints = in.readDouble();
            this.Experience = in.readInt();
            this.LotteryURL = in.readString();
            this.IsSystem = in.readInt();
            this.CanRecharge = in.readInt();
            this.RechargeRate = in.readDouble();
            this.ServiceMobile = in.readString();
        }

        /**
         * The framework looks up this public static field by the name CREATOR to rebuild beans;
         * newArray only makes an empty array of the requested size.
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
     * One seller entry, parcelled the same way as the card bean but over 11 fields.
     */
    public static class SellerBean implements Parcelable {

        private int SellerID;
        private String SellerName;
        private String PerPersonal;
        private String SellerLogo;
        private String SellerAreaName;
        private double Distance;
        private String Propaganda;
        private int Points;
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

        public int getPoints() {
            return Points;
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

        public void setPoints(int Points) {
            this.Points = Points;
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
         * Layout: int, four Strings, double, String, int, String, double, String. The Parcel
         * constructor below reads the same sequence, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.SellerID);
            dest.writeString(this.SellerName);
            dest.writeString(this.PerPersonal);
            dest.writeString(this.SellerLogo);
            dest.writeString(this.SellerAreaName);
            dest.writeDouble(this.Distance);
            dest.writeString(this.Propaganda);
            dest.writeInt(this.Points);
            dest.writeString(this.SellerReduce);
            dest.writeDouble(this.Discount);
            dest.writeString(this.Position);
        }

        /**
         * Mirrors writeToParcel slot for slot; a single mismatch misaligns every field read after
         * it.
         */
        protected SellerBean(Parcel in) {
            this.SellerID = in.readInt();
            this.SellerName = in.readString();
            this.PerPersonal = in.readString();
            this.SellerLogo = in.readString();
            this.SellerAreaName = in.readString();
            this.Distance = in.readDouble();
            this.Propaganda = in.readString();
            this.Points = in.readInt();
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
     * Leaves both lists null, so getVipCard or getSeller called before any setter returns null,
     * not an empty list.
     */
    public VipCardDetail() {
    }

    /**
     * writeTypedList records the list size and then each element through its own writeToParcel, or
     * a -1 marker for a null list. Cards go first and sellers second.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.VipCard);
        dest.writeTypedList(this.Seller);
    }

    /**
     * createTypedArrayList reads the size and returns null on the -1 marker; otherwise it builds
     * each element with the given CREATOR. A null list therefore comes back null and an empty list
     * comes back as an empty ArrayList.
     */
    protected VipCardDetail(Parcel in) {
        this.VipCard = in.createTypedArrayList(VipCardBean.CREATOR);
        this.Seller = in.createTypedArrayList(SellerBean.CREATOR);
    }

    /**
     * Entry point the framework uses to read this whole object back from a parcel; it delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<VipCardDetail> CREATOR = new Parcelable.Creator<VipCardDetail>() {
        @Override
        public VipCardDetail createFromParcel(Parcel source) {
            return new VipCardDetail(source);
        }

        @Override
        public VipCardDetail[] newArray(int size) {
            return new VipCardDetail[size];
        }
    };
}
