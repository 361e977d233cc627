/*
 * Declares the Retrofit endpoints for the bank list and cart details, and hands out one shared
 * implementation built from the injector's getSecureRetrofit instance.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.BanksModel;
import com.zalvara.android.data.network.models.CartDetailsModel;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public class RetroFitRestCartDetailsClient {
    private static final String BANKS_API = "getbanks";
    private static final String CART_DETAILS_API = "getcartdetails";
    private static RetroApiCartInterface retroApiZalvaraSecureInterface;

    public interface RetroApiCartInterface {
        /**
         * encoded = true makes Retrofit put the map's keys and values into the query string as
         * given, so callers must URL-encode them first.
         */
        @GET("getbanks")
        Call<BanksModel> loadBanksDetails(@QueryMap(encoded = true) Map<String, String> map);

        @GET(CART_DETAILS_API)
        Call<CartDetailsModel> loadCartDetails(@QueryMap(encoded = true) Map<String, String> map);
    }

    public static RetroApiCartInterface getClient() {
        // Created on first call and reused afterwards, so a later change to the injector's
        // Retrofit is not picked up.
        if (retroApiZalvaraSecureInterface == null) {
            retroApiZalvaraSecureInterface = InjectorHolder.getInjector().getSecureRetrofit().create(RetroApiCartInterface.class);
        }
        return retroApiZalvaraSecureInterface;
    }
}
