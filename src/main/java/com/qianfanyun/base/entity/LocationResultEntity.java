/*
 * Plain holder of one location fix: city and district names, the adCode string, and latitude and
 * longitude as doubles. Getters and setters store values unchanged. A fresh instance has null
 * strings and coordinates of 0.0, a real point, so an unset result cannot be told from one at 0,0
 * by its coordinates alone.
 */
package com.qianfanyun.base.entity;

/**
 * Where the device was located.
 */
public class LocationResultEntity {
    private String city;
    private String district;
    private String adCode;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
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
}
