/*
 * Moves voice files to and from other forms. readFileBytes streams a file into memory,
 * fileToBase64 builds on it to produce text for sending, and saveBase64Audio decodes received text
 * into a fresh timestamped path from ActivityHelper. Failures are logged and come back as null or
 * an empty string rather than being thrown.
 */
package com.fenreren.dstore.ui.chat;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 语音文件：读成字节或 Base64（发送），把收到的 Base64 存成文件（播放）。
 */
public class AudioFileUtils {

    private static Logger logger = Logger.getLogger(AudioFileUtils.class);

    /**
     * 文件的全部字节；读不到时返回 null。
     */
    public static byte[] readFileBytes(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4 KB chunks until read returns -1, so a file of any size is copied whole.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            logger.error("audio#read %s failed: %s", path, e);
            // Also covers a missing file, since FileNotFoundException is an IOException.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 文件内容的 Base64（不换行）；读不到时返回空串。
     */
    public static String fileToBase64(File file) {
        byte[] bytes = readFileBytes(file.getAbsolutePath());
        // NO_WRAP keeps the output on one line, without the line breaks the default flags insert.
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 把收到的 Base64 语音存到用户 userId 的语音目录。
     *
     * @return 文件路径；内容为空或写入失败时返回空串
     */
    public static String saveBase64Audio(String base64, int userId) {
        if (TextUtils.isEmpty(base64)) {
            return "";
        }
        String path = ActivityHelper.getAudioSavePath(userId);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // Malformed Base64 throws IllegalArgumentException, which the broad catch turns into
            // an empty return.
            out.write(Base64.decode(base64, Base64.DEFAULT));
            return path;
        } catch (Exception e) {
            logger.error("audio#save failed: %s", e);
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
