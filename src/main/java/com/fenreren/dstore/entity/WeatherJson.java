/*
 * Weather response wrapper whose results list reuses WeatherRTFJson.Result; it has no setter.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 心知天气实况的返回内容
 */
public class WeatherJson {

    private List<WeatherRTFJson.Result> results;

    public List<WeatherRTFJson.Result> getResults() {
        return results;
    }
}
