/*
 * TypeToken subclass that keeps ResultObject<SellerModuleJson> at runtime for
 * SellerDialogCallback's Gson parsing.
 */
package com.fenreren.dstore.net;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerModuleJson;

import com.google.gson.reflect.TypeToken;

class SellerModuleType extends TypeToken<ResultObject<SellerModuleJson>>

{
	final SellerDialogCallback owner; 
	
	SellerModuleType(SellerDialogCallback owner)

	{
		
		this.owner = owner;
	} 
}
