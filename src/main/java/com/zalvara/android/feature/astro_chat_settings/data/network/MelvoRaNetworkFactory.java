/*
 * Holds three providers and, on get(), resolves the preference helper and Retrofit while passing
 * the headers provider on unresolved, so the network source receives the provider itself rather
 * than a fixed map.
 */
package com.zalvara.android.feature.astro_chat_settings.data.network;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Dagger factory returning a new MelvoRaNetworkSource on every get().
 */
public final class MelvoRaNetworkFactory implements Factory<MelvoRaNetworkSource> {

    private final Provider<AppPreferenceHelper> preferenceHelper;

    private final Provider<Map<String, String>> headers;

    private final Provider<Retrofit> retrofit;

    /**
     * Argument order here is preference helper, headers, Retrofit, which differs from the other
     * network factories; create() and newInstance() keep the same order.
     */
    public MelvoRaNetworkFactory(Provider<AppPreferenceHelper> preferenceHelper,
                                           Provider<Map<String, String>> headers,
                                           Provider<Retrofit> retrofit) {
        this.preferenceHelper = preferenceHelper;
        this.headers = headers;
        this.retrofit = retrofit;
    }

    public static MelvoRaNetworkFactory create(Provider<AppPreferenceHelper> preferenceHelper,
                                                         Provider<Map<String, String>> headers,
                                                         Provider<Retrofit> retrofit) {
        return new MelvoRaNetworkFactory(preferenceHelper,
                headers,
                retrofit);
    }

    /**
     * Takes a concrete AppPreferenceHelper, not the IPreferenceHelper interface, so only that
     * class or its subclasses fit.
     */
    public static MelvoRaNetworkSource newInstance(AppPreferenceHelper preferenceHelper,
                                                             Provider<Map<String, String>> headers,
                                                             Retrofit retrofit) {
        return new MelvoRaNetworkSource(preferenceHelper, headers, retrofit);
    }

    @Override
    public MelvoRaNetworkSource get() {
        return newInstance(preferenceHelper.get(), headers, retrofit.get());
    }
}
