/*
 * TypeToken subclass that keeps ResultObject<PointLottryBean> at runtime so Gson can build the
 * bean from JSON.
 */
package com.fenreren.dstore.net;

import com.fenreren.dstore.entity.PointLottryBean;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class PointLotteryType extends TypeToken<ResultObject<PointLottryBean>>

{

	final PointLotteryCallback owner;

	PointLotteryType(PointLotteryCallback owner)

	{

		this.owner = owner;
	}
}
