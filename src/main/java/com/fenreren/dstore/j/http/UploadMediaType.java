/*
 * Picks the OkHttp MediaType for an upload from the file name alone; the file's contents are never
 * read.
 */
package com.fenreren.dstore.j.http;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;

/**
 * 上传文件时根据文件名取得MediaType
 */
class UploadMediaType {

    /**
     * 按文件扩展名猜测类型，猜不出时使用application/octet-stream
     */
    static MediaType getMediaType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // A name with no extension or an unrecognised one gives null here, so the generic binary
        // type is used instead.
        if (type == null) {
            type = "application/octet-stream";
        }
        return MediaType.parse(type);
    }
}
