/*
 * Models self-service entries: Object holds a list of entries, each with an ID, name, logo and
 * link. The list is null until set and is returned as the same reference.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

/**
 * 澳门自助服务json
 *
 */
public class MacauSelfHelpJson extends JSON{
	private static final long serialVersionUID = -3385129764667277614L;
	private ArrayList<MacauSelfHelpChirdJson> Object;
	public ArrayList<MacauSelfHelpChirdJson> getObject() {
		return Object;
	}
	public void setObject(ArrayList<MacauSelfHelpChirdJson> object) {
		Object = object;
	}
	/**
	 * Unlike the outer class, this nested class does not implement Serializable. Its fields
	 * default to 0 and empty strings, so an unset entry never returns null.
	 */
	public static class MacauSelfHelpChirdJson{
		private int SelfHelpID = 0;//自助ID
		private String SelfHelpName = "";//自助名称
		private String SelfHelpLogo = "";//Logo
		private String SelfHelpURL = "";//Url链接
		public int getSelfHelpID() {
			return SelfHelpID;
		}
		public String getSelfHelpLogo() {
			return SelfHelpLogo;
		}
		public String getSelfHelpName() {
			return SelfHelpName;
		}
		public String getSelfHelpURL() {
			return SelfHelpURL;
		}
		public void setSelfHelpID(int selfHelpID) {
			SelfHelpID = selfHelpID;
		}
		public void setSelfHelpLogo(String selfHelpLogo) {
			SelfHelpLogo = selfHelpLogo;
		}
		public void setSelfHelpName(String selfHelpName) {
			SelfHelpName = selfHelpName;
		}
		public void setSelfHelpURL(String selfHelpURL) {
			SelfHelpURL = selfHelpURL;
		}
		
	}
}
