/*
 * Dagger factory for LordeTorApi that passes Retrofit and the preference helper as resolved
 * instances, but passes the header map as its provider.
 */
package lordetor;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Builds a new LordeTorApi on every get(); nothing is cached here.
 */
public final class ApiServiceFactory implements Factory<LordeTorApi> {
    private final Provider<Retrofit> retrofit;
    /**
     * Not resolved in get(); the provider itself is handed to LordeTorApi, so the header map is
     * fetched whenever LordeTorApi calls it rather than here.
     */
    private final Provider<Map<String, String>> headers;
    private final Provider<IPreferenceHelper> preferenceHelper;

    public ApiServiceFactory(Provider<Retrofit> provider, Provider<Map<String, String>> provider2, Provider<IPreferenceHelper> provider3) {
        this.retrofit = provider;
        this.headers = provider2;
        this.preferenceHelper = provider3;
    }

    public static ApiServiceFactory create(Provider<Retrofit> provider, Provider<Map<String, String>> provider2, Provider<IPreferenceHelper> provider3) {
        return new ApiServiceFactory(provider, provider2, provider3);
    }

    public static LordeTorApi provideInstance(Retrofit retrofit, Provider<Map<String, String>> provider, IPreferenceHelper iPreferenceHelper) {
        return new LordeTorApi(retrofit, provider, iPreferenceHelper);
    }

    @Override
    public LordeTorApi get() {
        return provideInstance(this.retrofit.get(), this.headers, this.preferenceHelper.get());
    }
}
