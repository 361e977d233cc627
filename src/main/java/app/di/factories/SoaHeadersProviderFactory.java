/*
 * Builds the ExperimentApi network client from headers, API domains, an access token source and an
 * HttpClientProvider via NetworkModule.provideNetworkApi. get() resolves the ApiDomains,
 * AccessTokenProvider and HttpClientProvider providers, in that order, but passes the SoaHeaders
 * provider unresolved, so the module decides when and how often headers are built. ClientFactory
 * takes ExperimentApi as its first input.
 */
package app.di.factories;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import experiments.ExperimentApi;
import app.network2.HttpClientProvider;

import javax.inject.Provider;

public final class SoaHeadersProviderFactory implements Factory<ExperimentApi> {
    private final NetworkModule module;
    /**
     * Passed through to the module as a Provider; ZendHeadersFactory in this package produces
     * SoaHeaders.
     */
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> sessionProvider;
    private final Provider<AccessTokenProvider> headersProvider;
    private final Provider<HttpClientProvider> configProvider;

    public SoaHeadersProviderFactory(NetworkModule networkModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<AccessTokenProvider> provider3, Provider<HttpClientProvider> provider4) {
        this.module = networkModule;
        this.soaHeadersProvider = provider;
        this.sessionProvider = provider2;
        this.headersProvider = provider3;
        this.configProvider = provider4;
    }

    public static SoaHeadersProviderFactory create(NetworkModule networkModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<AccessTokenProvider> provider3, Provider<HttpClientProvider> provider4) {
        return new SoaHeadersProviderFactory(networkModule, provider, provider2, provider3, provider4);
    }

    public static ExperimentApi provideNetworkClient(NetworkModule networkModule, Provider<SoaHeaders> provider, ApiDomains apiDomains, AccessTokenProvider accessTokenProvider, HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideNetworkApi(provider, apiDomains, accessTokenProvider, httpClientProvider));
    }

    @Override // javax.inject.Provider
    public ExperimentApi get() {
        // An exception from any of the three resolved providers surfaces before the module is
        // called.
        return provideNetworkClient(this.module, this.soaHeadersProvider, this.sessionProvider.get(), this.headersProvider.get(), this.configProvider.get());
    }
}
