/*
 * Extends JSON with one VersionUpdateChirdJson in the field Object, which is null until setObject
 * runs.
 */
package com.fenreren.dstore.entity;

/*
 * 版本更新监测JSON对象
 */
public class VersionUpdateJson extends JSON {

	private static final long serialVersionUID = 609616223456313031L;

	private VersionUpdateChirdJson Object;

	public VersionUpdateChirdJson getObject() {
		return Object;
	}

	public void setObject(VersionUpdateChirdJson object) {
		Object = object;
	}

	/**
	 * Static nested class, so it can be created without an outer instance; its defaults make an
	 * unset result read as 0 with empty text instead of null.
	 */
	public static class VersionUpdateChirdJson {

		private int VersionUpdate = 0;
		private String VersionUpdateContent = "";

		public int getVersionUpdate() {
			return VersionUpdate;
		}

		public String getVersionUpdateContent() {
			return VersionUpdateContent;
		}

		public void setVersionUpdate(int versionUpdate) {
			VersionUpdate = versionUpdate;
		}

		public void setVersionUpdateContent(String versionUpdateContent) {
			VersionUpdateContent = versionUpdateContent;
		}

	}
}
