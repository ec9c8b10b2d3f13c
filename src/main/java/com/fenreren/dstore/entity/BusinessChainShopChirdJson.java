/*
 * Stores one chain shop as a LitePal record (it extends DataSupport) that is also Serializable, so
 * one object can be saved locally and passed between components. The fields are plain getter and
 * setter pairs with no checks. Strings start as empty strings rather than null, the ID and counts
 * start at 0, and Discount starts at 100.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 
 * @ClassName:BusinessChainShopChirdJson
 * @Description: 连锁店铺
 */
public class BusinessChainShopChirdJson extends DataSupport implements
		Serializable
{
	/**
	 * Keeps serialized copies readable after the class changes; altering this value makes
	 * instances serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 142341234234213L;

	/** 连锁店铺id */
	private int ChainShopID = 0;
	
	/** 连锁店铺名称 */
	private String ChainShopName = "";
	
	/** 连锁店铺logo */
	private String ChainShopLogo = "";
	
	/** 连锁店铺分店数量 */
	private int SellerCount = 0;
	
	/** 连锁店铺折扣 */
	private double Discount = 100;
	
	/** 连锁店铺促销信息 */
	private String SellerMessage = "";
	
	/** 连锁店铺电话 */
	private String SellerTel = "";
	/** 连锁店铺地址 */
	private String SellerAddress = "";

	public int getChainShopID()
	{
		return ChainShopID;
	}

	public String getChainShopLogo()
	{
		return ChainShopLogo;
	}

	public String getChainShopName()
	{
		return ChainShopName;
	}

	/**
	 * Returns 100 until setDiscount is called, because that is the field's starting value.
	 */
	public double getDiscount()
	{
		return Discount;
	}

	public String getSellerAddress()
	{
		return SellerAddress;
	}

	public int getSellerCount()
	{
		return SellerCount;
	}

	public String getSellerMessage()
	{
		return SellerMessage;
	}

	public String getSellerTel()
	{
		return SellerTel;
	}

	public void setChainShopID(int chainShopID)
	{
		ChainShopID = chainShopID;
	}

	public void setChainShopLogo(String chainShopLogo)
	{
		ChainShopLogo = chainShopLogo;
	}

	public void setChainShopName(String chainShopName)
	{
		ChainShopName = chainShopName;
	}

	public void setDiscount(double discount)
	{
		Discount = discount;
	}

	public void setSellerAddress(String sellerAddress)
	{
		SellerAddress = sellerAddress;
	}

	public void setSellerCount(int sellerCount)
	{
		SellerCount = sellerCount;
	}

	public void setSellerMessage(String sellerMessage)
	{
		SellerMessage = sellerMessage;
	}

	public void setSellerTel(String sellerTel)
	{
		SellerTel = sellerTel;
	}

	@Override
	public String toString()
	{
		// Lists six of the eight fields; SellerCount and SellerAddress do not appear in the text.
		return "BusinessChainShopChirdJson [ChainShopID=" + ChainShopID
				+ ", ChainShopName=" + ChainShopName + ", ChainShopLogo="
				+ ChainShopLogo + ", Discount=" + Discount + ", SellerMessage="
				+ SellerMessage + ", SellerTel=" + SellerTel + "]";
	}
}
