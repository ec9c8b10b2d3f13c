/*
 * Serializable record of one application with a goods package number, an application time, an
 * approval status code and name, and a total value.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

@SuppressWarnings("all")
public class ApplyHistoryChirdJson implements Serializable {

	/**
	 * The serialVersionUID is fixed, so Java serialization keeps accepting stored instances for as
	 * long as this value stays the same.
	 */
	private static final long serialVersionUID = 1054637941141934514L;
	/**
	 * 商品套餐编号
	 */
	private String GoodNumber = "";
	/**
	 * 申请时间
	 */
	private String ApplyTime = "";
	/**
	 * 审核状态
	 */
	private int ApproveStatus = 0;
	/**
	 * 审核状态名称
	 */
	private String ApproveStatusName = "";
	/**
	 * 产品总价
	 */
	private Double Value = .0;

	public String getApplyTime() {
		return ApplyTime;
	}

	public int getApproveStatus() {
		return ApproveStatus;
	}

	public String getApproveStatusName() {
		return ApproveStatusName;
	}

	public String getGoodNumber() {
		return GoodNumber;
	}

	public Double getValue() {
		return Value;
	}

	public void setApplyTime(String applyTime) {
		ApplyTime = applyTime;
	}

	public void setApproveStatus(int approveStatus) {
		ApproveStatus = approveStatus;
	}

	public void setApproveStatusName(String approveStatusName) {
		ApproveStatusName = approveStatusName;
	}

	public void setGoodNumber(String goodNumber) {
		GoodNumber = goodNumber;
	}

	/**
	 * Value is a boxed Double. Passing null here makes getValue return null, and unboxing that
	 * into a double throws NullPointerException.
	 */
	public void setValue(Double value) {
		Value = value;
	}
}
