/*
 * Holds coordinate-system name strings, two integer type codes and a non-final array of five
 * ascending weights from 0.1 to 0.8.
 */
package com.fenreren.dstore.util;

/**
 * Map 常量定义
 * 坐标系常量及其他基础常量
 */
public class MapConstants {
    public static final String COORD_GCJ02 = "gcj02";
    public static final String COORD_BD09LL = "bd09ll";
    public static final String COORD_BD09 = "bd09";
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static float[] LEVEL_WEIGHTS = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}
