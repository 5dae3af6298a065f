/*
 * Holds a latitude and a longitude as doubles through plain getters and setters; both are 0.0
 * until set.
 */
package com.valnovan.farmer.ui.bean;

/**
 * A latitude/longitude pair.
 */
public class Coordinate {
    private double latitude;
    private double longitude;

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
}
