/*
 * Stand-in for the Baidu map SDK (not on Maven Central): a marker image, here only its resource
 * id.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
