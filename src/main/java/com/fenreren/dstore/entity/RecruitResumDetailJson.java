/*
 * Carries one résumé's details and its pictures. CVInfo holds the owner's name, contact, sex,
 * birthday, education and extra text. PictureInfo holds picture paths, which toXml writes out as a
 * ROW element. Both lists are null on a default instance.
 */
package com.fenreren.dstore.entity;

import android.text.TextUtils;

import com.fenreren.dstore.util.TextHelper;

import java.util.List;

public class RecruitResumDetailJson {

	private List<CVInfo> CVInfo;
	private List<PictureInfo> PictureInfo;

	public List<CVInfo> getCVInfo() {
		return CVInfo;
	}

	public List<PictureInfo> getPictureInfo() {
		return PictureInfo;
	}

	public static class CVInfo {

		private int CVID;
		private String CVName;
		private String UserNeiMa;
		private String UserName;
		private String Mobile;
		private String CountryCode;
		private int Sex;
		private String Birthday;
		private String UserPicture;
		private String Educa;
		private String UserMoreInfo;

		public String getBirthday() {
			return Birthday;
		}

		public int getCVID() {
			return CVID;
		}

		public String getCVName() {
			return CVName;
		}

		public String getCountryCode() {
			return CountryCode;
		}

		public String getEduca() {
			return Educa;
		}

		public String getMobile() {
			return Mobile;
		}

		public int getSex() {
			return Sex;
		}

		public String getUserMoreInfo() {
			return UserMoreInfo;
		}

		public String getUserName() {
			return UserName;
		}

		public String getUserNeiMa() {
			return UserNeiMa;
		}

		public String getUserPicture() {
			return UserPicture;
		}
	}

	public static class PictureInfo {

		private String BigPicture; // url + host
		private String SmallPicture; // url + host
		private String NoURLBigPicture;
		private String NoURLSmallPicture;

		public String getBigPicture() {
			return BigPicture;
		}

		public String getSmallPicture() {
			return SmallPicture;
		}

		/**
		 * Builds <ROW BigPicture="..." SmallPicture="..."></ROW>. For each attribute it reads the
		 * NoURL field when that field is non-empty, and otherwise the full path. Each value goes
		 * through TextHelper.escapeHtml before it is placed inside a double-quoted attribute.
		 */
		public String toXml() {
			StringBuilder builder = new StringBuilder();
			builder.append("<ROW BigPicture=\"");
			if (TextUtils.isEmpty(NoURLBigPicture)) {
				// The big picture has its host stripped, like the small picture below.
				builder.append(TextHelper.escapeHtml(TextHelper.stripUrlHost(BigPicture)));
			} else {
				// A non-empty NoURLBigPicture is escaped and written as is, without passing
				// through stripUrlHost.
				builder.append(TextHelper.escapeHtml(NoURLBigPicture));
			}
			builder.append("\" SmallPicture=\"");
			// Both small-picture branches strip the host; the test only picks which field is read,
			// e.g. an empty NoURLSmallPicture falls back to SmallPicture.
			if (TextUtils.isEmpty(NoURLSmallPicture))
				builder.append(TextHelper.escapeHtml(TextHelper.stripUrlHost(SmallPicture)));
			else
				builder.append(TextHelper.escapeHtml(TextHelper.stripUrlHost(NoURLSmallPicture)));

			// Closes the last attribute quote and the element, so the result is one complete
			// element string.
			return builder.append("\"></ROW>").toString();
		}
	}
}
