/*
 * Holds a single file path string, read and written through one getter and one setter.
 */
package com.fenreren.dstore.entity.recruitbean;

/**
 * 简历附件
 */
public class RecruitAttachmentBean {

    private String UserFilePath;

    public String getUserFilePath() {
        return UserFilePath;
    }

    public void setUserFilePath(String userFilePath) {
        UserFilePath = userFilePath;
    }
}
