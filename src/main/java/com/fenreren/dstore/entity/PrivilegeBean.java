/*
 * Holds an image address and a content text, both preset to non-empty sample values that a fresh
 * instance returns until the setters replace them.
 */
package com.fenreren.dstore.entity;

public class PrivilegeBean {
	private String privilegeimages = "http://203.0.113.10:65500/AD/8.png";
	private String privilegecontent = "Acme優惠活動，護膚只需半價。";

	public String getPrivilegecontent() {
		return privilegecontent;
	}

	public String getPrivilegeimages() {
		return privilegeimages;
	}

	public void setPrivilegecontent(String privilegecontent) {
		this.privilegecontent = privilegecontent;
	}

	public void setPrivilegeimages(String privilegeimages) {
		this.privilegeimages = privilegeimages;
	}  
}
