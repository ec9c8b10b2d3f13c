/*
 * Groups a wallet's total entries and its transaction list with an exchange id. Both lists start
 * null, and each setter keeps the caller's ArrayList itself, so later changes to that list show
 * here.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class UserAmountExchangeObject {

	private ArrayList<UserAmountExchangeTota> Total = null;

	private ArrayList<UserAmountExchangeInfo> MyWalletInfo = null;

	private String AmountExchangeID = "";
	    
  
	public String getAmountExchangeID() {
		return AmountExchangeID;
	}

	public void setAmountExchangeID(String amountExchangeID) {
		AmountExchangeID = amountExchangeID;
	}

	public ArrayList<UserAmountExchangeTota> getTotal() {
		return Total;
	}

	public void setTotal(ArrayList<UserAmountExchangeTota> total) {
		this.Total = total;
	}

	public ArrayList<UserAmountExchangeInfo> getMyWalletInfo() {
		return MyWalletInfo;
	}

	public void setMyWalletInfo(ArrayList<UserAmountExchangeInfo> myWalletInfo) {
		MyWalletInfo = myWalletInfo;
	}
}
