/*
 * Plain, Serializable holder of a place chosen on the map, so it can go into a Bundle or Intent
 * extras. Unlike LocationResultEntity, latitude and longitude are strings here, so a caller parses
 * them before any arithmetic, and they read null until set.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A place picked on the map: name, address and coordinates.
 */
public class MapAddressResultData implements Serializable {
    private String name;
    private String address;
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
