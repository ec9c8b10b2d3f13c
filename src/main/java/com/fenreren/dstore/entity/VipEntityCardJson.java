package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * Plain holder for one physical membership card. It implements Serializable without declaring a
 * serialVersionUID, so the JVM derives one from the class shape, and any added or removed member
 * changes it.
 */
public class VipEntityCardJson implements Serializable {
	//会员标识
	private int RealCardID;
	//会员卡名称
	private String RealCardName;
	//会员卡正面照片
	private String FrontSidePicture;
	//会员卡反面照片
	private String BackSidePicture;
	//商家名称
	private String SellerName;
	//姓名
	private String UserName;
	//卡号
	private String RealCardNo;
	//是否默认实体卡(0:否;1:是)
	private int DefaultRealCardType;
	
	//会员卡描述
	private String RealCardDesc;
	//自定义会员卡类型
	private int CustomRealCardType;
	//不带http的正面照片
	private String NoUrlFrontSidePicture;
	//不带http的反面照片
	private String NoUrlBackSidePicture;
	
	
	/**
	 * @return the backSidePicture
	 */
	public String getBackSidePicture() {
		return BackSidePicture;
	}
	/**
	 * @return the customRealCardType
	 */
	public int getCustomRealCardType() {
		return CustomRealCardType;
	}
	/**
	 * @return the defaultRealCardType
	 */
	public int getDefaultRealCardType() {
		return DefaultRealCardType;
	}
	/**
	 * @return the frontSidePicture
	 */
	public String getFrontSidePicture() {
		return FrontSidePicture;
	}
	/**
	 * @return the noUrlBackSidePicture
	 */
	public String getNoUrlBackSidePicture() {
		return NoUrlBackSidePicture;
	}
	/**
	 * @return the noUrlFrontSidePicture
	 */
	public String getNoUrlFrontSidePicture() {
		return NoUrlFrontSidePicture;
	}
	/**
	 * @return the realCardDesc
	 */
	public String getRealCardDesc() {
		return RealCardDesc;
	}
	/**
	 * @return the realCardID
	 */
	public int getRealCardID() {
		return RealCardID;
	}
	/**
	 * @return the realCardName
	 */
	public String getRealCardName() {
		return RealCardName;
	}
	/**
	 * @return the realCardNo
	 */
	public String getRealCardNo() {
		return RealCardNo;
	}
	/**
	 * @return the sellerName
	 */
	public String getSellerName() {
		return SellerName;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return UserName;
	}
	/**
	 * @param backSidePicture the backSidePicture to set
	 */
	public void setBackSidePicture(String backSidePicture) {
		BackSidePicture = backSidePicture;
	}
	/**
	 * @param customRealCardType the customRealCardType to set
	 */
	public void setCustomRealCardType(int customRealCardType) {
		CustomRealCardType = customRealCardType;
	}
	/**
	 * @param defaultRealCardType the defaultRealCardType to set
	 */
	public void setDefaultRealCardType(int defaultRealCardType) {
		DefaultRealCardType = defaultRealCardType;
	}
	/**
	 * @param frontSidePicture the frontSidePicture to set
	 */
	public void setFrontSidePicture(String frontSidePicture) {
		FrontSidePicture = frontSidePicture;
	}
	/**
	 * @param noUrlBackSidePicture the noUrlBackSidePicture to set
	 */
	public void setNoUrlBackSidePicture(String noUrlBackSidePicture) {
		NoUrlBackSidePicture = noUrlBackSidePicture;
	}
	/**
	 * @param noUrlFrontSidePicture the noUrlFrontSidePicture to set
	 */
	public void setNoUrlFrontSidePicture(String noUrlFrontSidePicture) {
		NoUrlFrontSidePicture = noUrlFrontSidePicture;
	}
	/**
	 * @param realCardDesc the realCardDesc to set
	 */
	public void setRealCardDesc(String realCardDesc) {
		RealCardDesc = realCardDesc;
	}
	/**
	 * @param realCardID the realCardID to set
	 */
	public void setRealCardID(int realCardID) {
		RealCardID = realCardID;
	}
	/**
	 * @param realCardName the realCardName to set
	 */
	public void setRealCardName(String realCardName) {
		RealCardName = realCardName;
	}
	/**
	 * @param realCardNo the realCardNo to set
	 */
	public void setRealCardNo(String realCardNo) {
		RealCardNo = realCardNo;
	}
	/**
	 * @param sellerName the sellerName to set
	 */
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		UserName = userName;
	}
	
	/**
	 * Prints only the first seven fields. DefaultRealCardType, RealCardDesc, CustomRealCardType
	 * and both NoUrl pictures are left out of the text.
	 */
	@Override
	public String toString() {
		return "VipEntityCardJson{" +
				"RealCardID=" + RealCardID +
				", RealCardName='" + RealCardName + '\'' +
				", FrontSidePicture='" + FrontSidePicture + '\'' +
				", BackSidePicture='" + BackSidePicture + '\'' +
				", SellerName='" + SellerName + '\'' +
				", UserName='" + UserName + '\'' +
				", RealCardNo='" + RealCardNo + '\'' +
				'}';
	}
	
	/**
	 * Sets only the two pictures, seller, holder and card number. RealCardID, DefaultRealCardType
	 * and CustomRealCardType stay 0, and the other strings stay null. All five parameters are
	 * Strings, so swapped arguments still compile.
	 */
	public VipEntityCardJson(String frontSidePicture, String backSidePicture,
                             String sellerName, String userName, String realCardNo) {
		super();
		FrontSidePicture = frontSidePicture;
		BackSidePicture = backSidePicture;
		SellerName = sellerName;
		UserName = userName;
		RealCardNo = realCardNo;
	}
	
	/**
	 * Leaves every int at 0 and every String at null.
	 */
	public VipEntityCardJson() {
		super();
	}
	
	
	
}
