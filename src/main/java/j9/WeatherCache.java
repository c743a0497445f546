package j9;

import com.qianfanyun.base.entity.weather.HomeWeatherEntity;

/**
 * The last weather fetched in this run. expired marks it as stale, so the next refresh fetches
 * again instead of showing it.
 */
public class WeatherCache {
    private static final WeatherCache instance = new WeatherCache();

    public boolean expired;
    private HomeWeatherEntity cached = new HomeWeatherEntity();

    public static WeatherCache getInstance() {
        return instance;
    }

    /**
     * Never null: before any save it is an empty entity.
     */
    public HomeWeatherEntity getCached() {
        return cached;
    }

    public void save(HomeWeatherEntity weather) {
        cached = weather;
    }
}
