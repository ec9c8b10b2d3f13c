/*
 * Pairs a numeric certificate type code, default 0, with its display name, default empty, as one
 * entry of a type list.
 */
package com.fenreren.dstore.entity;

public class CertificateTypeChirdJson {
	private int 	CertificateType	= 0;
	private String CertificateTypeName =	"";
	public int getCertificateType() {
		return CertificateType;
	}
	public String getCertificateTypeName() {
		return CertificateTypeName;
	}
	public void setCertificateType(int certificateType) {
		CertificateType = certificateType;
	}
	public void setCertificateTypeName(String certificateTypeName) {
		CertificateTypeName = certificateTypeName;
	}
	
}
