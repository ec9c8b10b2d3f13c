/*
 * Keeps a certificate submission as five strings, including the type and approval status that
 * CertificateInfoChirdJson stores as ints. The no-argument constructor leaves every field as an
 * empty string. The five-argument one copies each argument as given, so a null argument replaces
 * the empty default.
 */
package com.fenreren.dstore.entity;

public class Certification {
	private String CertificateType = "";
	private String CertificateCode = "";
	private String CertificatePicture = "";
	private String Name = "";
	private String ApproveStatus = "";

	public Certification() {
	}

	public String getApproveStatus() {
		return ApproveStatus;
	}

	public String getCertificateCode() {
		return CertificateCode;
	}

	public String getCertificatePicture() {
		return CertificatePicture;
	}

	public String getCertificateType() {
		return CertificateType;
	}

	public String getName() {
		return Name;
	}

	public void setApproveStatus(String approveStatus) {
		ApproveStatus = approveStatus;
	}

	public void setCertificateCode(String certificateCode) {
		CertificateCode = certificateCode;
	}

	public void setCertificatePicture(String certificatePicture) {
		CertificatePicture = certificatePicture;
	}

	public void setCertificateType(String certificateType) {
		CertificateType = certificateType;
	}

	public void setName(String name) {
		Name = name;
	}

	@Override
	public String toString() {
		return "Certification [CertificateType=" + CertificateType + ", CertificateCode=" + CertificateCode
				+ ", CertificatePicture=" + CertificatePicture + ", Name=" + Name + ", ApproveStatus=" + ApproveStatus
				+ "]";
	}

	/**
	 * The arguments are positional strings in the order type, code, picture, name, status.
	 * Swapping two of them still compiles because all five share one type.
	 */
	public Certification(String certificateType, String certificateCode, String certificatePicture, String name,
			String approveStatus) {
		super();
		CertificateType = certificateType;
		CertificateCode = certificateCode;
		CertificatePicture = certificatePicture;
		Name = name;
		ApproveStatus = approveStatus;
	}

}
