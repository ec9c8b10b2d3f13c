/*
 * TypeToken subclass that keeps the nested ResultObject<List<SellerModulesBean>> type at runtime
 * so Gson builds a typed list.
 */
package com.fenreren.dstore.net;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerModulesBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SellerModulesType extends TypeToken<ResultObject<List<SellerModulesBean>>>

{

	final SellerListCallback owner; 
	
	SellerModulesType(SellerListCallback owner)

	{
		
		this.owner = owner;
	} 
}
