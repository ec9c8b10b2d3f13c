/*
 * Wraps a list of chain shop records in the field Object, extending JSON; the list is null until
 * setObject runs, and the getter returns the stored reference.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

/**
 * 
 * @ClassName:BusinessChainShopJson
 * @Description: 连锁店透视图，连锁店下面子类
 */
public class BusinessChainShopJson extends JSON
{

	private static final long serialVersionUID = -3659870418896467598L;

	private ArrayList<BusinessChainShopChirdJson> Object;

	public ArrayList<BusinessChainShopChirdJson> getObject()
	{
		return Object;
	}

	public void setObject(ArrayList<BusinessChainShopChirdJson> object)
	{
		Object = object;
	}
}
