/*
 * Stand-in for the Baidu route search SDK (not on Maven Central): the answer to a driving route
 * search. With no route service it holds no routes (getRouteLines() is null).
 */
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRouteResult {
    DrivingRouteResult() {
    }

    public List<DrivingRouteLine> getRouteLines() {
        return null;
    }
}
