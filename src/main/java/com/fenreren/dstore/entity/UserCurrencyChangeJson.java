/*
 * Extends JSON with a list of UserCurrencyChangeInfo records in the field Object, which is null
 * until setObject assigns one.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/*
 * 粮票变换口JSON对象
 */
public class UserCurrencyChangeJson extends JSON {

	private static final long serialVersionUID = 43545421L;

	private List<UserCurrencyChangeInfo> Object=null;

	public List<UserCurrencyChangeInfo> getObject() {
		return Object;
	}

	public void setObject(List<UserCurrencyChangeInfo> object) {
		Object = object;
	}
	
	
}
