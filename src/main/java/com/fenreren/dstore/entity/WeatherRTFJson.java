/*
 * Model of the current-weather response from the public weather service: a list of Result, each
 * with a Location, a Now block and an update time. The static setWeatherImage maps a numeric
 * weather code to a drawable resource, so a caller takes Now's code, converts it to an int and
 * asks this method for the icon.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.R;

import java.util.List;

/**
 * 心知天气实况（v3/weather/now.json）：results:[{location, now:{text, code, temperature}, last_update}]
 */
public class WeatherRTFJson {

    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    /**
     * 根据天气现象代码取得对应的天气图标
     *
     * @param code 心知天气的天气现象代码（0-38，99为未知）
     * @return 图标资源ID
     */
    public static int setWeatherImage(int code) {
        // Branches are tested top to bottom, and && binds tighter than ||, so this test reads (0
        // to 3) or 38. Tracing a few codes: 10 passes the sunny, cloudy, overcast and thunder
        // tests without matching (thunder is only 11 and 12) and lands in rain; 37 lands in snow;
        // 99, any negative value and anything above 38 match nothing.
        if (code >= 0 && code <= 3 || code == 38) {
            // 晴
            return R.drawable.weather_sunny;
        } else if (code >= 4 && code <= 8) {
            // 多云
            return R.drawable.weather_cloudy;
        } else if (code == 9) {
            // 阴
            return R.drawable.weather_overcast;
        } else if (code == 11 || code == 12) {
            // 雷阵雨
            return R.drawable.weather_thunder;
        } else if (code == 10 || code >= 13 && code <= 19) {
            // 雨
            return R.drawable.weather_rain;
        } else if (code >= 20 && code <= 25 || code == 37) {
            // 雪、冷
            return R.drawable.weather_snow;
        } else if (code >= 26 && code <= 31) {
            // 沙尘、雾、霾
            return R.drawable.weather_fog;
        } else if (code >= 32 && code <= 36) {
            // 风
            return R.drawable.weather_wind;
        }
        // Returned for every code outside 0 to 38, including 99.
        return R.drawable.weather_unknown;
    }

    /**
     * One entry of results; it exposes only getters, so its values come from deserialization.
     */
    public static class Result {

        private Location location;
        private Now now;
        private String last_update;

        public Location getLocation() {
            return location;
        }

        public Now getNow() {
            return now;
        }

        public String getLast_update() {
            return last_update;
        }
    }

    /**
     * Only id and name have getters; the other fields have no accessor in this class.
     */
    public static class Location {

        private String id;
        private String name;
        private String country;
        private String path;
        private String timezone;
        private String timezone_offset;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Now {

        /** 天气现象文字 */
        private String text;
        /** 天气现象代码 */
        private String code;
        /** 温度 */
        private String temperature;

        public String getText() {
            return text;
        }

        /**
         * Held as text, so it has to be converted to an int before it is passed to
         * setWeatherImage.
         */
        public String getCode() {
            return code;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
