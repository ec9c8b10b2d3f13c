/*
 * Holds one identity certificate record together with contact details and a security question and
 * answer, through plain getters and setters. Every String field starts as an empty string and each
 * int as 0, so getters return non-null text until a setter stores null. CertificateType is a
 * numeric code whose display text is in CertificateTypeName, and ApproveStatus is also an int
 * here.
 */
package com.fenreren.dstore.entity;

public class CertificateInfoChirdJson {
	private String CertificateTypeName = "";
	private int CertificateType = 0;
	private String CertificateCode = "";
	private String CertificatePicture = "";
	/**
	 * Spelled NAME in capitals, and its accessors keep that spelling as getNAME and setNAME.
	 */
	private String NAME = "";
	private String Country = "";
	private int ApproveStatus = 0;
	private String Address = "";
	private String Email = "";
	/**
	 * The security question and answer are kept as plain strings and returned as they are by their
	 * getters.
	 */
	private String SecurityQuestion = "";
	private String SecurityAnswer = "";
				
	
	
	public String getAddress() {
		return Address;
	}
	public int getApproveStatus() {
		return ApproveStatus;
	}
	public String getCertificateCode() {
		return CertificateCode;
	}
	public String getCertificatePicture() {
		return CertificatePicture;
	}
	public int getCertificateType() {
		return CertificateType;
	}
	public String getCertificateTypeName() {
		return CertificateTypeName;
	}
	public String getCountry() {
		return Country;
	}
	public String getEmail() {
		return Email;
	}
	public String getNAME() {
		return NAME;
	}
	public String getSecurityAnswer() {
		return SecurityAnswer;
	}
	public String getSecurityQuestion() {
		return SecurityQuestion;
	}
	public void setAddress(String address) {
		Address = address;
	}
	
	public void setApproveStatus(int approveStatus) {
		ApproveStatus = approveStatus;
	}
	public void setCertificateCode(String certificateCode) {
		CertificateCode = certificateCode;
	}
	public void setCertificatePicture(String certificatePicture) {
		CertificatePicture = certificatePicture;
	}
	public void setCertificateType(int certificateType) {
		CertificateType = certificateType;
	}
	public void setCertificateTypeName(String certificateTypeName) {
		CertificateTypeName = certificateTypeName;
	}
	public void setCountry(String country) {
		Country = country;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public void setSecurityAnswer(String securityAnswer) {
		SecurityAnswer = securityAnswer;
	}
	public void setSecurityQuestion(String securityQuestion) {
		SecurityQuestion = securityQuestion;
	}
	
	
}
