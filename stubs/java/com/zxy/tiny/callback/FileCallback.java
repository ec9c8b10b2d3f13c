/*
 * Stand-in for Tiny's file-compression callback (see com.zxy.tiny.Tiny).
 */
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
