package com.zalvara.android.data.network.zend_api.base;

import app.di.providers4.ApiDomains;
import android.os.Handler;
import android.os.Looper;

import app.di5.InjectorHolder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the Zend (www) host that the Zend handlers call, over the component's HTTP client;
 * the api.base.url setting points the host elsewhere. Its callbacks run on the main thread, as Retrofit's are on
 * Android (under Robolectric it does not see Android and would run them on OkHttp's threads).
 */
public final class ZendApi {

    private ZendApi() {
    }

    public static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(ApiDomains.INSTANCE.getWwwBaseUrl())
                .client(InjectorHolder.getInjector().getOkHttpClient())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
