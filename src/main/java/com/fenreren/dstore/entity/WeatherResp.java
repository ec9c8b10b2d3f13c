/*
 * Wraps one weather response: a numeric status, its text description and the WeatherData payload.
 * It has getters only, so values come from field reflection, and toString embeds the payload's own
 * text.
 */
package com.fenreren.dstore.entity;

/**
 * 天气请求的响应
 */
public class WeatherResp {
    /**
     * 状态描述
     */
    private String desc;
    /**
     * 状态
     */
    private int status;
    /**
     * 具体的天气数据 json
     */
    private WeatherData data;

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public WeatherData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WeatherResp{" +
                "desc='" + desc + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }
}
