/*
 * Closes a Closeable while ignoring null and swallowing IOException, so it can be called
 * unconditionally from finally blocks.
 */
package com.fenreren.dstore.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流工具。
 */
public class StreamUtils {

    /** 关闭流，null和关闭时的异常都忽略 */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
