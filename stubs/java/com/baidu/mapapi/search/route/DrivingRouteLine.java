/*
 * Stand-in for the Baidu route search SDK (not on Maven Central): one planned driving route. The
 * stand-in plans none, so no instance is ever handed out.
 */
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {
    DrivingRouteLine() {
    }
}
