/*
 * Plain data holder for one card template: an integer ID, a default card type as a number and a
 * name, front and back picture strings in two forms each, and a seller name. Every member is a
 * direct getter or setter on a private field with no checks, so null strings and any int pass
 * through unchanged. It is Serializable, so this field set makes up its serialized form.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class RealCardTemplateJson implements Serializable {
	private String BackSidePicture;
	private int DefaultRealCardType;
	private String DefaultRealCardTypeName;
	private String FrontSidePicture;
	/**
	 * Each side has a second picture string beside the plain one. The two are stored
	 * independently, and nothing here keeps them in step.
	 */
	private String NoUrlBackSidePicture;
	private String NoUrlFrontSidePicture;
	private String SellerName;
	private int RealCardTemplateID;

	public String getBackSidePicture() {
		return BackSidePicture;
	}

	public int getDefaultRealCardType() {
		return DefaultRealCardType;
	}

	public String getDefaultRealCardTypeName() {
		return DefaultRealCardTypeName;
	}

	public String getFrontSidePicture() {
		return FrontSidePicture;
	}

	public String getNoUrlBackSidePicture() {
		return NoUrlBackSidePicture;
	}

	public String getNoUrlFrontSidePicture() {
		return NoUrlFrontSidePicture;
	}

	public int getRealCardTemplateID() {
		return RealCardTemplateID;
	}

	public String getSellerName() {
		return SellerName;
	}

	public void setBackSidePicture(String backSidePicture) {
		BackSidePicture = backSidePicture;
	}

	public void setDefaultRealCardType(int defaultRealCardType) {
		DefaultRealCardType = defaultRealCardType;
	}

	public void setDefaultRealCardTypeName(String defaultRealCardTypeName) {
		DefaultRealCardTypeName = defaultRealCardTypeName;
	}

	public void setFrontSidePicture(String frontSidePicture) {
		FrontSidePicture = frontSidePicture;
	}

	public void setNoUrlBackSidePicture(String noUrlBackSidePicture) {
		NoUrlBackSidePicture = noUrlBackSidePicture;
	}

	public void setNoUrlFrontSidePicture(String noUrlFrontSidePicture) {
		NoUrlFrontSidePicture = noUrlFrontSidePicture;
	}

	public void setRealCardTemplateID(int realCardTemplateID) {
		RealCardTemplateID = realCardTemplateID;
	}

	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public RealCardTemplateJson() {
	}
	/**
	 * Sets only the ID. Every string stays null and DefaultRealCardType stays 0 until a setter
	 * runs.
	 */
	public RealCardTemplateJson(int realCardTemplateID) {
		RealCardTemplateID = realCardTemplateID;
	}
}
