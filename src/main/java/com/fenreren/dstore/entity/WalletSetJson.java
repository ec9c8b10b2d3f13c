package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 钱包设置Json数据封装
 */
public class WalletSetJson extends JSON {
	private static final long serialVersionUID = -2382090640243015300L;
	/**
	 * Null until setObject is called. The items are LitePal-backed WalletSetJsonItem records.
	 */
	private List<WalletSetJsonItem> Object;

	/**
	 * @return the object
	 */
	public List<WalletSetJsonItem> getObject() {
		return Object;
	}

	/**
	 * @param object the object to set
	 */
	public void setObject(List<WalletSetJsonItem> object) {
		Object = object;
	}
	
	
}
