/*
 * Holds a list of terms entries, each with a title, a description and body text. All three start
 * as "", so an unfilled entry returns "" rather than null. The list itself stays null until it is
 * set.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class RegisterTermsJson extends JSON {

	
	

	private ArrayList<RegisterTermsChirdJson> Object;
	

	public ArrayList<RegisterTermsChirdJson> getObject() {
		return Object;
	}



	public void setObject(ArrayList<RegisterTermsChirdJson> object) {
		Object = object;
	}

	/**
	 * Non-static inner class, so each entry is bound to an enclosing RegisterTermsJson.
	 */
	public class RegisterTermsChirdJson{
		private String ContentInfo="";
		private String ContentTitle="";
		private String ContentDesc="";
		
		public String getContentDesc() {
			return ContentDesc;
		}
		public String getContentInfo() {
			return ContentInfo;
		}
		public String getContentTitle() {
			return ContentTitle;
		}

		public void setContentDesc(String contentDesc) {
			ContentDesc = contentDesc;
		}
		public void setContentInfo(String contentInfo) {
			ContentInfo = contentInfo;
		}
		public void setContentTitle(String contentTitle) {
			ContentTitle = contentTitle;
		}
		
	}

	private static final long serialVersionUID = -47630792381029038L;
}
