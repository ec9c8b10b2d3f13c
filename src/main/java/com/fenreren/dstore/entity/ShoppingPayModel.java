/*
 * Wraps a list of payment options in a JSON subclass, and the list stays null until setObject
 * assigns one. Each ShoppingPayModelItem carries numeric price data from the payload plus a local
 * isChecked flag.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class ShoppingPayModel extends JSON {
	private static final long serialVersionUID = 1L;

	/**
	 * The list is stored and returned as the same instance, so callers share it with this object.
	 */
	private List<ShoppingPayModelItem> Object;

	public List<ShoppingPayModelItem> getObject() {
		return Object;
	}

	public void setObject(List<ShoppingPayModelItem> object) {
		Object = object;
	}

	/**
	 * Because this is a non-static inner class, each item keeps a hidden reference to its
	 * enclosing ShoppingPayModel. Creating one needs an outer instance (model.new
	 * ShoppingPayModelItem()), and serializing an item also writes that enclosing object.
	 */
	public class ShoppingPayModelItem implements Serializable {

		private static final long serialVersionUID = 1L;

		/** 折扣 */
		private double Discount;
		/** 使用的价格 */
		private double Price;
		/** 支付类型 */
		private int PayType;
		/** 支付类型名称 */
		private String PayTypeName;
		/** 支付类型图片 */
		private String PayTypeLogo;
		/** 可用美邻币 */
		private double RemianAmount;

		/**
		 * Selection state starts false and changes only through setChecked.
		 */
		private boolean isChecked = false;

		public double getDiscount() {
			return Discount;
		}

		public int getPayType() {
			return PayType;
		}

		public String getPayTypeLogo() {
			return PayTypeLogo;
		}

		public String getPayTypeName() {
			return PayTypeName;
		}

		public double getPrice() {
			return Price;
		}

		public double getRemianAmount() {
			return RemianAmount;
		}

		public boolean isChecked() {
			return isChecked;
		}

		public void setChecked(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public void setDiscount(double discount) {
			Discount = discount;
		}

		public void setPayType(int payType) {
			PayType = payType;
		}

		public void setPayTypeLogo(String payTypeLogo) {
			PayTypeLogo = payTypeLogo;
		}

		public void setPayTypeName(String payTypeName) {
			PayTypeName = payTypeName;
		}

		public void setPrice(double price) {
			Price = price;
		}

		public void setRemianAmount(double remianAmount) {
			RemianAmount = remianAmount;
		}

		@Override
		public String toString() {
			// Prints the six payload fields but leaves out isChecked, so two items that differ
			// only in selection print alike.
			return "ShoppingPayModelItem [Discount=" + Discount + ", Price="
					+ Price + ", PayType=" + PayType + ", PayTypeName="
					+ PayTypeName + ", PayTypeLogo=" + PayTypeLogo
					+ ", RemianAmount=" + RemianAmount + "]";
		}
	}
}
