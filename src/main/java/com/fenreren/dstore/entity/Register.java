/*
 * Wraps the registration reply, whose object holds the user's UserNeiMa, which starts as "".
 */
package com.fenreren.dstore.entity;

public class Register extends JSON {

	
	
	private RegisterItem Object;
	
	

	public RegisterItem getObject() {
		return Object;
	}




	public void setObject(RegisterItem object) {
		Object = object;
	}



	/**
	 * Non-static inner class, so each RegisterItem needs an enclosing Register instance.
	 */
	public class RegisterItem{
		private String UserNeiMa="";

		public String getUserNeiMa() {
			return UserNeiMa;
		}

		public void setUserNeiMa(String userNeiMa) {
			UserNeiMa = userNeiMa;
		}
		
		
	}


	private static final long serialVersionUID = 3960250468159989405L;
}
