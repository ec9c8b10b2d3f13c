/*
 * Subclassing TypeToken keeps ResultObject<HelpUrlBean> available at runtime for Gson's fromJson.
 */
package com.fenreren.dstore.net;

import com.fenreren.dstore.entity.HelpUrlBean;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class HelpUrlType extends TypeToken<ResultObject<HelpUrlBean>>

{

	final HelpUrlCallback owner;

	HelpUrlType(HelpUrlCallback owner)

	{

		this.owner = owner;
	}
}
