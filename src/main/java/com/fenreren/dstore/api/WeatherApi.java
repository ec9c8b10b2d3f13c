package com.fenreren.dstore.api;

import com.fenreren.dstore.entity.WeatherRTFJson;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 心知天气接口
 */
public interface WeatherApi {

    /**
     * 天气实况
     *
     * @param url 完整的请求地址（含查询参数）
     */
    @GET
    Call<WeatherRTFJson> getNow(@Url String url);
}
