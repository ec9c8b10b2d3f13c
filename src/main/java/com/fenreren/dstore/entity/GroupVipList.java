/*
 * Carries a list of VIP card records. GroupVipList holds the list in its public Object field, and
 * each VipCardItem stores one card's ids, type, name, picture, validity, points, usage text, rate,
 * status, operator, device and time fields. VipCardItem extends LitePal's DataSupport, which gives
 * the record LitePal's database save and query methods, and it also implements Serializable. Items
 * start with zero and empty-string defaults or are filled by an 18-argument constructor.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GroupVipList extends JSON {

	private static final long serialVersionUID = -6339483540540470147L;

	/**
	 * As a non-static inner class, each item keeps a hidden reference to its enclosing
	 * GroupVipList, and Java serialization writes that reference with it. Outside code creates one
	 * through an instance, e.g. vipList.new VipCardItem().
	 */
	public class VipCardItem extends DataSupport implements Serializable {


		/**
		 * Fixed serialization id; stored items deserialize only while it stays equal.
		 */
		private static final long serialVersionUID = 3522210751004950231L;

		/**
		 * All int fields start at 0 and all String fields at "", so getters on an item built with
		 * the no-arg constructor return no null until a setter or constructor argument passes one.
		 */
		private int VipCardTypeID = 0;
		private int GroupID = 0;

		/**
		 * A separate int from VipCardTypeID above; the two are set and read independently, and
		 * nothing keeps them in step.
		 */
		private int VipCardType = 0;
		private String VipCardName = "";
		private String VipCardPicture = "";
		private int VipCardValidTerm = 0;
		private int VipCardDefaultPoints = 0;
		private String VipCardUse = "";
		private String VipCardUseStatement = "";
		private int ExchangeRate = 0;

		private int Status = 0;
		private int OperUserID = 0;
		private String Operator = "";
		private String Memo = "";
		private String DeviceType = "";
		private String DeviceID = "";
		/**
		 * CreateTime and UpdateTime are plain strings; no method parses or compares them.
		 */
		private String CreateTime = "";
		private String UpdateTime = "";

		public String getCreateTime() {
			return CreateTime;
		}

		public String getDeviceID() {
			return DeviceID;
		}

		public String getDeviceType() {
			return DeviceType;
		}

		public int getExchangeRate() {
			return ExchangeRate;
		}

		public int getGroupID() {
			return GroupID;
		}

		public String getMemo() {
			return Memo;
		}

		public int getOperUserID() {
			return OperUserID;
		}

		public String getOperator() {
			return Operator;
		}

		public int getStatus() {
			return Status;
		}

		public String getUpdateTime() {
			return UpdateTime;
		}

		public int getVipCardDefaultPoints() {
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

		public void setCreateTime(String createTime) {
			this.CreateTime = createTime;
		}

		public void setDeviceID(String deviceID) {
			this.DeviceID = deviceID;
		}

		public void setDeviceType(String deviceType) {
			this.DeviceType = deviceType;
		}

		public void setExchangeRate(int exchangeRate) {
			this.ExchangeRate = exchangeRate;
		}

		public void setGroupID(int groupID) {
			this.GroupID = groupID;
		}

		public void setMemo(String memo) {
			this.Memo = memo;
		}

		public void setOperUserID(int operUserID) {
			this.OperUserID = operUserID;
		}

		public void setOperator(String operator) {
			this.Operator = operator;
		}

		public void setStatus(int status) {
			this.Status = status;
		}

		public void setUpdateTime(String updateTime) {
			this.UpdateTime = updateTime;
		}

		public void setVipCardDefaultPoints(int vipCardDefaultPoints) {
			this.VipCardDefaultPoints = vipCardDefaultPoints;
		}

		public void setVipCardName(String vipCardName) {
			this.VipCardName = vipCardName;
		}

		public void setVipCardPicture(String vipCardPicture) {
			this.VipCardPicture = vipCardPicture;
		}

		public void setVipCardType(int vipCardType) {
			this.VipCardType = vipCardType;
		}

		public void setVipCardTypeID(int vipCardTypeID) {
			this.VipCardTypeID = vipCardTypeID;
		}

		public void setVipCardUse(String vipCardUse) {
			this.VipCardUse = vipCardUse;
		}

		public void setVipCardUseStatement(String vipCardUseStatement) {
			this.VipCardUseStatement = vipCardUseStatement;
		}

		public void setVipCardValidTerm(int vipCardValidTerm) {
			this.VipCardValidTerm = vipCardValidTerm;
		}

		
		
		
		/**
		 * Needed because declaring the full constructor removes the implicit no-arg one; it leaves
		 * every field at its default.
		 */
		public VipCardItem() {

		}

		/**
		 * Takes the 18 values in the fields' declared order. Many neighbouring parameters share a
		 * type, so misordered int or String arguments compile and land in the wrong fields.
		 */
		public VipCardItem(int vipCardTypeID, int groupID, int vipCardType,
				String vipCardName, String vipCardPicture, int vipCardValidTerm,
				int vipCardDefaultPoints, String vipCardUse,
				String vipCardUseStatement, int exchangeRate, int status,
				int operUserID, String operator, String memo, String deviceType,
				String deviceID, String createTime, String updateTime) {
			// Runs DataSupport's no-arg constructor first, the same call Java inserts when no
			// super call is written.
			super();
			VipCardTypeID = vipCardTypeID;
			GroupID = groupID;
			VipCardType = vipCardType;
			VipCardName = vipCardName;
			VipCardPicture = vipCardPicture;
			VipCardValidTerm = vipCardValidTerm;
			VipCardDefaultPoints = vipCardDefaultPoints;
			VipCardUse = vipCardUse;
			VipCardUseStatement = vipCardUseStatement;
			ExchangeRate = exchangeRate;
			Status = status;
			OperUserID = operUserID;
			Operator = operator;
			Memo = memo;
			DeviceType = deviceType;
			DeviceID = deviceID;
			CreateTime = createTime;
			UpdateTime = updateTime;
		}

		@Override
		public String toString() {
			// Prints all 18 fields in declared order.
			return "VipCardItem [VipCardTypeID=" + VipCardTypeID + ", GroupID="
					+ GroupID + ", VipCardType=" + VipCardType
					+ ", VipCardName=" + VipCardName + ", VipCardPicture="
					+ VipCardPicture + ", VipCardValidTerm="
					+ VipCardValidTerm + ", VipCardDefaultPoints="
					+ VipCardDefaultPoints + ", VipCardUse=" + VipCardUse
					+ ", VipCardUseStatement=" + VipCardUseStatement
					+ ", ExchangeRate=" + ExchangeRate + ", Status=" + Status
					+ ", OperUserID=" + OperUserID + ", Operator=" + Operator
					+ ", Memo=" + Memo + ", DeviceType=" + DeviceType
					+ ", DeviceID=" + DeviceID + ", CreateTime=" + CreateTime
					+ ", UpdateTime=" + UpdateTime + "]";
		}
		
		

	}

	/**
	 * Public as well as exposed through getObject and setObject, so callers may read or replace
	 * the list directly; it is null until assigned.
	 */
	public List<VipCardItem> Object;

	public List<VipCardItem> getObject() {
		return Object;
	}

	public void setObject(List<VipCardItem> object) {
		this.Object = object;
	}

}
