/*
 * Pairs a total with its time, both stored as strings that start empty rather than null.
 */
package com.fenreren.dstore.entity;

public class UserAmountExchangeTota {

	private String Total = "";

	private String Time = "";

	public String getTime() {
		return Time;
	}

	public void setTime(String Time) {
		this.Time = Time;
	}

	public String getTotal() {
		return Total;
	}

	public void setTotal(String Total) {
		this.Total = Total;
	}
}
