/*
 * Carries one VIP card from the card list and lets it pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the same fifteen fields in the same
 * order, and CREATOR gives the platform that constructor when it rebuilds an instance.
 * getStatusDesc and isReviewing turn the Status code into a label or a flag.
 */
package com.fenreren.dstore.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;

/**
 * 我的VIP卡列表Bean
 */
public class VIPCardBean implements Parcelable {

	private int VipCardID;           // VIP卡标识
	private int GroupID;             // 集团标识
	private String VipCardNo;        // VIP卡卡号
	private int VipCardType;            // VIP卡类型
	private int VipCardTypeID;       // VIP卡类型标识
	private String VipCardName;	         // VIP卡名称
	private String VipCardPicture;	     // VIP卡图片
	private String VipCardUse;	     // VIP卡用途
	private String VipCardUseStatement;   // VIP卡用途说明
	private float RemainAmount;      // 剩余金额
	private float RemainPoints;      // 剩余积分
	private int Status;              // 状态(0:删除,1:有效,-1:失效,-2:等待审核)
	private int OrderNo;             // 顺序号
	private int IsSystem;            // 是否是系统虚拟卡
	private String CreateTime;           // 创建时间

	public String getCreateTime() {
		return CreateTime;
	}

	public int getGroupID() {
		return GroupID;
	}

	public int getIsSystem() {
		return IsSystem;
	}

	public int getOrderNo() {
		return OrderNo;
	}

	public float getRemainAmount() {
		return RemainAmount;
	}

	public float getRemainPoints() {
		return RemainPoints;
	}

	public int getStatus() {
		return Status;
	}

	/**
	 * Resolves a string resource through the application instance: 0 gives vip_card_list_status4,
	 * -1 gives vip_card_list_status3 and -2 gives vip_card_list_status2. Status 1 and any other
	 * code reach the default branch and return an empty string.
	 */
	public String getStatusDesc() {
		switch (Status) {
			case 0:
				return MyApplication.getInstance().getString(R.string.vip_card_list_status4);
			case -1:
				return MyApplication.getInstance().getString(R.string.vip_card_list_status3);
			case -2:
				return MyApplication.getInstance().getString(R.string.vip_card_list_status2);
			default:
				return "";
		}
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

	public String getVipCardUse() {
		return VipCardUse;
	}

	public String getVipCardUseStatement() {
		return VipCardUseStatement;
	}

	/**
	 * True only for Status -2, the code getStatusDesc maps to vip_card_list_status2.
	 */
	public boolean isReviewing() {
		return Status == -2;
	}

	/**
	 * Within this class GroupID is the only field with a setter; the others are assigned only in
	 * the Parcel constructor.
	 */
	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.VipCardID);
		dest.writeInt(this.GroupID);
		dest.writeString(this.VipCardNo);
		dest.writeInt(this.VipCardType);
		dest.writeInt(this.VipCardTypeID);
		dest.writeString(this.VipCardName);
		dest.writeString(this.VipCardPicture);
		dest.writeString(this.VipCardUse);
		dest.writeString(this.VipCardUseStatement);
		dest.writeFloat(this.RemainAmount);
		dest.writeFloat(this.RemainPoints);
		dest.writeInt(this.Status);
		dest.writeInt(this.OrderNo);
		dest.writeInt(this.IsSystem);
		dest.writeString(this.CreateTime);
	}

	public VIPCardBean() {
	}

	protected VIPCardBean(Parcel in) {
		this.VipCardID = in.readInt();
		this.GroupID = in.readInt();
		this.VipCardNo = in.readString();
		this.VipCardType = in.readInt();
		this.VipCardTypeID = in.readInt();
		this.VipCardName = in.readString();
		this.VipCardPicture = in.readString();
		this.VipCardUse = in.readString();
		this.VipCardUseStatement = in.readString();
		this.RemainAmount = in.readFloat();
		this.RemainPoints = in.readFloat();
		this.Status = in.readInt();
		this.OrderNo = in.readInt();
		this.IsSystem = in.readInt();
		this.CreateTime = in.readString();
	}

	/**
	 * Android finds this static field by its exact name to rebuild instances from a parcel;
	 * newArray only allocates an empty array of the given size.
	 */
	public static final Creator<VIPCardBean> CREATOR = new Creator<VIPCardBean>() {
		@Override
		public VIPCardBean createFromParcel(Parcel source) {
			return new VIPCardBean(source);
		}

		@Override
		public VIPCardBean[] newArray(int size) {
			return new VIPCardBean[size];
		}
	};
}
