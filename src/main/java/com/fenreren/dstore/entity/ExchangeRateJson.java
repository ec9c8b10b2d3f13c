/*
 * Carries a list of ExchangeRateInfo entries on the JSON base type, null until setObject stores
 * one.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ExchangeRateJson extends JSON {

	private static final long serialVersionUID = 1537467786633L;
	private List<ExchangeRateInfo> Object = null;

	public List<ExchangeRateInfo> getObject() {
		return Object;
	}

	public void setObject(List<ExchangeRateInfo> object) {
		Object = object;
	}

}
