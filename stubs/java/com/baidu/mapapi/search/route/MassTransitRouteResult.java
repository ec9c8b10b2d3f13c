/*
 * Stand-in for the Baidu route search SDK (not on Maven Central): a route result of a kind the
 * stand-in never plans.
 */
package com.baidu.mapapi.search.route;

public class MassTransitRouteResult {
    MassTransitRouteResult() {
    }
}
