/*
 * Extends JSON with a goods list under a public Object field, readable directly or through
 * getObject.
 */
package com.fenreren.dstore.entity;

import java.util.List;

// 商品列表
public class Goods extends JSON {
	private static final long serialVersionUID = 1944478335299646986L;

	public List<GoodsChirdItem> Object;

	public List<GoodsChirdItem> getObject() {
		return Object;
	}

	public void setObject(List<GoodsChirdItem> object) {
		Object = object;
	}
}
