/*
 * Stand-in for the Baidu map SDK (not on Maven Central): names this stand-in as the SDK version.
 */
package com.baidu.mapapi;

public class VersionInfo {
    private VersionInfo() {
    }

    public static String getApiVersion() {
        return "stand-in";
    }
}
