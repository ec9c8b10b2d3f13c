/*
 * Holds two lists, invitation entries and card entries, both null until their setters run. Both
 * nested classes are inner (non-static), so code builds them as outer.new InvitationInfoJson()
 * with a PromoteInfoListJson instance.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

/**
 * Its serialVersionUID equals the ones in PromoteInfoJson and PromoteMessageListJson; Java
 * compares it only for the same class name, so the shared value causes no conflict.
 */
public class PromoteInfoListJson extends JSON {

	/**
	 * 邀请信息列表实体类
	 */
	private static final long serialVersionUID = -47630792381029038L;
	private ArrayList<InvitationInfoJson> InvitationInfo;
	private ArrayList<VipCardItemJson> VipCardInfo;

	/**
	 * Accessor names say InvitationInfos and VipCards while the fields are InvitationInfo and
	 * VipCardInfo, so tools that map bean properties and tools that map fields see different
	 * names.
	 */
	public ArrayList<InvitationInfoJson> getInvitationInfos() {
		return InvitationInfo;
	}

	public ArrayList<VipCardItemJson> getVipCards() {
		return VipCardInfo;
	}

	public void setInvitationInfos(ArrayList<InvitationInfoJson> InvitationInfo) {
		this.InvitationInfo = InvitationInfo;
	}

	public void setVipCards(ArrayList<VipCardItemJson> VipCardInfo) {
		this.VipCardInfo = VipCardInfo;
	}

	public class InvitationInfoJson {
		/**
		 * Amount is a float here, while the matching entry in PromoteInfoJson uses a double.
		 */
		private float Amount = 0.0F;
		private String InvitationTime = "";
		private String Mobile = "";

		public float getAmount() {
			return Amount;
		}

		public String getInvitationTime() {
			return InvitationTime;
		}

		public String getMobile() {
			return Mobile;
		}

		public void setAmount(float amount) {
			Amount = amount;
		}

		public void setInvitationTime(String invitationTime) {
			InvitationTime = invitationTime;
		}

		public void setMobile(String mobile) {
			Mobile = mobile;
		}
	}

	/**
	 * Fields are public and also have getters and setters, so they can be changed directly;
	 * RemainAmount is a float starting at 0.0F.
	 */
	public class VipCardItemJson {
		public float RemainAmount = 0.0F;
		public int VipCardID = 0;
		public String VipCardName = "";
		public String VipCardNo = "";
		public String VipCardPicture = "";
		public int VipCardType = 0;
		public String VipCardUse = "";
		public String VipCardValidTime = "";

		public float getRemainAmount() {
			return RemainAmount;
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

		public String getVipCardValidTime() {
			return VipCardValidTime;
		}

		public void setRemainAmount(float remainAmount) {
			RemainAmount = remainAmount;
		}

		public void setVipCardID(int vipCardID) {
			VipCardID = vipCardID;
		}

		public void setVipCardName(String vipCardName) {
			VipCardName = vipCardName;
		}

		public void setVipCardNo(String vipCardNo) {
			VipCardNo = vipCardNo;
		}

		public void setVipCardPicture(String vipCardPicture) {
			VipCardPicture = vipCardPicture;
		}

		public void setVipCardType(int vipCardType) {
			VipCardType = vipCardType;
		}

		public void setVipCardUse(String vipCardUse) {
			VipCardUse = vipCardUse;
		}

		public void setVipCardValidTime(String vipCardValidTime) {
			VipCardValidTime = vipCardValidTime;
		}
	}
}
