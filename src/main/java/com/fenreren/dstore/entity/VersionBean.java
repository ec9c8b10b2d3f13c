/*
 * Holds an update flag as an int and the update description text, both behind plain accessors;
 * unlike VersionUpdateJson.VersionUpdateChirdJson, the text here starts as null rather than empty.
 */
package com.fenreren.dstore.entity;

public class VersionBean {
    private int VersionUpdate;
    private String VersionUpdateContent;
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
