package com.fenreren.dstore.entity;

import java.util.ArrayList;

/**
 *	  @category 充值记录列表
 */

public class Credit_RecordItemJson {
	
	  /**
	   * Both lists stay null until set. Amount holds Credit_RecordAmount rows and Info the
	   * per-record entries, and each is returned without copying.
	   */
	  private ArrayList<Credit_RecordAmount> Amount;
	  private ArrayList<Credit_RecordChirdJson> Info;
	  /**
	 * @return the amount
	 */
	public ArrayList<Credit_RecordAmount> getAmount() {
		return Amount;
	}
	/**
	 * @return the info
	 */
	public ArrayList<Credit_RecordChirdJson> getInfo() {
		return Info;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(ArrayList<Credit_RecordAmount> amount) {
		Amount = amount;
	}
	/**
	 * @param info the info to set
	 */
	public void setInfo(ArrayList<Credit_RecordChirdJson> info) {
		Info = info;
	}
	  
}
