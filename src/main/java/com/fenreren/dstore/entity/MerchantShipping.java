/*
 * Merchant message row for display, with logo, title, time and detail text, all strings. It
 * extends JSON and can be built empty, keeping the empty-string defaults, or filled in one step
 * through the four-argument constructor.
 */
package com.fenreren.dstore.entity;

/**商家消息实体
 * 
 *
 */
public class MerchantShipping extends JSON {
	
	private static final long serialVersionUID = -4477393889454609555L;
	
	private String merchantLogo = "";//商家logo
	private String merchantTitle = "";//商家名称
	private String date = "";//消息时间
	private String detail = "";//具体信息
	public MerchantShipping(){
		
	}

	public String getDate() {
		return date;
	}

	public String getDetail() {
		return detail;
	}

	public String getMerchantLogo() {
		return merchantLogo;
	}

	public String getMerchantTitle() {
		return merchantTitle;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setMerchantLogo(String merchantLogo) {
		this.merchantLogo = merchantLogo;
	}

	public void setMerchantTitle(String merchantTitle) {
		this.merchantTitle = merchantTitle;
	}

	/**
	 * The parameter order is logo, title, date, detail. Since all four are strings, swapped
	 * arguments still compile. Passing null replaces the empty-string default.
	 */
	public MerchantShipping(String merchantLogo, String merchantTitle,
			String date, String detail) {
		super();
		this.merchantLogo = merchantLogo;
		this.merchantTitle = merchantTitle;
		this.date = date;
		this.detail = detail;
	}
}
