/*
 * Models a phone directory in two levels. Object lists categories, and each category has a name
 * and a ChildTelID list of entries, each holding an ID, a name and a number. Both lists start null
 * and the getters return them directly, so callers must check for null and any edits they make are
 * shared.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

/**
 * 自动答对自助-澳门电话实体
 *
 */
public class MacauTel_GetInfoJson extends JSON {

	private static final long serialVersionUID = 7795292146739507699L;
	private ArrayList<MacauTel_GetInfoChirdJson> Object;
	public ArrayList<MacauTel_GetInfoChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<MacauTel_GetInfoChirdJson> object) {
		Object = object;
	}


	public static class MacauTel_GetInfoChirdJson {
		private String TelName = "";//电话分类名称
		private ArrayList<MacauTel_GetInfoChirdInfoJson> ChildTelID;
		public ArrayList<MacauTel_GetInfoChirdInfoJson> getChildTelID() {
			return ChildTelID;
		}
		public String getTelName() {
			return TelName;
		}
		public void setChildTelID(
				ArrayList<MacauTel_GetInfoChirdInfoJson> childTelID) {
			ChildTelID = childTelID;
		}
		public void setTelName(String telName) {
			TelName = telName;
		}
		
	}
	public static class MacauTel_GetInfoChirdInfoJson {
		private int TelID = 0;//电话ID
		private String TelName = "";//电话名称
		/**
		 * The number is stored as a string, so leading zeros and separators stay as given.
		 */
		private String Tel = "";//电话号码
		public String getTel() {
			return Tel;
		}
		public int getTelID() {
			return TelID;
		}
		public String getTelName() {
			return TelName;
		}
		public void setTel(String tel) {
			Tel = tel;
		}
		public void setTelID(int telID) {
			TelID = telID;
		}
		public void setTelName(String telName) {
			TelName = telName;
		}

		
	}
}
