/*
 * Wraps the single HomeWeatherEntity of the answer; the field stays null until it is set.
 */
package com.qianfanyun.base.entity.weather;

/**
 * Data of the weather answer.
 */
public class WeatherEntity {
    private HomeWeatherEntity weather;

    public HomeWeatherEntity getWeather() {
        return weather;
    }

    public void setWeather(HomeWeatherEntity weather) {
        this.weather = weather;
    }
}
