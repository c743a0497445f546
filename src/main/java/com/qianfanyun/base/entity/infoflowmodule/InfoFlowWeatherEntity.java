/*
 * Holds the weather row in private fields with getter and setter pairs: a tips text, an icon, an
 * extend string, a city name and the weather type.
 */
package com.qianfanyun.base.entity.infoflowmodule;

/**
 * Module 207: the weather row. weather_type below 0 is one of the adapter's TYPE_ states.
 */
public class InfoFlowWeatherEntity {
    private String tips;
    private String icon;
    private String extend;
    private String city;
    /**
     * An int left unset reads 0, which is not below 0, so a fresh instance is never in one of the
     * negative states.
     */
    private int weather_type;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getWeather_type() {
        return weather_type;
    }

    public void setWeather_type(int weather_type) {
        this.weather_type = weather_type;
    }
}
