/*
 * Stand-in for the Baidu map SDK (not on Maven Central): something added to a BaiduMap.
 */
package com.baidu.mapapi.map;

public class Overlay {
    Overlay() {
    }
}
