package com.zalvara.android.data.network.soa_api.base;

import app.di.providers4.ApiDomains;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the SOA API that logs each request and response ("loggable").
 * Its base URL is the SOA host ("api/..." paths), ApiDomains' ww4 host, which the api.base.url setting
 * points elsewhere.
 */
public class BaseAPI {

    private static BaseAPI instance;

    private final Retrofit loggableClient;

    private BaseAPI() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
        loggableClient = new Retrofit.Builder()
                .baseUrl(ApiDomains.INSTANCE.getWw4BaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized BaseAPI getInstance() {
        if (instance == null) {
            instance = new BaseAPI();
        }
        return instance;
    }

    public Retrofit getLoggableClient() {
        return loggableClient;
    }
}
