/*
 * Read-only company summary made of id, name, logo and address, with a toString that prints all
 * four.
 */
package com.fenreren.dstore.entity;

public class RecruitOfficesJson {

	private int CompanyID;
	private String CompanyAdress;
	private String CompanyLogo;
	private String CompanyName;

	public String getCompanyAdress() {
		return CompanyAdress;
	}
	public int getCompanyID() {
		return CompanyID;
	}
	public String getCompanyLogo() {
		return CompanyLogo;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	/**
	 * CompanyID is an int but is quoted here, so it prints as CompanyID='12'.
	 */
	@Override
	public String toString() {
		return "RecruitOfficesJson{" +
				"CompanyID='" + CompanyID + '\'' +
				", CompanyLogo='" + CompanyLogo + '\'' +
				", CompanyName='" + CompanyName + '\'' +
				", CompanyAdress='" + CompanyAdress + '\'' +
				'}';
	}
}
