/*
 * A bean for one city's weather, with a getter and setter for each of its four fields. weather is
 * the text description, weather_pic the picture address and weather_type a number, which stays 0
 * when it is never set.
 */
package com.qianfanyun.base.entity.weather;

/**
 * Weather of a city as the server gives it.
 */
public class HomeWeatherEntity {
    private String city_name;
    private String weather;
    private int weather_type;
    private String weather_pic;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public int getWeather_type() {
        return weather_type;
    }

    public void setWeather_type(int weather_type) {
        this.weather_type = weather_type;
    }

    public String getWeather_pic() {
        return weather_pic;
    }

    public void setWeather_pic(String weather_pic) {
        this.weather_pic = weather_pic;
    }
}
