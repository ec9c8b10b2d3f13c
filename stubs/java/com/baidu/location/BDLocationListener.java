/*
 * Stand-in for the Baidu location SDK (not on Maven Central): receives the reports of a
 * LocationClient.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
