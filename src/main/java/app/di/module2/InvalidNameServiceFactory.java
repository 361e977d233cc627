/*
 * Creates a NameVerificationRepository through the module's provideInvalidNameApi from
 * preferences, a Retrofit instance and a header map. get resolves the preference helper and then
 * Retrofit right away, in Java's left-to-right argument order, but forwards the header provider
 * itself, so the module decides when and how often the headers are read. The static
 * provideInvalidNameApi serves callers that already hold those values, and a null result fails in
 * checkNotNull.
 */
package app.di.module2;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.rog.invalid_name.data.network.NameVerificationRepository;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvalidNameServiceFactory implements Factory<NameVerificationRepository> {

    private final ApiModule module;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<Retrofit> retrofitProvider;
    /**
     * Never resolved in this class, only passed on, so header values are not fixed at the moment
     * get runs.
     */
    private final Provider<Map<String, String>> headersProvider;

    /**
     * create and this constructor are interchangeable; neither checks the providers, so a null one
     * is only noticed when get or the module uses it.
     */
    public InvalidNameServiceFactory(ApiModule module,
                                     Provider<IPreferenceHelper> preferenceHelperProvider,
                                     Provider<Retrofit> retrofitProvider,
                                     Provider<Map<String, String>> headersProvider) {
        this.module = module;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.retrofitProvider = retrofitProvider;
        this.headersProvider = headersProvider;
    }

    public static InvalidNameServiceFactory create(ApiModule module,
                                                   Provider<IPreferenceHelper> preferenceHelperProvider,
                                                   Provider<Retrofit> retrofitProvider,
                                                   Provider<Map<String, String>> headersProvider) {
        return new InvalidNameServiceFactory(module, preferenceHelperProvider, retrofitProvider, headersProvider);
    }

    /**
     * Takes resolved preferences and Retrofit, but the headers stay a Provider. The result passes
     * through Preconditions.checkNotNull.
     */
    public static NameVerificationRepository provideInvalidNameApi(ApiModule module,
                                                                   IPreferenceHelper preferenceHelper,
                                                                   Retrofit retrofit,
                                                                   Provider<Map<String, String>> headersProvider) {
        return Preconditions.checkNotNull(module.provideInvalidNameApi(preferenceHelper, retrofit, headersProvider));
    }

    @Override
    public NameVerificationRepository get() {
        // Each call resolves both providers anew and builds a new repository through the module;
        // nothing is kept between calls.
        return provideInvalidNameApi(module, preferenceHelperProvider.get(), retrofitProvider.get(), headersProvider);
    }
}
