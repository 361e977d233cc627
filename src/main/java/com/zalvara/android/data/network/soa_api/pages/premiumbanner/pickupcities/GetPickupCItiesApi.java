/*
 * Fetches pickup-city lookup data through a Retrofit proxy created once per instance from the
 * injector's Retrofit. loadGetZalvaraCenterApi forwards the token and options and returns a Call
 * that does nothing until the caller enqueues or executes it.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.pickupcities;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.pickupcities.PickupCitiesData;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class GetPickupCItiesApi {

    private final IGetZalvaraCenterApi api;

    public GetPickupCItiesApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IGetZalvaraCenterApi.class);
    }

    public Call<PickupCitiesData> loadGetZalvaraCenterApi(String x_access_token, Map<String, String> options) {
        return api.loadPickupCityApi(x_access_token, options);
    }

    public interface IGetZalvaraCenterApi {

        /**
         * This is the same path as the net-banks lookup; only the options map and the parsed type
         * PickupCitiesData differ.
         */
        @GET("/api/lookup")
        Call<PickupCitiesData> loadPickupCityApi(@Header("X-Access-Token") String x_access_token,
                                                 @QueryMap(encoded = true) Map<String, String> options);

    }
}
