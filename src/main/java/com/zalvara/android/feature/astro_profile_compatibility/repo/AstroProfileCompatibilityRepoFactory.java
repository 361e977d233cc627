/*
 * Dagger Factory that builds a new AstroCompatibilityRetrofitApi on each get() from Retrofit, a
 * headers provider and the preference helper. Retrofit and the helper are resolved at that call;
 * the headers provider is passed on as is, so the API object gets the provider rather than a map
 * fixed at construction.
 */
package com.zalvara.android.feature.astro_profile_compatibility.repo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class AstroProfileCompatibilityRepoFactory implements Factory<AstroCompatibilityRetrofitApi> {

    private final Provider<Retrofit> retrofit;

    private final Provider<Map<String, String>> headers;

    private final Provider<IPreferenceHelper> preferenceHelper;

    public AstroProfileCompatibilityRepoFactory(Provider<Retrofit> retrofit,
                                                Provider<Map<String, String>> headers,
                                                Provider<IPreferenceHelper> preferenceHelper) {
        this.retrofit = retrofit;
        this.headers = headers;
        this.preferenceHelper = preferenceHelper;
    }

    public static AstroProfileCompatibilityRepoFactory create(Provider<Retrofit> retrofit,
                                                              Provider<Map<String, String>> headers,
                                                              Provider<IPreferenceHelper> preferenceHelper) {
        return new AstroProfileCompatibilityRepoFactory(retrofit, headers, preferenceHelper);
    }

    /**
     * Argument order puts Retrofit first and the helper last, matching the
     * AstroCompatibilityRetrofitApi constructor call below; get() follows the same order.
     */
    public static AstroCompatibilityRetrofitApi newInstance(Retrofit retrofit,
                                                            Provider<Map<String, String>> headers,
                                                            IPreferenceHelper preferenceHelper) {
        return new AstroCompatibilityRetrofitApi(retrofit, headers, preferenceHelper);
    }

    @Override
    public AstroCompatibilityRetrofitApi get() {
        // Each call yields a fresh API object; nothing is cached in this factory.
        return newInstance(retrofit.get(), headers, preferenceHelper.get());
    }
}
