/*
 * JSON subclass carrying one avatar item, null until set. The item is a non-static inner class, so
 * it is created as outer.new UserAvatarItem() and starts with a preset picture URL.
 */
package com.fenreren.dstore.entity;

public class UserAvatarJson extends JSON{
	
	private static final long serialVersionUID = 3852273917553567311L;
	
	private UserAvatarItem Object;

	public UserAvatarItem getObject() {
		return Object;
	}

	public void setObject(UserAvatarItem object) {
		Object = object;
	}


	public class UserAvatarItem {

		private String UserPicture = "http://203.0.113.10:65500/UserPicture/10000/2015041410431921171.jpg";
		
		public String getUserPicture() {
			return UserPicture;
		}

		public void setUserPicture(String userPicture) {
			UserPicture = userPicture;
		}
	}
}
