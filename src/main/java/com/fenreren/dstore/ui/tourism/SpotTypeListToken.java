package com.fenreren.dstore.ui.tourism;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SpotTypeJson;

import java.util.List;

/**
 * Fixes the type argument ResultObject<List<SpotTypeJson>>; SpotTypeLoadCallback passes its
 * getType() to the parser.
 */
class SpotTypeListToken extends TypeToken<ResultObject<List<SpotTypeJson>>> {
	final SpotTypeLoadCallback owner;

	SpotTypeListToken(SpotTypeLoadCallback owner) {
		this.owner = owner;
	}
}
