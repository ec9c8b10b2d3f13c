/*
 * Wraps a list of transfer records in a JSON subclass. The list lives in the Object field, starts
 * null and is replaced whole by setObject. Each record is a TransforJsonItem whose fields start
 * filled with preset sample values, so a record that is built but never set still shows those
 * values.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class TransforJson extends JSON {

	private static final long serialVersionUID = 4879029506881521779L;
	
	/**
	 * Null, not an empty list, until setObject runs, so callers iterating getObject() must check
	 * for null first.
	 */
	private List<TransforJsonItem> Object =null ;  

	public List<TransforJsonItem> getObject() {
		return Object;
	}

	public void setObject(List<TransforJsonItem> object) {
		Object = object;
	}
	
	/**
	 * Non-static inner class, so creating one needs an enclosing TransforJson instance, written as
	 * outer.new TransforJsonItem().
	 */
	public class TransforJsonItem implements Serializable{
		
		private static final long serialVersionUID = 2083693626261813639L;
		
		private String Title ="";
		
		private String TitleDesc="13800000000";
		
		private String ExchangeDetailInfo ="";
		
		private String GoodsName = "錢包轉賬";
		
		private String RechargeAccount="13800000000";

		/**
		 * Starts at 1 while ExchangeTypeName starts empty; nothing here keeps the two in step.
		 */
		private int ExchangeType=1;
		
		private String ExchangeTypeName = "";
		
		private String CreateTime = "2015-04-22T16=20=54.433";

		private String ExchangeNo = "RO2015042200000009";
		
		private String ExchangePicture = ""; //URL地址

		public String getCreateTime() {
			return CreateTime;
		}

		public String getExchangeDetailInfo() {
			return ExchangeDetailInfo;
		}

		public String getExchangeNo() {
			return ExchangeNo;
		}

		public String getExchangePicture() {
			return ExchangePicture;
		}

		public int getExchangeType() {
			return ExchangeType;
		}

		public String getExchangeTypeName() {
			return ExchangeTypeName;
		}

		public String getGoodsName() {
			return GoodsName;
		}

		public String getRechargeAccount() {
			return RechargeAccount;
		}

		public String getTitle() {
			return Title;
		}

		public String getTitleDesc() {
			return TitleDesc;
		}

		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}

		public void setExchangeDetailInfo(String exchangeDetailInfo) {
			ExchangeDetailInfo = exchangeDetailInfo;
		}

		public void setExchangeNo(String exchangeNo) {
			ExchangeNo = exchangeNo;
		}

		public void setExchangePicture(String exchangePicture) {
			ExchangePicture = exchangePicture;
		}

		public void setExchangeType(int exchangeType) {
			ExchangeType = exchangeType;
		}

		public void setExchangeTypeName(String exchangeTypeName) {
			ExchangeTypeName = exchangeTypeName;
		}

		public void setGoodsName(String goodsName) {
			GoodsName = goodsName;
		}

		public void setRechargeAccount(String rechargeAccount) {
			RechargeAccount = rechargeAccount;
		}

		public void setTitle(String title) {
			Title = title;
		}

		public void setTitleDesc(String titleDesc) {
			TitleDesc = titleDesc;
		}

		/**
		 * Lists every field except ExchangePicture, so the picture URL never appears in output
		 * built from this string.
		 */
		@Override
		public String toString() {
			return "TransforJsonItem [Title=" + Title + ", TitleDesc=" + TitleDesc + ", ExchangeDetailInfo=" + ExchangeDetailInfo + ", GoodsName=" + GoodsName + ", RechargeAccount=" + RechargeAccount
					+ ", ExchangeType=" + ExchangeType + ", ExchangeTypeName=" + ExchangeTypeName + ", CreateTime=" + CreateTime + ", ExchangeNo=" + ExchangeNo + "]";
		}
		
	}

}
