/*
 * A response that carries a single int, UserNeiMa, on top of the base JSON fields.
 */
package com.fenreren.dstore.entity;

public class InvitationJson extends JSON{

	private static final long serialVersionUID = 332461880970390479L;

	private InvitationChirdJson Object;
	


	public InvitationChirdJson getObject() {
		return Object;
	}

	public void setObject(InvitationChirdJson Object) {
		this.Object = Object;
	}
	
	public static class InvitationChirdJson {
		
		/**
		 * Starts at -1, so a payload without this key can be told apart from one that sends 0.
		 */
		private int UserNeiMa = -1;

		public int getUserNeiMa() {
			return UserNeiMa;
		}

		public void setUserNeiMa(int userNeiMa) {
			UserNeiMa = userNeiMa;
		}
		
		

	}
	
}
