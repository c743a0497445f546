package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.weather.WeatherEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Weather of a city.
 */
public interface WeatherApi {

    /** The city's weather, by its adcode when one is given, else by its name. */
    @GET("weather")
    Call<BaseEntity<WeatherEntity>> getWeather(@Query("city_name") String cityName, @Query("adcode") String adcode);
}
