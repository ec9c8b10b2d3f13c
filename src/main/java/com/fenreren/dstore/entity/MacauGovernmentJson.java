/*
 * Models government departments in two levels. Object lists groups, and each group has a name, a
 * logo, a parent ID and a ChildInfo list of department entries with contact details. Data is read
 * down the chain Object, then ChildInfo. Both lists start as null, so readers must null-check
 * before iterating. Both nested classes are static and Serializable, so entries can be built and
 * serialized without an outer instance.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 澳门政府实体类
 * 
 */
public class MacauGovernmentJson extends JSON {

	private static final long serialVersionUID = -8156233497195463386L;
	/**
	 * Null until setObject runs. getObject returns this same list rather than a copy, so a caller
	 * that edits it changes this object's state.
	 */
	private ArrayList<MacauGovernmentChirdJson> Object;
	public ArrayList<MacauGovernmentChirdJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<MacauGovernmentChirdJson> object) {
		Object = object;
	}

	public static class MacauGovernmentChirdJson implements Serializable{
		private static final long serialVersionUID = 1452L;
		/**
		 * With defaults of 0 and empty strings, a new group reads as blank rather than null; only
		 * ChildInfo starts null.
		 */
		private int ParentGovernmentID = 0;
		private String GovernmentName = "";
		private String GovernmentLogo = "";
		private ArrayList<MacauGovernmentChirdInfoJson> ChildInfo;

		public ArrayList<MacauGovernmentChirdInfoJson> getChildInfo() {
			return ChildInfo;
		}

		public String getGovernmentLogo() {
			return GovernmentLogo;
		}

		public String getGovernmentName() {
			return GovernmentName;
		}

		public int getParentGovernmentID() {
			return ParentGovernmentID;
		}

		public void setChildInfo(
				ArrayList<MacauGovernmentChirdInfoJson> childInfo) {
			ChildInfo = childInfo;
		}

		public void setGovernmentLogo(String governmentLogo) {
			GovernmentLogo = governmentLogo;
		}

		public void setGovernmentName(String governmentName) {
			GovernmentName = governmentName;
		}

		public void setParentGovernmentID(int parentGovernmentID) {
			ParentGovernmentID = parentGovernmentID;
		}

	}
	public static class MacauGovernmentChirdInfoJson implements Serializable {

		private static final long serialVersionUID = -7827906297269332973L;
		private int GovernmentID = 0;
		private String GovernmentName = "";
		private String GovernmentLogo = "";
		private String GovernmentURL = "";
		/**
		 * This field and the ones below it have getters but no setters, so code outside this class
		 * can read them but not assign them.
		 */
		private String GovernmentDesc;// 政府部门简介
		private String GovernmentMoreInfo;// 濠讯内容
		private String Adress;// 政府地址
		private String Tel;// 政府电话
		private String Position;// 政府经纬度
		private String CountryCode;// 国码
		public String getAdress() {
			return Adress;
		}
		public String getCountryCode() {
			return CountryCode;
		}
		public String getGovernmentDesc() {
			return GovernmentDesc;
		}
		public int getGovernmentID() {
			return GovernmentID;
		}
		public String getGovernmentLogo() {
			return GovernmentLogo;
		}
		public String getGovernmentMoreInfo() {
			return GovernmentMoreInfo;
		}
		public String getGovernmentName() {
			return GovernmentName;
		}
		public String getGovernmentURL() {
			return GovernmentURL;
		}
		public String getPosition() {
			return Position;
		}
		public String getTel() {
			return Tel;
		}
		public void setGovernmentID(int governmentID) {
			GovernmentID = governmentID;
		}
		public void setGovernmentLogo(String governmentLogo) {
			GovernmentLogo = governmentLogo;
		}
		public void setGovernmentName(String governmentName) {
			GovernmentName = governmentName;
		}
		public void setGovernmentURL(String governmentURL) {
			GovernmentURL = governmentURL;
		}

	}

}
