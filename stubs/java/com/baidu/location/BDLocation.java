/*
 * Stand-in for the Baidu location SDK (not on Maven Central): one location report. With no
 * positioning service in this build, LocationClient reports the "no location" fix (type
 * TypeCriteriaException, coordinates 4.9E-324) unless a test sets one.
 */
package com.baidu.location;

public class BDLocation {
    /** A fix from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** No fix could be made. */
    public static final int TypeCriteriaException = 62;
    /** Failures of the network, the server and offline positioning: no fix either. */
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeOffLineLocationNetworkFail = 68;
    public static final int TypeServerError = 167;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private int locType = TypeCriteriaException;

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.locType = other.locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }
}
