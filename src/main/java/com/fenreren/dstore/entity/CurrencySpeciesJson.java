/*
 * Carries a list of CurrencySpeciesJsonItem entries on the JSON base type, null until setObject
 * stores the caller's list.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class CurrencySpeciesJson extends JSON {

	private static final long serialVersionUID = -6468288742315268016L;
	private List<CurrencySpeciesJsonItem> Object = null;

	public List<CurrencySpeciesJsonItem> getObject() {
		return Object;
	}

	public void setObject(List<CurrencySpeciesJsonItem> object) {
		Object = object;
	}

}
