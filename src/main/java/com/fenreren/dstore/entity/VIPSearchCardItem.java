/*
 * Holds one card type returned by a search and can pass between Android components as a
 * Parcelable; writeToParcel and the Parcel constructor move the same six fields in the same order.
 */
package com.fenreren.dstore.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 使用搜索接口后得到的Item
 */
public class VIPSearchCardItem implements Parcelable {

	private int GroupID;
	private int VipCardTypeID;
	private String VipCardPicture;
	private String VipCardName;
	private int IsApply;    // 是否需要申请:1,需要申请;0,不需要申请
	private String VipCardUse;

	public VIPSearchCardItem() {
	}

	public int getGroupID() {
		return GroupID;
	}

	public int getIsApply() {
		return IsApply;
	}

	public String getVipCardName() {
		return VipCardName;
	}

	public String getVipCardPicture() {
		return VipCardPicture;
	}

	public int getVipCardTypeID() {
		return VipCardTypeID;
	}

	/**
	 * Returns an empty string in place of null, but the field itself may stay null; writeString
	 * and readString carry that null through a parcel, and this getter still returns an empty
	 * string afterwards.
	 */
	public String getVipCardUse() {
		return VipCardUse == null ? "" : VipCardUse;
	}

	/**
	 * Only IsApply equal to 1 returns true; 0 and any other value mean no application step.
	 */
	public boolean isNeedApply() {
		return IsApply == 1;
	}

	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	public void setIsApply(int isApply) {
		IsApply = isApply;
	}

	public void setVipCardName(String vipCardName) {
		VipCardName = vipCardName;
	}

	public void setVipCardPicture(String vipCardPicture) {
		VipCardPicture = vipCardPicture;
	}

	public void setVipCardTypeID(int vipCardTypeID) {
		VipCardTypeID = vipCardTypeID;
	}

	public void setVipCardUse(String vipCardUse) {
		VipCardUse = vipCardUse;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.GroupID);
		dest.writeInt(this.VipCardTypeID);
		dest.writeString(this.VipCardPicture);
		dest.writeString(this.VipCardName);
		dest.writeInt(this.IsApply);
		dest.writeString(this.VipCardUse);
	}

	protected VIPSearchCardItem(Parcel in) {
		this.GroupID = in.readInt();
		this.VipCardTypeID = in.readInt();
		this.VipCardPicture = in.readString();
		this.VipCardName = in.readString();
		this.IsApply = in.readInt();
		this.VipCardUse = in.readString();
	}

	public static final Parcelable.Creator<VIPSearchCardItem> CREATOR = new Parcelable.Creator<VIPSearchCardItem>() {
		@Override
		public VIPSearchCardItem createFromParcel(Parcel source) {
			return new VIPSearchCardItem(source);
		}

		@Override
		public VIPSearchCardItem[] newArray(int size) {
			return new VIPSearchCardItem[size];
		}
	};
}
