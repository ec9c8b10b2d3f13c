/*
 * Wraps a list of BussinessJsonList entries in its Object field, extending JSON; the list is null
 * until setObject runs, and the getter returns the stored reference.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 
 * @ClassName:BussinessJson
 * @Description:店铺详情父json 包含图片标签 以及图片地址
 */
public class BussinessJson extends JSON {

	private static final long serialVersionUID = 5826910503612739641L;

	private List<BussinessJsonList> Object;

	public List<BussinessJsonList> getObject() {
		return Object;
	}

	public void setObject(List<BussinessJsonList> object) {
		Object = object;
	}

}
