package com.fenreren.dstore.entity;

/**
 * Every value, points and balance included, is held as text and stored unchanged, with no parsing
 * or checks.
 */
public class WalletClubCard {
	private String VipCardholder;//持卡人
	private String VipNum;//会员卡号
	private String VipType;//会员类型
	private String VipIntegral;//会员积分
	private String VipBalance;//会员卡余额
	/**
	 * @return the vipBalance
	 */
	public String getVipBalance() {
		return VipBalance;
	}
	/**
	 * @return the vipCardholder
	 */
	public String getVipCardholder() {
		return VipCardholder;
	}
	/**
	 * @return the vipIntegral
	 */
	public String getVipIntegral() {
		return VipIntegral;
	}
	/**
	 * @return the vipNum
	 */
	public String getVipNum() {
		return VipNum;
	}
	/**
	 * @return the vipType
	 */
	public String getVipType() {
		return VipType;
	}
	/**
	 * @param vipBalance the vipBalance to set
	 */
	public void setVipBalance(String vipBalance) {
		VipBalance = vipBalance;
	}
	/**
	 * @param vipCardholder the vipCardholder to set
	 */
	public void setVipCardholder(String vipCardholder) {
		VipCardholder = vipCardholder;
	}
	/**
	 * @param vipIntegral the vipIntegral to set
	 */
	public void setVipIntegral(String vipIntegral) {
		VipIntegral = vipIntegral;
	}
	/**
	 * @param vipNum the vipNum to set
	 */
	public void setVipNum(String vipNum) {
		VipNum = vipNum;
	}
	/**
	 * @param vipType the vipType to set
	 */
	public void setVipType(String vipType) {
		VipType = vipType;
	}
	
	/**
	 * @param vipCardholder
	 * @param vipNum
	 * @param vipType
	 * @param vipIntegral
	 * @param vipBalance
	 */
	public WalletClubCard(String vipCardholder, String vipNum, String vipType,
			String vipIntegral, String vipBalance) {
		// Arguments run holder, number, type, points, balance. All are Strings, so a wrong order
		// still compiles.
		super();
		VipCardholder = vipCardholder;
		VipNum = vipNum;
		VipType = vipType;
		VipIntegral = vipIntegral;
		VipBalance = vipBalance;
	}
	
	/**
	 * Leaves all five fields null.
	 */
	public WalletClubCard() {
		super();
	}
	
	
	
	
}
