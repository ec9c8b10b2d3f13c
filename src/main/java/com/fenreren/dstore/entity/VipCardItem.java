/*
 * Holds one entry of the user's membership card list: balance, points, card identity and picture,
 * scope, instructions, validity and status. Extending LitePal's DataSupport lets an instance be
 * stored as a database row through LitePal, and Serializable lets it travel whole between
 * components. Every field starts at a non-null default, so unset text reads as empty and unset
 * numbers as zero.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/*
 * 我的会员卡的列表对象实体
 */
public class VipCardItem extends DataSupport implements Serializable{
	/**
	 * Fixed version tag for Java serialization; changing it makes instances serialized earlier
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8174530258897656826L;
	/**
	 * A boxed Double, so unlike the int fields it can be set to null through the setter or the
	 * full constructor, and a caller that unboxes it then gets a NullPointerException.
	 */
	private Double RemainAmount=0.0;//剩余金额
	/**
	 * Starts at 1, not 0, and the full constructor never assigns it, so cards built that way keep
	 * 1.
	 */
	private int IsSystem=1;//是否系统会员卡
	private int VipCardID=0;//VIP卡ID
	private String VipCardName="";//VIP卡名称
	private String VipCardNo="";//VIP卡号
	private String VipCardPicture="";//VIP卡图片
	private int VipCardType=0;//VIP卡类型
	private String VipCardUse="";//VIP卡适用范围
	private String VipCardUseStatement="";//使用说明
	private String VipCardValidTime="";//VIP卡有效期
	private Double RemainPoints=0.0;//当前积分
	private int Status=0;//状态
	/**
	 * A public no-argument constructor lets reflection-based tools such as LitePal create the
	 * object first and fill its fields afterwards.
	 */
	public VipCardItem() {
		super();
	}
	public int getIsSystem() {
		return IsSystem;
	}
	public Double getRemainAmount() {
		return RemainAmount;
	}
	public Double getRemainPoints() {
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
	public String getVipCardUse() {
		return VipCardUse;
	}
	public String getVipCardUseStatement() {
		return VipCardUseStatement;
	}
	public String getVipCardValidTime() {
		return VipCardValidTime;
	}
	public void setIsSystem(int isSystem) {
		IsSystem = isSystem;
	}
	public void setRemainAmount(Double remainAmount) {
		RemainAmount = remainAmount;
	}
	public void setRemainPoints(Double remainPoints) {
		RemainPoints = remainPoints;
	}
	public void setStatus(int status) {
		Status = status;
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
	public void setVipCardUseStatement(String vipCardUseStatement) {
		VipCardUseStatement = vipCardUseStatement;
	}
	public void setVipCardValidTime(String vipCardValidTime) {
		VipCardValidTime = vipCardValidTime;
	}
	@Override
	public String toString() {
		return "VipCardItem [RemainAmount=" + RemainAmount + ", VipCardID="
				+ VipCardID + ", VipCardName=" + VipCardName + ", VipCardNo="
				+ VipCardNo + ", VipCardPicture=" + VipCardPicture
				+ ", VipCardType=" + VipCardType + ", VipCardUse=" + VipCardUse
				+ ", VipCardUseStatement=" + VipCardUseStatement
				+ ", VipCardValidTime=" + VipCardValidTime + "]";
	}
	/**
	 * Sets every field except IsSystem and RemainPoints, which keep their defaults of 1 and 0.0;
	 * the parameters follow field order without those two, with status moved to the end.
	 */
	public VipCardItem(Double remainAmount, int vipCardID, String vipCardName,
			String vipCardNo, String vipCardPicture, int vipCardType,
			String vipCardUse, String vipCardUseStatement,
			String vipCardValidTime, int status) {
		super();
		RemainAmount = remainAmount;
		VipCardID = vipCardID;
		VipCardName = vipCardName;
		VipCardNo = vipCardNo;
		VipCardPicture = vipCardPicture;
		VipCardType = vipCardType;
		VipCardUse = vipCardUse;
		VipCardUseStatement = vipCardUseStatement;
		VipCardValidTime = vipCardValidTime;
		Status = status;
	}
}
