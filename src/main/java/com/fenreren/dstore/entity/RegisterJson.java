/*
 * Registration reply whose object carries UserNeiMa and CertificatePicture. Both start as "", so
 * the getters return "" until a setter stores another value.
 */
package com.fenreren.dstore.entity;

public class RegisterJson extends JSON {

	
	
	private RegisterChirdJson Object;
	
	

	public RegisterChirdJson getObject() {
		return Object;
	}




	public void setObject(RegisterChirdJson object) {
		Object = object;
	}



	/**
	 * Inner and not static, so creating one requires an outer RegisterJson.
	 */
	public class RegisterChirdJson{
		private String UserNeiMa="";
		private String CertificatePicture="";

		public String getCertificatePicture() {
			return CertificatePicture;
		}
		
		public String getUserNeiMa() {
			return UserNeiMa;
		}

		public void setCertificatePicture(String certificatePicture) {
			CertificatePicture = certificatePicture;
		}

		public void setUserNeiMa(String userNeiMa) {
			UserNeiMa = userNeiMa;
		}
		
	}


	private static final long serialVersionUID = 6113546404749307738L;
}
