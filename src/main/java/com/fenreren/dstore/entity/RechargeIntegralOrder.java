/*
 * Holds a list of recharge items, one per payment option, and lets a caller pick the item for a
 * given payment type. getOrderItem walks the list set through setObject or the public Object
 * field, so that list must be filled before any lookup. Each item stores exchange number,
 * discount, price, payment type and display data, plus further values that start from fixed
 * defaults.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class RechargeIntegralOrder extends JSON {

	private static final long serialVersionUID = 1944478335299646987L;
	public List<RechargeIntegralOrderItem> Object;

	public List<RechargeIntegralOrderItem> getObject() {
		return Object;
	}

	/**
	 * Scans the list in order and returns the first item whose PayType equals payType. With items
	 * of types 1, 2, 2 and payType 2 it returns the first of the two; with no match it returns
	 * null. An empty list also returns null, while a null list makes the for-each throw
	 * NullPointerException.
	 */
	public RechargeIntegralOrderItem getOrderItem( int payType) {
		for (RechargeIntegralOrderItem rechargeIntegralOrderItem : Object) {
			if (rechargeIntegralOrderItem.getPayType() == payType) {
				return rechargeIntegralOrderItem;
			}
		}
		return null;
	}

	public void setObject(List<RechargeIntegralOrderItem> object) {
		Object = object;
	}

	/**
	 * An inner, not static, class: each instance holds a reference to an enclosing
	 * RechargeIntegralOrder and must be created through one.
	 */
	public class RechargeIntegralOrderItem implements Serializable {

		private static final long serialVersionUID = 1L;  
		private String ExchangeObjectName;
		private String ExchangeNo;// 交易流水号
		private double Discount;// 折扣
		private double Price;
		private int PayType;

		private String PayTypeName;
		private String PayTypeLogo;
		/**
		 * Defaults before any setter runs: VipCardID 0, RemainAmount 0, CurrencyName empty,
		 * thisUseLastPay 1, SellerID -1, PoundageAmount -1.0, IsSystem 1.
		 */
		private int VipCardID = 0;
		private float RemainAmount = 0;
		private String CurrencyName = "";
		private int thisUseLastPay = 1;
		private int SellerID = -1;
		/**
		 * Boxed Double, so unlike the primitive fields it can be set to null, and
		 * getPoundageAmount then returns null.
		 */
		private Double PoundageAmount = -1.0;
		private int IsSystem=1;
		
		public int getIsSystem() {
			return IsSystem;
		}

		public void setIsSystem(int isSystem) {
			IsSystem = isSystem;
		}

		public Double getPoundageAmount() {
			return PoundageAmount;
		}

		public void setPoundageAmount(Double poundageAmount) {
			PoundageAmount = poundageAmount;
		}

		public int getSellerID() {
			return SellerID;
		}

		public void setSellerID(int sellerID) {
			SellerID = sellerID;
		}

		public int getThisUseLastPay() {
			return thisUseLastPay;
		}

		public void setThisUseLastPay(int thisUseLastPay) {
			this.thisUseLastPay = thisUseLastPay;
		}

		public int getVipCardID() {
			return VipCardID;
		}

		public void setVipCardID(int vipCardID) {
			VipCardID = vipCardID;
		}

		/**
		 * Widens the stored float to double, so float rounding shows through: after
		 * setRemainAmount(0.1f) this returns 0.10000000149011612.
		 */
		public double getRemainAmount() {
			return RemainAmount;
		}

		public void setRemainAmount(float remainAmount) {
			RemainAmount = remainAmount;
		}

		public String getCurrencyName() {
			return CurrencyName;
		}

		public void setCurrencyName(String currencyName) {
			CurrencyName = currencyName;
		}
		public String getPayTypeLogo() {
			return PayTypeLogo;
		}

		public void setPayTypeLogo(String payTypeLogo) {
			PayTypeLogo = payTypeLogo;
		}

		public String getPayTypeName() {
			return PayTypeName;
		}

		public void setPayTypeName(String payTypeName) {
			PayTypeName = payTypeName;
		}

		public String getExchangeObjectName() {
			return ExchangeObjectName;
		}

		public String getExchangeNo() {
			return ExchangeNo;
		}

		public double getDiscount() {
			return Discount;
		}

		public double getPrice() {
			return Price;
		}

		public int getPayType() {
			return PayType;
		}

		public void setExchangeObjectName(String exchangeObjectName) {
			ExchangeObjectName = exchangeObjectName;
		}

		public void setExchangeNo(String exchangeNo) {
			ExchangeNo = exchangeNo;
		}

		public void setDiscount(double discount) {
			Discount = discount;
		}

		public void setPrice(double price) {
			Price = price;
		}

		public void setPayType(int payType) {
			PayType = payType;
		}

		/**
		 * Prints the fields up to RemainAmount. CurrencyName, SellerID, PoundageAmount,
		 * thisUseLastPay and IsSystem are not included.
		 */
		@Override
		public String toString() {
			return "RechargeIntegralOrderItem [ExchangeObjectName="
					+ ExchangeObjectName + ", ExchangeNo=" + ExchangeNo
					+ ", Discount=" + Discount + ", Price=" + Price
					+ ", PayType=" + PayType + ", PayTypeName=" + PayTypeName
					+ ", PayTypeLogo=" + PayTypeLogo + ", VipCardID="
					+ VipCardID + ", RemainAmount=" + RemainAmount + "]";
		}

	}

}
