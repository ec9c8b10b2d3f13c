/*
 * Subclasses TypeToken so Gson can recover the ResultObject<AssnDetailJson> type for parsing;
 * owner keeps the handler that created it.
 */
package com.fenreren.dstore.ui.assn;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.AssnDetailJson;
import com.fenreren.dstore.entity.ResultObject;

class DetailTypeToken extends TypeToken<ResultObject<AssnDetailJson>> {

	final AssnDetailResponseHandler owner;

	DetailTypeToken(final AssnDetailResponseHandler owner) {
		this.owner = owner;
	}

}
