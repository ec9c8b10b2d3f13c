/*
 * Static helpers for the chat screens: hiding the soft keyboard, choosing where photos and voice
 * recordings are written, and packing an int into bytes.
 */
package com.fenreren.dstore.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenreren.dstore.engine.MyApplication;

import java.io.File;

/**
 * 界面与文件的小工具：收起软键盘、图片和语音的保存路径、int 转字节。
 */
public class ActivityHelper {

    /**
     * 收起软键盘（当前有焦点的输入框）。
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // When nothing has focus, the decor view's window token still lets the keyboard be
            // hidden.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftKeyboard(activity);
    }

    private static File chatDir(String name) {
        File base = Environment.getExternalStorageDirectory();
        // Falls back to app-private storage when external storage is missing or not mounted.
        if (base == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = MyApplication.getInstance().getFilesDir();
        }
        File dir = new File(base, "dstore/" + name);
        if (!dir.exists()) {
            // mkdirs creates nested folders such as dstore/audio/42 in one call.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 拍照图片的保存路径。
     */
    public static String getImageSavePath(String fileName) {
        return new File(chatDir("images"), fileName).getAbsolutePath();
    }

    /**
     * 用户 userId 一段新录音的保存路径。
     */
    public static String getAudioSavePath(int userId) {
        // Each user gets a separate folder, and each file is named by the current millisecond
        // timestamp.
        return new File(chatDir("audio/" + userId), System.currentTimeMillis() + ".spx").getAbsolutePath();
    }

    /**
     * int 的 4 个字节，高位在前。
     */
    public static byte[] intToBytes(int value) {
        // Big-endian order, so 0x01020304 becomes {1, 2, 3, 4}.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
