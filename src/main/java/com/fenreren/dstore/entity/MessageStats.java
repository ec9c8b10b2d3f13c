/*
 * Wraps a list of per-group message summaries in Object, which is null until set and is returned
 * by reference.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class MessageStats extends JSON {

	private static final long serialVersionUID = -5201890623190757171L;
	private List<MessageStatsItem> Object;

	public List<MessageStatsItem> getObject() {
		return Object;
	}

	public void setObject(List<MessageStatsItem> object) {
		Object = object;
	}
	
}
