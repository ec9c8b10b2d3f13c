package com.fenreren.dstore.entity;

import java.util.List;

public class WalletAmount extends JSON{
	private static final long serialVersionUID = 1477721097320233413L;
	
	/**
	 * Null until setObject is called.
	 */
	private List<WalletAmountItem> Object;

	/**
	 * @return the object
	 */
	public List<WalletAmountItem> getObject() {
		return Object;
	}

	/**
	 * @param object the object to set
	 */
	public void setObject(List<WalletAmountItem> object) {
		Object = object;
	}
	
	
	/**
	 * Non-static inner class. Each item keeps a reference to its enclosing WalletAmount and needs
	 * one to be created.
	 */
	public class WalletAmountItem{
		private int UserNeiMa = 0;
		/**
		 * Amounts are doubles, so decimal values such as 0.1 are not stored exactly and sums can
		 * drift by tiny fractions. Both amounts start at 0.0.
		 */
		private double RemainAmount = 0.0;
		private double TotalAmount = 0.0;
		private String ValidValue = "";
		/**
		 * @return the remainAmount
		 */
		public double getRemainAmount() {
			return RemainAmount;
		}
		/**
		 * @return the totalAmount
		 */
		public double getTotalAmount() {
			return TotalAmount;
		}
		/**
		 * @return the userNeiMa
		 */
		public int getUserNeiMa() {
			return UserNeiMa;
		}
		/**
		 * @return the validValue
		 */
		public String getValidValue() {
			return ValidValue;
		}
		/**
		 * @param remainAmount the remainAmount to set
		 */
		public void setRemainAmount(double remainAmount) {
			RemainAmount = remainAmount;
		}
		/**
		 * @param totalAmount the totalAmount to set
		 */
		public void setTotalAmount(double totalAmount) {
			TotalAmount = totalAmount;
		}
		/**
		 * @param userNeiMa the userNeiMa to set
		 */
		public void setUserNeiMa(int userNeiMa) {
			UserNeiMa = userNeiMa;
		}
		/**
		 * @param validValue the validValue to set
		 */
		public void setValidValue(String validValue) {
			ValidValue = validValue;
		}

		@Override
		public String toString() {
			return "WalletAmountItem [UserNeiMa=" + UserNeiMa
					+ ", RemainAmount=" + RemainAmount + ", TotalAmount="
					+ TotalAmount + ", ValidValue=" + ValidValue + "]";
		}
		
		
	}
	
	
}
