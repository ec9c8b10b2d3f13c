/*
 * Holds key and URL with getters only; both stay null unless written reflectively.
 */
package com.fenreren.dstore.entity;

public class PointLottryBean {
	private String key;
	private String URL;

	public String getKey() {
		return key;
	}

	public String getURL() {
		return URL;
	}
}
