/*
 * Groups card types into a Custom list of unspecified element type and a Default list of
 * DefaultBean entries. Each entry is a type number, a name and a logo string. Both lists are
 * stored and returned by reference, and both stay null until they are set.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class RealCardTypeJson {

	/**
	 * Declared List<?>, so callers can read elements only as Object and cannot add anything but
	 * null through this reference.
	 */
	private List<?> Custom;
	private List<DefaultBean> Default;

	public List<?> getCustom() {
		return Custom;
	}

	public List<DefaultBean> getDefault() {
		return Default;
	}

	public void setCustom(List<?> custom) {
		Custom = custom;
	}

	/**
	 * The parameter cannot be named default because that is a Java keyword.
	 */
	public void setDefault(List<DefaultBean> forDefault) {
		Default = forDefault;
	}

	/**
	 * Static, so an entry can be built without a RealCardTypeJson instance.
	 */
	public static class DefaultBean {

		@Override
		public String toString() {
			return "DefaultBean{" + "DefaultRealCardType="
					+ DefaultRealCardType + ", DefaultRealCardTypeName='"
					+ DefaultRealCardTypeName + '\'' + ", DefaultRealCardLogo='"
					+ DefaultRealCardLogo + '\'' + '}';
		}

		public DefaultBean() {
		}

		public DefaultBean(int defaultRealCardType,
						   String defaultRealCardTypeName, String defaultRealCardLogo) {
			DefaultRealCardType = defaultRealCardType;
			DefaultRealCardTypeName = defaultRealCardTypeName;
			DefaultRealCardLogo = defaultRealCardLogo;
		}

		private String DefaultRealCardLogo;
		private int DefaultRealCardType;
		private String DefaultRealCardTypeName;

		public String getDefaultRealCardLogo() {
			return DefaultRealCardLogo;
		}

		public int getDefaultRealCardType() {
			return DefaultRealCardType;
		}

		public String getDefaultRealCardTypeName() {
			return DefaultRealCardTypeName;
		}

		public void setDefaultRealCardLogo(String defaultRealCardLogo) {
			DefaultRealCardLogo = defaultRealCardLogo;
		}

		public void setDefaultRealCardType(int defaultRealCardType) {
			DefaultRealCardType = defaultRealCardType;
		}

		public void setDefaultRealCardTypeName(String defaultRealCardTypeName) {
			DefaultRealCardTypeName = defaultRealCardTypeName;
		}
	}
}
