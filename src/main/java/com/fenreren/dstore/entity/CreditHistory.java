/*
 * Stores a purchase-history row in the local database through LitePal's DataSupport base, which
 * supplies the save, query and delete calls. The class adds only fields, accessors and
 * constructors.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

/**
 *	  @category 历史购买 数据库信息
 */

public class CreditHistory extends DataSupport{
	
	/**
	 * LitePal treats a field named id as the table's primary key and fills it on save, so the 0
	 * set here stands until then.
	 */
	private int id = 0 ;
	private String userNeiMa = "";
	private String Phone   = "";
	private String name = "";
	private int SellerID = 0; //店铺id
	private int paytype= 0; 
	
	public CreditHistory(){
		
	}
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}

	public int getPaytype() {
		return paytype;
	}
	public String getPhone() {
		return Phone;
	}
	public int getSellerID() {
		return SellerID;
	}
	public String getUserNeiMa() {
		return userNeiMa;
	}
	
	
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPaytype(int paytype) {
		this.paytype = paytype;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}
	public void setUserNeiMa(String userNeiMa) {
		this.userNeiMa = userNeiMa;
	}
	@Override
	public String toString() {
		// paytype is left out of this text.
		return "CreditHistory [id=" + id + ", userNeiMa=" + userNeiMa
				+ ", Phone=" + Phone + ", name=" + name + ", SellerID="
				+ SellerID + "]";
	}
	public CreditHistory(int id, String userNeiMa, String phone, String name) {
		this.id = id;
		this.userNeiMa = userNeiMa;
		Phone = phone;
		this.name = name;
	}
	/**
	 * Leaves id, SellerID and paytype at 0.
	 */
	public CreditHistory(String userNeiMa, String phone, String name) {
		this.userNeiMa = userNeiMa;
		Phone = phone;
		this.name = name;
	}
    /**
     * For example, new CreditHistory(phone) gives userNeiMa "-1", an empty name, and zero for
     * SellerID and paytype.
     */
    public CreditHistory(String phone) {
        Phone = phone;
        userNeiMa ="-1";
    }
}
