/*
 * Carries the explanation of a VIP card type: its name, type name, picture, uses, experience value
 * and a list of seller discounts. It has getters only, so within this class every field is read
 * and never written.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class VIPExplainBean {

	private int Experience;
	private List<VIPCardDetailBean.Seller> SellerDiscount;
	private String VipCardName;
	private String VipCardPicture;
	private int VipCardTypeID;
	private String VipCardTypeName;
	private String VipCardUse;
	private String VipCardUseStatement;

	public int getExperience() {
		return Experience;
	}

	public List<VIPCardDetailBean.Seller> getSellerDiscount() {
		return SellerDiscount;
	}

	public String getVipCardName() {
		return VipCardName;
	}

	public String getVipCardPicture() {
		return VipCardPicture;
	}

	public int getVipCardTypeID() {
		return VipCardTypeID;
	}

	public String getVipCardTypeName() {
		return VipCardTypeName;
	}

	public String getVipCardUse() {
		return VipCardUse;
	}

	public String getVipCardUseStatement() {
		return VipCardUseStatement;
	}
}
