package com.fenreren.dstore.ui.tourism;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.TourismMainJson;

import java.util.List;

/**
 * Fixes the type argument ResultObject<List<TourismMainJson>>; TourismMainLoadCallback passes its
 * getType() to the parser.
 */
class TourismMainListToken extends TypeToken<ResultObject<List<TourismMainJson>>> {
	final TourismMainLoadCallback owner;

	TourismMainListToken(TourismMainLoadCallback owner) {
		this.owner = owner;
	}
}
