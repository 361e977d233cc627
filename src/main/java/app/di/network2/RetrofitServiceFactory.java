/*
 * Supplies a BelveVanRepositoryImpl from two Retrofit instances, a provider of a string-to-string
 * header map and a provider of OrchestrationHeaders. get() resolves both Retrofit providers but
 * forwards the two header providers themselves, so resolving header values is left to the created
 * object.
 */
package app.di.network2;

import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Creates BelveVanRepositoryImpl with its constructor rather than through a module. No null
 * check is applied, and new never yields null.
 */
public final class RetrofitServiceFactory implements Factory<BelveVanRepositoryImpl> {
    /**
     * This field and fallbackRetrofitProvider share the Retrofit type, so only their position
     * keeps them apart: this one fills the first constructor argument and the other fills the
     * third.
     */
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<Map<String, String>> headersProvider;
    private final Provider<Retrofit> fallbackRetrofitProvider;
    private final Provider<OrchestrationHeaders> orchestrationHeadersProvider;

    public RetrofitServiceFactory(Provider<Retrofit> provider, Provider<Map<String, String>> provider2, Provider<Retrofit> provider3, Provider<OrchestrationHeaders> provider4) {
        this.retrofitProvider = provider;
        this.headersProvider = provider2;
        this.fallbackRetrofitProvider = provider3;
        this.orchestrationHeadersProvider = provider4;
    }

    public static RetrofitServiceFactory create(Provider<Retrofit> provider, Provider<Map<String, String>> provider2, Provider<Retrofit> provider3, Provider<OrchestrationHeaders> provider4) {
        return new RetrofitServiceFactory(provider, provider2, provider3, provider4);
    }

    public static BelveVanRepositoryImpl createOrchestrationService(Retrofit retrofit, Provider<Map<String, String>> provider, Retrofit retrofit2, Provider<OrchestrationHeaders> provider2) {
        return new BelveVanRepositoryImpl(retrofit, provider, retrofit2, provider2);
    }

    @Override
    public BelveVanRepositoryImpl get() {
        // Every call builds a new BelveVanRepositoryImpl, since the constructor runs each time.
        return createOrchestrationService(this.retrofitProvider.get(), this.headersProvider, this.fallbackRetrofitProvider.get(), this.orchestrationHeadersProvider);
    }
}
