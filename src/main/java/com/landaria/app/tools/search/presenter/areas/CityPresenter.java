/*
 * Loads city search results and city weather for a CityView through two separate requests that
 * share one sequence: build a Flowable from mDS, wrap it with fetch, attach handlers, then
 * execute. City results arrive as a raw JsonObject and reach success, while weather arrives as a
 * WeatherBean and reaches onWeatherSuccess. Both failure paths report through the view's error
 * method with the throwable's message.
 */
package com.landaria.app.tools.search.presenter.areas;

import android.util.Log;

import com.google.gson.JsonObject;
import com.landaria.app.homepage.model.WeatherBean;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.presenter.BaseSearchPresenter;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class CityPresenter extends BaseSearchPresenter<SearchContract.CityView> implements SearchContract.CityPresenter {

    @Override
    public void onCityData(String keyword) {
        Flowable<JsonObject> observable=mDS.getCityData(keyword);
        BaseFetcher fetcher=fetch(observable);
        fetcher.setOnSuccess((Consumer<JsonObject>) allOriginBean -> {
            doSuccessData(allOriginBean);

        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            mView.error(throwable.getMessage());
        });
        fetcher.execute();
    }

    @Override
    public void onCityWeather(Map<String, String> map) {
        // The map goes to getWeatherData unchanged, so the caller must supply every query
        // parameter.
        Flowable<WeatherBean> observable=mDS.getWeatherData(map);
        BaseFetcher fetcher=fetch(observable);
        fetcher.setOnSuccess((Consumer<WeatherBean>) weatherBean -> {
            doWeatherSuccessData(weatherBean);
        });
        fetcher.setOnError((Consumer<Throwable>) throwable -> {
            doWeatherError(throwable);
        });
        fetcher.execute();
    }

    private void doWeatherError(Throwable throwable){
      mView.error(throwable.getMessage());
    }

    private void doWeatherSuccessData(WeatherBean weatherBean) {
        if (mView!=null){
            mView.onWeatherSuccess(weatherBean);
        }
    }

    private void doSuccessData(JsonObject jsonObject) {
        // Logs the whole response under the tag CityPresenter before the view check, so it is
        // logged even when no view is attached.
        Log.e("CityPresenter",jsonObject.toString());
        if (mView != null) {
            mView.success(jsonObject);
        }
    }
}
