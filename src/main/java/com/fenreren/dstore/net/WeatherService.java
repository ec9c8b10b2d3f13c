package com.fenreren.dstore.net;

import com.fenreren.dstore.entity.WeatherJson;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit endpoint that fetches the current weather as a WeatherJson.
 */
public interface WeatherService {

    /**
     * Every query parameter is fixed in this path, so each call asks for the same place, language
     * and unit. The returned Call sends nothing until execute or enqueue is called on it.
     */
    @GET("v3/weather/now.json?key=YOUR_API_KEY&location=Macao&language=zh-Hant&unit=c")
    Call<WeatherJson> getCurrentWeather();

}
