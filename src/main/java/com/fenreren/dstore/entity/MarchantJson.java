/*
 * Wraps the list of merchant messages in Object, which is explicitly null until setObject is
 * called.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

/**
 * 商家消息实体类
 * 
 */
public class MarchantJson extends JSON {
	private static final long serialVersionUID = -7119921087776017075L;
	private ArrayList<MarchantChirdJson> Object = null;

	public ArrayList<MarchantChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<MarchantChirdJson> object) {
		Object = object;
	}

}
