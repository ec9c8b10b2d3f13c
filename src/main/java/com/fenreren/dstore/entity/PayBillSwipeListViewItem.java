/*
 * List row model that extends LitePal's DataSupport, so instances can be saved to and loaded from
 * the local SQLite database through inherited methods. It holds display strings (image, title,
 * amount, date, statement, month), a layout type and an attached UserAmountExchangeInfo, all with
 * plain accessors.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

public class PayBillSwipeListViewItem extends DataSupport {

	private String headimages = "";
	private String title = "";
	private String payAmount = "";
	private String payData = "";
	private  String payStatement = "";
	private  String payMonth = "";

	public String getPayMonth() {
		return payMonth;
	}

	public void setPayMonth(String payMonth) {
		this.payMonth = payMonth;
	}

	public String getPayStatement() {
		return payStatement;
	}

	public void setPayStatement(String payStatement) {
		this.payStatement = payStatement;
	}

	/**
	 * Created eagerly, so getUserAmountExchangeInfo returns a usable object on a fresh item
	 * instead of null.
	 */
	private UserAmountExchangeInfo userAmountExchangeInfo = new UserAmountExchangeInfo();

	public UserAmountExchangeInfo getUserAmountExchangeInfo() {
		return userAmountExchangeInfo;
	}

	public void setUserAmountExchangeInfo(UserAmountExchangeInfo userAmountExchangeInfo) {
		this.userAmountExchangeInfo = userAmountExchangeInfo;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public String getPayData() {
		return payData;
	}

	public void setPayData(String payData) {
		this.payData = payData;
	}

	/**
	 * An int with default 0, so an item that never had setLoadlayout_type called reports type 0.
	 */
	private int loadlayout_type = 0;

	public String getHeadimages() {
		return headimages;
	}

	public int getLoadlayout_type() {
		return loadlayout_type;
	}

	public String getTitle() {
		return title;
	}

	public void setHeadimages(String headimages) {
		this.headimages = headimages;
	}

	public void setLoadlayout_type(int loadlayout_type) {
		this.loadlayout_type = loadlayout_type;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
