/*
 * Envelope extending JSON whose Object carries a list of ApplyHistoryChirdJson records; it is null
 * until setObject assigns one.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

@SuppressWarnings("all")
public class ApplyHistoryJson extends JSON {

	private static final long serialVersionUID = -6314672779537019218L;

	private ArrayList<ApplyHistoryChirdJson> Object;

	public ArrayList<ApplyHistoryChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<ApplyHistoryChirdJson> applyHistoryChirdJsons) {
		Object = applyHistoryChirdJsons;
	}

}
