/*
 * Retrofit callback for HomeFragment's weather request. It shows a result only while the fragment
 * is visible and attached, and after a failure it retries while the fragment's firstLoad flag is
 * set.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.WeatherRTFJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HomeWeatherCallback implements Callback<WeatherRTFJson> {
    final HomeFragment fragment;

    HomeWeatherCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<WeatherRTFJson> call, Throwable t) {
        // firstLoad is cleared before the retry, so a second failure does not request again unless
        // something sets the flag back.
        if (fragment.firstLoad) {
            fragment.firstLoad = false;
            fragment.requestWeather();

        }
    }

    @Override
    public void onResponse(Call<WeatherRTFJson> call, Response<WeatherRTFJson> response) {
        WeatherRTFJson weatherRTFJson = response.body();
        if (weatherRTFJson != null) {
            // A null body is ignored. A hidden or detached fragment drops the reply without
            // touching its views.
            if (fragment.isHidden() || !fragment.isAdded()) {
                return;
            } else {
                fragment.showWeather(weatherRTFJson);
            }
        }
    }
}
