/*
 * Stand-in for the Baidu map SDK (not on Maven Central): a change of the map's status.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
