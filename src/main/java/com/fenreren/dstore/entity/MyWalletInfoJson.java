/*
 * Wraps a list of MyWalletInfos in Object, which is null until setObject is called.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**我的钱包json
 * 
 *
 */
public class MyWalletInfoJson extends JSON {
	
	private static final long serialVersionUID = 13552125452542L;
	
	private List<MyWalletInfos> Object = null;
	
	public List<MyWalletInfos> getObject() {
		return Object;
	}
	
	public void setObject(List<MyWalletInfos> object) {
		Object = object;
	}
}
