/*
 * Dagger Factory that builds a new AccountSettingsRepositoryImpl on every get(). The two Retrofit
 * providers are resolved at get() time, while both header providers are handed to the repository
 * unresolved, so it can fetch the header maps itself whenever it calls get() on them. create() and
 * the constructor only store the providers; newInstance() builds directly from ready values and
 * skips the factory.
 */
package com.zalvara.android.feature.account_settings.data.repository.network;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class AccountSettingsNetworkFactory implements Factory<AccountSettingsRepositoryImpl> {

    private final Provider<Retrofit> retrofit;

    /**
     * Passed second to the repository; the order of the two Retrofit and the two header arguments
     * must match the repository constructor, since each pair shares a type and a swap would still
     * compile.
     */
    private final Provider<Retrofit> secondaryRetrofit;

    private final Provider<Map<String, String>> headers;

    private final Provider<Map<String, String>> secondaryHeaders;

    public AccountSettingsNetworkFactory(Provider<Retrofit> retrofit,
                                 Provider<Retrofit> secondaryRetrofit,
                                 Provider<Map<String, String>> headers,
                                 Provider<Map<String, String>> secondaryHeaders) {
        this.retrofit = retrofit;
        this.secondaryRetrofit = secondaryRetrofit;
        this.headers = headers;
        this.secondaryHeaders = secondaryHeaders;
    }

    public static AccountSettingsNetworkFactory create(Provider<Retrofit> retrofit,
                                               Provider<Retrofit> secondaryRetrofit,
                                               Provider<Map<String, String>> headers,
                                               Provider<Map<String, String>> secondaryHeaders) {
        return new AccountSettingsNetworkFactory(retrofit,
                secondaryRetrofit,
                headers,
                secondaryHeaders);
    }

    public static AccountSettingsRepositoryImpl newInstance(Retrofit retrofit,
                                                            Retrofit secondaryRetrofit,
                                                            Provider<Map<String, String>> headers,
                                                            Provider<Map<String, String>> secondaryHeaders) {
        return new AccountSettingsRepositoryImpl(retrofit, secondaryRetrofit, headers, secondaryHeaders);
    }

    @Override
    public AccountSettingsRepositoryImpl get() {
        return newInstance(retrofit.get(), secondaryRetrofit.get(), headers, secondaryHeaders);
    }
}
