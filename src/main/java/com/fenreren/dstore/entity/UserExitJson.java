/*
 * Extends JSON with a list of UserExitJsonItem entries, each holding one UserNeiMa string; the
 * list stays null until setObject runs.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class UserExitJson extends JSON {

	private static final long serialVersionUID = -5238059061360046612L;

	private List<UserExitJsonItem> Object = null;

	public List<UserExitJsonItem> getObject() {
		return Object;
	}

	public void setObject(List<UserExitJsonItem> object) {
		Object = object;
	}

	/**
	 * Non-static inner class, so creating an item needs an enclosing UserExitJson instance.
	 */
	public class UserExitJsonItem {

		private String UserNeiMa = "";

		public String getUserNeiMa() {
			return UserNeiMa;
		}

		public void setUserNeiMa(String userNeiMa) {
			UserNeiMa = userNeiMa;
		}
	}

}
