/*
 * Holds a company's details and its pictures as two lists. CompanyInfo carries identity, contact,
 * address, logo, description and follow state. PictureInfo carries big and small picture paths.
 * Values arrive already filled, since most fields have no setters, and a default instance returns
 * null for both lists.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 招聘企业基础信息
 */
public class RecruitOfficInfoJson {

	/**
	 * The field has the same name as the nested type; Java keeps field and type names apart, so
	 * List<CompanyInfo> still resolves to the nested class.
	 */
	private List<CompanyInfo> CompanyInfo;
	private List<PictureInfo> PictureInfo;

	public List<CompanyInfo> getCompanyInfo() {
		return CompanyInfo;
	}

	public List<PictureInfo> getPictureInfo() {
		return PictureInfo;
	}

	//详情
	public static class CompanyInfo {
		private int CompanyID;
		private String CompanyName;
		private String LinkManCountryCode;
		private String LinkManTel;
		private int IsCollect;  //是否关注
		private int CollectID;  //收藏表企业ID

		private String Position;
		private String CompanyAdress;
		private String CompanyLogo;
		private String CompanyDesc;

		public int getCollectID() {
			return CollectID;
		}
		public String getCompanyAdress() {
			return CompanyAdress;
		}
		public String getCompanyDesc() {
			return CompanyDesc;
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
		public int getIsCollect() {
			return IsCollect;
		}
		public String getLinkManCountryCode() {
			return LinkManCountryCode;
		}
		public String getLinkManTel() {
			return LinkManTel;
		}
		public String getPosition() {
			return Position;
		}
		/**
		 * Only the follow flag and the collect id have setters, so these two are the values a
		 * caller can change after loading.
		 */
		public void setCollectID(int collectID) {
			CollectID = collectID;
		}
		public void setIsCollect(int isCollect) {
			IsCollect = isCollect;
		}
	}

	public static class PictureInfo {

		private String BigPicture;
		private String SmallPicture;

		public String getBigPicture() {
			return BigPicture;
		}
		public String getSmallPicture() {
			return SmallPicture;
		}
	}
}
