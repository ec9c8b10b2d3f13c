/*
 * Handles the weather request for MainPagerFragment. A failure retries once, using initialized as
 * a one-shot flag. A response is shown only when its body is present and the fragment is added and
 * not hidden.
 */
package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.WeatherRTFJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WeatherCallback implements Callback<WeatherRTFJson> {
    final MainPagerFragment fragment;

    WeatherCallback(MainPagerFragment mainPagerFragment) {
        fragment = mainPagerFragment;
    }

    @Override
    public void onFailure(Call<WeatherRTFJson> call, Throwable throwable) {
        if (fragment.initialized) {
            // Clearing initialized before the retry means a second failure does not retry again
            // unless initialized is set back to true.
            fragment.initialized = false;
            fragment.requestWeather();
        }
    }

    @Override
    public void onResponse(Call<WeatherRTFJson> call, Response<WeatherRTFJson> response) {
        // Retrofit gives a null body for non-success responses, so those responses are dropped
        // here without being shown.
        WeatherRTFJson resp = response.body();
        if (resp != null && !fragment.isHidden() && fragment.isAdded()) {
            fragment.showWeather(resp);
        }
    }
}
