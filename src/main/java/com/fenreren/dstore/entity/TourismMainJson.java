/*
 * Plain data holder for one scenic-spot record. It carries an integer id plus name, logo, address,
 * score, keyword, comment text, position and type, each read and written through its own getter
 * and setter, with no checks or derived values.
 */
package com.fenreren.dstore.entity;

public class TourismMainJson {

	private int ScenicSpotID;

	private String ScenicSpotName;
	
	private String ScenicSpotLogo;
	
	private String ScenicSpotAdress;
	
	/**
	 * Boxed Float, so an unset score reads as null, and unboxing it into a float throws
	 * NullPointerException; the primitive id above instead reads 0 until set.
	 */
	private Float Points;
	
	private String Keyword;
	
	private String CommentContent;
	
	private String Position;
	
	private String SpotType;

	public String getCommentContent() {
		return CommentContent;
	}

	public String getKeyword() {
		return Keyword;
	}

	public Float getPoints() {
		return Points;
	}

	public String getPosition() {
		return Position;
	}

	public String getScenicSpotAdress() {
		return ScenicSpotAdress;
	}

	public int getScenicSpotID() {
		return ScenicSpotID;
	}

	public String getScenicSpotLogo() {
		return ScenicSpotLogo;
	}

	public String getScenicSpotName() {
		return ScenicSpotName;
	}

	public String getSpotType() {
		return SpotType;
	}

	public void setCommentContent(String commentContent) {
		CommentContent = commentContent;
	}

	public void setKeyword(String keyword) {
		Keyword = keyword;
	}

	public void setPoints(Float points) {
		Points = points;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public void setScenicSpotAdress(String scenicSpotAdress) {
		ScenicSpotAdress = scenicSpotAdress;
	}

	public void setScenicSpotID(int scenicSpotID) {
		ScenicSpotID = scenicSpotID;
	}

	public void setScenicSpotLogo(String scenicSpotLogo) {
		ScenicSpotLogo = scenicSpotLogo;
	}

	public void setScenicSpotName(String scenicSpotName) {
		ScenicSpotName = scenicSpotName;
	}

	public void setSpotType(String spotType) {
		SpotType = spotType;
	}
	
}
