/*
 * Stand-in for the Baidu map SDK (not on Maven Central): initialisation only records the
 * coordinate type; there is no map engine to start.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
