/*
 * Envelope extending JSON whose Object holds the BannerInfoItem list; the list starts explicitly
 * null.
 */
package com.fenreren.dstore.entity;

import java.util.List;

@SuppressWarnings("all")
public class BannerInfo extends JSON {

	private static final long serialVersionUID = 1L;
	private List<BannerInfoItem> Object = null;

	public List<BannerInfoItem> getObject() {
		return Object;
	}

	public void setObject(List<BannerInfoItem> object) {
		Object = object;
	}

}
