package com.zalvara.android.data.network.zend_api.base;

import app.di.providers4.ApiDomains;
import app.di5.InjectorHolder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the Zend (www) host that the Zend handlers call, over the component's HTTP client;
 * the api.base.url setting points the host elsewhere.
 */
public final class ZendApi {

    private ZendApi() {
    }

    public static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(ApiDomains.INSTANCE.getWwwBaseUrl())
                .client(InjectorHolder.getInjector().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
