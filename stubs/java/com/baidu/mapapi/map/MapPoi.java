/*
 * Stand-in for the Baidu map SDK (not on Maven Central): a point of interest tapped on the map.
 * The stand-in map shows none, so none is ever reported.
 */
package com.baidu.mapapi.map;

public class MapPoi {
    MapPoi() {
    }
}
