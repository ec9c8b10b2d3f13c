/*
 * JSON response wrapper whose public Object field holds the VipCardItem list, null until assigned.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class VipCardList extends JSON{
	private static final long serialVersionUID = 5230365759672110680L;
	public List<VipCardItem> Object;
	public List<VipCardItem> getObject() {
		return Object;
	}
	public void setObject(List<VipCardItem> object) {
		Object = object;
	}
}
