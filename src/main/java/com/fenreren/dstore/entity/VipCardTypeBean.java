/*
 * Bundles a card type's details with the sellers that grant discounts on it, and moves the whole
 * tree through Android Parcels. The outer writeToParcel writes the card list and then the discount
 * list with writeTypedList, which calls each element's own writeToParcel. The protected Parcel
 * constructor reads them back in the same order through each nested CREATOR. The nested classes
 * are static, so they can be built without an outer instance, and each one parcels its fields one
 * by one in a fixed sequence.
 */
package com.fenreren.dstore.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipCardTypeBean implements Parcelable{

    /**
     * Both lists start null; writeTypedList records a null list as a length of -1 and
     * createTypedArrayList turns that back into null, so null survives a round trip instead of
     * becoming an empty list.
     */
    private List<VipCardInfoBean> VipCardInfo;
    private List<DiscountInfoBean> DiscountInfo;



    public List<DiscountInfoBean> getDiscountInfo() {
        return DiscountInfo;
    }

    public List<VipCardInfoBean> getVipCardInfo() {
        return VipCardInfo;
    }

    public void setDiscountInfo(List<DiscountInfoBean> discountInfo) {
        DiscountInfo = discountInfo;
    }

    public void setVipCardInfo(List<VipCardInfoBean> vipCardInfo) {
        VipCardInfo = vipCardInfo;
    }



    /**
     * Uses List.toString, which calls each element's toString, so the output nests
     * VipCardInfoBean{...} and DiscountInfoBean{...} text; a null list prints as null.
     */
    @Override
    public String toString() {
        return "VipCardTypeBean{" +
                "VipCardInfo=" + VipCardInfo +
                ", DiscountInfo=" + DiscountInfo +
                '}';
    }

    /**
     * Used when a parser or caller fills the bean through its setters; both lists remain null
     * here.
     */
    public VipCardTypeBean() {

    }


    /**
     * Returns 0 because no field holds a file descriptor, the only content this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes VipCardInfo before DiscountInfo. The Parcel constructor must read them in this same
     * order, because a Parcel carries no field names, and swapping one side would feed card bytes
     * to the discount reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.VipCardInfo);
        dest.writeTypedList(this.DiscountInfo);
    }

    /**
     * Rebuilds both lists from a Parcel written by writeToParcel, using each nested type's CREATOR
     * to construct the elements; it is reached through CREATOR.createFromParcel.
     */
    protected VipCardTypeBean(Parcel in) {
        this.VipCardInfo = in.createTypedArrayList(VipCardInfoBean.CREATOR);
        this.DiscountInfo = in.createTypedArrayList(DiscountInfoBean.CREATOR);
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparceling, for
     * example when the bean is read back from an Intent extra; renaming or removing it breaks
     * that.
     */
    public static final Parcelable.Creator<VipCardTypeBean> CREATOR = new Parcelable.Creator<VipCardTypeBean>() {
        @Override
        public VipCardTypeBean createFromParcel(Parcel source) {
            return new VipCardTypeBean(source);
        }

        @Override
        public VipCardTypeBean[] newArray(int size) {
            return new VipCardTypeBean[size];
        }
    };

    /**
     * Card type details, declared static so Parcel code can create it without a VipCardTypeBean
     * instance; strings stay null and numbers 0 until set.
     */
    public static class VipCardInfoBean implements Parcelable{

        private int VipCardTypeID;
        private int GroupID;
        private int VipCardType;
        private String VipCardName;
        private String VipCardPicture;
        private int VipCardValidTerm;
        /**
         * A primitive double, so a missing value reads as 0.0; it is parcelled with writeDouble.
         */
        private double VipCardDefaultPoints;
        private String VipCardUse;
        private String VipCardUseStatement;
        private String LotteryURL;

        public int getGroupID() {
            return GroupID;
        }

        public String getLotteryURL() {
            return LotteryURL;
        }

        public double getVipCardDefaultPoints() {
            return VipCardDefaultPoints;
        }

        public String getVipCardName() {
            return VipCardName;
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

        public String getVipCardUse() {
            return VipCardUse;
        }

        public String getVipCardUseStatement() {
            return VipCardUseStatement;
        }

        public int getVipCardValidTerm() {
            return VipCardValidTerm;
        }

        public void setGroupID(int groupID) {
            GroupID = groupID;
        }

        public void setLotteryURL(String lotteryURL) {
            LotteryURL = lotteryURL;
        }

        public void setVipCardDefaultPoints(double vipCardDefaultPoints) {
            VipCardDefaultPoints = vipCardDefaultPoints;
        }

        public void setVipCardName(String vipCardName) {
            VipCardName = vipCardName;
        }

        public void setVipCardPicture(String vipCardPicture) {
            VipCardPicture = vipCardPicture;
        }

        public void setVipCardType(int vipCardType) {
            VipCardType = vipCardType;
        }

        public void setVipCardTypeID(int vipCardTypeID) {
            VipCardTypeID = vipCardTypeID;
        }

        public void setVipCardUse(String vipCardUse) {
            VipCardUse = vipCardUse;
        }

        public void setVipCardUseStatement(String vipCardUseStatement) {
            VipCardUseStatement = vipCardUseStatement;
        }

        public void setVipCardValidTerm(int vipCardValidTerm) {
            VipCardValidTerm = vipCardValidTerm;
        }

        /**
         * Wraps string fields in single quotes, so empty text shows as '' and null shows as
         * 'null'.
         */
        @Override
        public String toString() {
            return "VipCardInfoBean{" +
                    "VipCardTypeID=" + VipCardTypeID +
                    ", GroupID=" + GroupID +
                    ", VipCardType=" + VipCardType +
                    ", VipCardName='" + VipCardName + '\'' +
                    ", VipCardPicture='" + VipCardPicture + '\'' +
                    ", VipCardValidTerm=" + VipCardValidTerm +
                    ", VipCardDefaultPoints=" + VipCardDefaultPoints +
                    ", VipCardUse='" + VipCardUse + '\'' +
                    ", VipCardUseStatement='" + VipCardUseStatement + '\'' +
                    ", LotteryURL='" + LotteryURL + '\'' +
                    '}';
        }

        /**
         * Leaves every field at its Java default: 0 for numbers, null for strings.
         */
        public VipCardInfoBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten values in the order int, int, int, String, String, int, double, String,
         * String, String. The Parcel constructor reads the same sequence, so a new field must go
         * at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.VipCardTypeID);
            dest.writeInt(this.GroupID);
            dest.writeInt(this.VipCardType);
            dest.writeString(this.VipCardName);
            dest.writeString(this.VipCardPicture);
            dest.writeInt(this.VipCardValidTerm);
            dest.writeDouble(this.VipCardDefaultPoints);
            dest.writeString(this.VipCardUse);
            dest.writeString(this.VipCardUseStatement);
            dest.writeString(this.LotteryURL);
        }

        /**
         * Reads back in write order. For example, the sixth value read is VipCardValidTerm as an
         * int and the seventh is VipCardDefaultPoints as a double; reading the double first would
         * mix up their bytes.
         */
        protected VipCardInfoBean(Parcel in) {
            this.VipCardTypeID = in.readInt();
            this.GroupID = in.readInt();
            this.VipCardType = in.readInt();
            this.VipCardName = in.readString();
            this.VipCardPicture = in.readString();
            this.VipCardValidTerm = in.readInt();
            this.VipCardDefaultPoints = in.readDouble();
            this.VipCardUse = in.readString();
            this.VipCardUseStatement = in.readString();
            this.LotteryURL = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList, and by Android
         * whenever a single VipCardInfoBean is unparceled.
         */
        public static final Creator<VipCardInfoBean> CREATOR = new Creator<VipCardInfoBean>() {
            @Override
            public VipCardInfoBean createFromParcel(Parcel source) {
                return new VipCardInfoBean(source);
            }

            @Override
            public VipCardInfoBean[] newArray(int size) {
                return new VipCardInfoBean[size];
            }
        };
    }

    /**
     * A seller that grants a discount with this card type; it is static like VipCardInfoBean, with
     * strings null and numbers 0 until set.
     */
    public static class DiscountInfoBean implements Parcelable{

        private int SellerID;
        private String SellerName;
        private String SellerLogo;
        private String SellerAreaName;
        /**
         * Distance and Discount are primitive doubles, so an absent value reads as 0.0 and cannot
         * be told apart from a real zero.
         */
        private double Distance;
        private String Propaganda;
        private String PerPersonal;
        private String SellerReduce;
        private double Discount;
        private String Position;
        private String ServiceMobile;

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

        public String getServiceMobile() {
            return ServiceMobile;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public void setDistance(double distance) {
            Distance = distance;
        }

        public void setPerPersonal(String perPersonal) {
            PerPersonal = perPersonal;
        }

        public void setPosition(String position) {
            Position = position;
        }

        public void setPropaganda(String propaganda) {
            Propaganda = propaganda;
        }

        public void setSellerAreaName(String sellerAreaName) {
            SellerAreaName = sellerAreaName;
        }

        public void setSellerID(int sellerID) {
            SellerID = sellerID;
        }

        public void setSellerLogo(String sellerLogo) {
            SellerLogo = sellerLogo;
        }

        public void setSellerName(String sellerName) {
            SellerName = sellerName;
        }

        public void setSellerReduce(String sellerReduce) {
            SellerReduce = sellerReduce;
        }

        public void setServiceMobile(String serviceMobile) {
            ServiceMobile = serviceMobile;
        }

        @Override
        public String toString() {
            return "DiscountInfoBean{" +
                    "SellerID=" + SellerID +
                    ", SellerName='" + SellerName + '\'' +
                    ", SellerLogo='" + SellerLogo + '\'' +
                    ", SellerAreaName='" + SellerAreaName + '\'' +
                    ", Distance=" + Distance +
                    ", Propaganda='" + Propaganda + '\'' +
                    ", PerPersonal='" + PerPersonal + '\'' +
                    ", SellerReduce='" + SellerReduce + '\'' +
                    ", Discount=" + Discount +
                    ", Position='" + Position + '\'' +
                    ", ServiceMobile='" + ServiceMobile + '\'' +
                    '}';
        }

        public DiscountInfoBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Eleven values go out as an int, three Strings, a double, three Strings, a double and two
         * Strings; the Parcel constructor mirrors this order exactly.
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
            dest.writeString(this.ServiceMobile);
        }

        /**
         * Reads in write order; strings written as null come back as null through readString.
         */
        protected DiscountInfoBean(Parcel in) {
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
            this.ServiceMobile = in.readString();
        }

        /**
         * Consumed by the outer Parcel constructor through createTypedArrayList.
         */
        public static final Creator<DiscountInfoBean> CREATOR = new Creator<DiscountInfoBean>() {
            @Override
            public DiscountInfoBean createFromParcel(Parcel source) {
                return new DiscountInfoBean(source);
            }

            @Override
            public DiscountInfoBean[] newArray(int size) {
                return new DiscountInfoBean[size];
            }
        };
    }
}
