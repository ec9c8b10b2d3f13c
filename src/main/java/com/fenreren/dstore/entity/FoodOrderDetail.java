/*
 * Carries a list of food order detail entries on the JSON base type. Each entry holds an image
 * URL, text, a float star count, a float price and an int count, and can go through Java
 * serialization.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class FoodOrderDetail extends JSON {

	private static final long serialVersionUID = 1L;

	private List<FoodOrderDetailItem> Object;

	public List<FoodOrderDetailItem> getObject() {
		return Object;
	}

	public void setObject(List<FoodOrderDetailItem> object) {
		Object = object;
	}

	public static class FoodOrderDetailItem implements Serializable {
		private static final long serialVersionUID = 1L;

		private String imgUrl;
		private String explain;
		private float starNum;
		/**
		 * Price and star count are float, so amounts such as 0.1 are stored only approximately.
		 */
		private float price;
		private int number;

		/**
		 * The only constructor takes all five values, so an item cannot be made without them and
		 * has no no-argument form.
		 */
		public FoodOrderDetailItem(String imgUrl, String explain,
				float starNum, float price, int number) {
			super();
			this.imgUrl = imgUrl;
			this.explain = explain;
			this.starNum = starNum;
			this.price = price;
			this.number = number;
		}

		public String getExplain() {
			return explain;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public int getNumber() {
			return number;
		}

		public float getPrice() {
			return price;
		}

		public float getStarNum() {
			return starNum;
		}

		public void setExplain(String explain) {
			this.explain = explain;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public void setNumber(int number) {
			this.number = number;
		}

		public void setPrice(float price) {
			this.price = price;
		}

		public void setStarNum(float starNum) {
			this.starNum = starNum;
		}

		@Override
		public String toString() {
			return "FoodOrderDetailItem [imgUrl=" + imgUrl + ", explain="
					+ explain + ", starNum=" + starNum + ", price=" + price
					+ ", number=" + number + "]";
		}

	}
}
