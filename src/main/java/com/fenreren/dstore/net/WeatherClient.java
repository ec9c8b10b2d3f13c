/*
 * Builds a Retrofit instance over an OkHttpClient with a five-second connect timeout and fetches
 * current weather asynchronously. The base URL defaults to a fixed HTTPS host. Requests go through
 * WeatherApi.getNow with the full WEATHER_NOW_URL, and Retrofit delivers the parsed WeatherRTFJson
 * to the given callback.
 */
package com.fenreren.dstore.net;

import com.fenreren.dstore.entity.WeatherRTFJson;
import com.fenreren.dstore.api.WeatherApi;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class WeatherClient {
    private static final int TIMEOUT_SECONDS = 5;
    public static final String WEATHER_NOW_URL = "https://api.thinkpage.cn/v3/weather/now.json?key=YOUR_API_KEY&location=Macao&language=zh-Hant&unit=c";

    private Retrofit retrofit;

    public WeatherClient() {
        this("https://api.thinkpage.cn");
    }

    public WeatherClient(String baseUrl) {

        // Only the connect timeout is set; read and write use OkHttp's defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        // Scalars is registered before Gson, so String and primitive bodies are read as plain text
        // and every other type goes to Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();


    }

    public void getNowWeather(Callback<WeatherRTFJson> callback){
        // A new WeatherApi proxy is created on each call, and enqueue runs the request off the
        // calling thread.
        WeatherApi weatherApi = retrofit.create(WeatherApi.class);
        weatherApi.getNow(WEATHER_NOW_URL).enqueue(callback);

    }

}
