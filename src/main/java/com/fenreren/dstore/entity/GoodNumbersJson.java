/*
 * Extends JSON with a list of GoodNumbersChirdJson entries under Object. Each entry holds a good
 * number's id and text, an approval status code with its display name, a deposit and a poundage
 * value. The inner class is non-static, so each entry belongs to an enclosing GoodNumbersJson.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class GoodNumbersJson extends JSON {

	private static final long serialVersionUID = 7838879952226924302L;
	private ArrayList<GoodNumbersChirdJson> Object;

	public ArrayList<GoodNumbersChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<GoodNumbersChirdJson> object) {
		Object = object;
	}

	public class GoodNumbersChirdJson {
		private int GoodNumberID = 0;
		private String GoodNumber = "";
		/**
		 * ApproveStatus starts at -1, unlike the id's 0, so an entry whose status was never set
		 * can be told apart from status 0.
		 */
		private int ApproveStatus = -1;
		private String ApproveStatusName = "";
		/**
		 * Boxed Double starting at 0; setting null stores null.
		 */
		private Double Deposit = 0d;
		private Double Poundage = 0d;

		public int getApproveStatus() {
			return ApproveStatus;
		}

		public String getApproveStatusName() {
			return ApproveStatusName;
		}

		public Double getDeposit() {
			return Deposit;
		}

		public String getGoodNumber() {
			return GoodNumber;
		}

		public int getGoodNumberID() {
			return GoodNumberID;
		}

		public Double getPoundage() {
			return Poundage;
		}

		public void setApproveStatus(int approveStatus) {
			ApproveStatus = approveStatus;
		}

		public void setApproveStatusName(String approveStatusName) {
			ApproveStatusName = approveStatusName;
		}

		public void setDeposit(Double deposit) {
			Deposit = deposit;
		}

		public void setGoodNumber(String goodNumber) {
			GoodNumber = goodNumber;
		}

		public void setGoodNumberID(int goodNumberID) {
			GoodNumberID = goodNumberID;
		}

		public void setPoundage(Double poundage) {
			Poundage = poundage;
		}
	}
}
