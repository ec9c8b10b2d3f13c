/*
 * Stand-in for the Baidu location SDK (not on Maven Central): the abstract form of
 * BDLocationListener that the app's location helper registers.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
