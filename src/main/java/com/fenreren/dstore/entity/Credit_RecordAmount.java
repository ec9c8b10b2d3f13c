/*
 * Holds three amount values as text, each starting as an empty string so getters return "" until
 * set; no arithmetic or parsing happens here.
 */
package com.fenreren.dstore.entity;

/**
 *	  @category 充值记录列表
 */

public class Credit_RecordAmount {
	
	  private String RemainAmount =  "";
	  private String MonthUseAmount =  "";
	  private String ChangeAmount =  "";
	  
	  
	public String getChangeAmount() {
		return ChangeAmount;
	}
	public String getMonthUseAmount() {
		return MonthUseAmount;
	}
	public String getRemainAmount() {
		return RemainAmount;
	}
	public void setChangeAmount(String changeAmount) {
		ChangeAmount = changeAmount;
	}
	public void setMonthUseAmount(String monthUseAmount) {
		MonthUseAmount = monthUseAmount;
	}
	public void setRemainAmount(String remainAmount) {
		RemainAmount = remainAmount;
	}
	  
}
