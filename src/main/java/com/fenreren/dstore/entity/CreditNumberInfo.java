package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * The fixed serialVersionUID keeps serialized forms loadable when members change.
 */
public class CreditNumberInfo implements Serializable {
	private static final long serialVersionUID = -2409428931620244863L;
	private int ITEMSHOW_TYPE = 0;	
	private int GoodNumberID = 0;	
	private String UserNumber = "";	
	private int UserState = 0;	
	private String UserStateName = "";	
	/**
	 * Deposit and Poundage are boxed Double, so setters accept null and getters may then return
	 * it. Unboxing a null into double throws NullPointerException. Both start at 0.0, so null
	 * appears only if it was set.
	 */
	private Double Deposit = 0.00;
	private Double Poundage = 0.00;
	/**
	 * Unlike GoodNumberID, GoodNumber is text and starts as "".
	 */
	private String GoodNumber = "";
	/**
	 * @return the deposit
	 */
	public Double getDeposit() {
		return Deposit;
	}
	/**
	 * @return the goodNumber
	 */
	public String getGoodNumber() {
		return GoodNumber;
	}
	/**
	 * @return the goodNumberID
	 */
	public int getGoodNumberID() {
		return GoodNumberID;
	}
	/**
	 * @return the iTEMSHOW_TYPE
	 */
	public int getITEMSHOW_TYPE() {
		return ITEMSHOW_TYPE;
	}
	/**
	 * @return the poundage
	 */
	public Double getPoundage() {
		return Poundage;
	}
	/**
	 * @return the userNumber
	 */
	public String getUserNumber() {
		return UserNumber;
	}
	/**
	 * @return the userState
	 */
	public int getUserState() {
		return UserState;
	}
	/**
	 * @return the userStateName
	 */
	public String getUserStateName() {
		return UserStateName;
	}
	/**
	 * @param deposit the deposit to set
	 */
	public void setDeposit(Double deposit) {
		Deposit = deposit;
	}
	/**
	 * @param goodNumber the goodNumber to set
	 */
	public void setGoodNumber(String goodNumber) {
		GoodNumber = goodNumber;
	}
	/**
	 * @param goodNumberID the goodNumberID to set
	 */
	public void setGoodNumberID(int goodNumberID) {
		GoodNumberID = goodNumberID;
	}
	/**
	 * @param iTEMSHOW_TYPE the iTEMSHOW_TYPE to set
	 */
	public void setITEMSHOW_TYPE(int iTEMSHOW_TYPE) {
		ITEMSHOW_TYPE = iTEMSHOW_TYPE;
	}
	/**
	 * @param poundage the poundage to set
	 */
	public void setPoundage(Double poundage) {
		Poundage = poundage;
	}
	/**
	 * @param userNumber the userNumber to set
	 */
	public void setUserNumber(String userNumber) {
		UserNumber = userNumber;
	}
	/**
	 * @param userState the userState to set
	 */
	public void setUserState(int userState) {
		UserState = userState;
	}
	/**
	 * @param userStateName the userStateName to set
	 */
	public void setUserStateName(String userStateName) {
		UserStateName = userStateName;
	}
	
	
}
