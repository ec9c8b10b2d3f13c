/*
 * Holds one consumption record as six text fields. Each starts as an empty string, so a getter
 * returns "" rather than null until a setter stores something else.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 *  @category  日常消费类
 */

public class ConsumeMobile implements Serializable {
	/**
	 * Fixed at 1, so Java serialization keeps accepting older copies after compatible field
	 * changes instead of computing a new version.
	 */
	private static final long serialVersionUID = 1L;
	
	private String account = "";
	private String userType =  "";
	private String time =  "";
	private String statusDesc =  "";
	private String amount =  "";
	private String operator =  "";
	
	
	public String getAccount() {
		return account;
	}
	public String getAmount() {
		return amount;
	}
	public String getOperator() {
		return operator;
	}
	public String getStatusDesc() {
		return statusDesc;
	}
	public String getTime() {
		return time;
	}
	public String getUserType() {
		return userType;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	
	@Override
	public String toString() {
		// The text is labelled RechargeRecord and lists five fields; operator is not included.
		return "RechargeRecord [account=" + account + ", userType=" + userType
				+ ", time=" + time + ", statusDesc=" + statusDesc + ", amount="
				+ amount + "]";
	}
	
	 
}
