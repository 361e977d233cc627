/*
 * Dagger Factory that builds a new AdBannerRemoteSourceImpl on each get(), resolving the
 * preference helper and Retrofit providers at that moment and passing the headers provider through
 * unresolved. create() only stores the three providers, and newInstance() builds from values
 * already in hand.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class AdvertisementBannerRepoFactory implements Factory<AdBannerRemoteSourceImpl> {

    private final Provider<IPreferenceHelper> preferenceHelper;

    private final Provider<Retrofit> retrofit;

    /**
     * Kept as a Provider and passed on as one, so the map is read by the remote source rather than
     * fixed when get() runs.
     */
    private final Provider<Map<String, String>> headers;

    public AdvertisementBannerRepoFactory(Provider<IPreferenceHelper> preferenceHelper,
                                          Provider<Retrofit> retrofit,
                                          Provider<Map<String, String>> headers) {
        this.preferenceHelper = preferenceHelper;
        this.retrofit = retrofit;
        this.headers = headers;
    }

    public static AdvertisementBannerRepoFactory create(Provider<IPreferenceHelper> preferenceHelper,
                                                        Provider<Retrofit> retrofit,
                                                        Provider<Map<String, String>> headers) {
        return new AdvertisementBannerRepoFactory(preferenceHelper,
                retrofit,
                headers);
    }

    public static AdBannerRemoteSourceImpl newInstance(IPreferenceHelper preferenceHelper,
                                                       Retrofit retrofit,
                                                       Provider<Map<String, String>> headers) {
        return new AdBannerRemoteSourceImpl(preferenceHelper, retrofit, headers);
    }

    @Override
    public AdBannerRemoteSourceImpl get() {
        // Each call yields a separate instance; Retrofit and the preference helper are whatever
        // the providers return at that call.
        return newInstance(preferenceHelper.get(), retrofit.get(), headers);
    }
}
