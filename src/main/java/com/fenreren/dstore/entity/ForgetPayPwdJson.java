/*
 * Carries a list of Certification entries on the JSON base type, null until setObject stores one.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ForgetPayPwdJson extends JSON {

	private static final long serialVersionUID = 1L;

	private List<Certification> Object = null;

	public List<Certification> getObject() {
		return Object;
	}

	public void setObject(List<Certification> object) {
		Object = object;
	}

}
