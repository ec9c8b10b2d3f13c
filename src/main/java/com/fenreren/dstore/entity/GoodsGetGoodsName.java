/*
 * Wraps a list of GoodsGetGoodsNameItem entries in the Object field on top of the JSON base; the
 * list is null until setObject runs.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class GoodsGetGoodsName extends JSON {

	private static final long serialVersionUID = 7663916163849826237L;

	private List<GoodsGetGoodsNameItem> Object;

    public List<GoodsGetGoodsNameItem> getObject() {
		return Object;
	}

	public void setObject(List<GoodsGetGoodsNameItem> object) {
		this.Object = object;
	}

}
