/*
 * Produces a ShortCodeApi through EngagementModule.provideShortCodeRemoteApi, given SoaHeaders,
 * ApiDomains, an AccessTokenProvider and an HttpClientProvider; DataSourceFactory takes the same
 * ShortCodeApi type. get() resolves three of these inputs but hands SoaHeaders over as its
 * Provider, leaving when and how often headers are fetched to the module.
 */
package app.di.factories3;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.session5.ApiDomains;
import app.session5.AccessTokenProvider;
import app.network2.HttpClientProvider;

import app.shortcode.ShortCodeApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoaGatewayFactory implements Factory<ShortCodeApi> {
    private final EngagementModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    /**
     * These three supply, in order, the ApiDomains, AccessTokenProvider and HttpClientProvider
     * arguments.
     */
    private final Provider<ApiDomains> clientProvider;
    private final Provider<AccessTokenProvider> interceptorProvider;
    private final Provider<HttpClientProvider> authProvider;

    public SoaGatewayFactory(EngagementModule engagementModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<AccessTokenProvider> provider3, Provider<HttpClientProvider> provider4) {
        this.module = engagementModule;
        this.soaHeadersProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
        this.authProvider = provider4;
    }

    public static SoaGatewayFactory create(EngagementModule engagementModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<AccessTokenProvider> provider3, Provider<HttpClientProvider> provider4) {
        return new SoaGatewayFactory(engagementModule, provider, provider2, provider3, provider4);
    }

    /**
     * The first dependency arrives as a Provider, not a value, so callers of this static method
     * must pass a provider too.
     */
    public static ShortCodeApi provideSoaGateway(EngagementModule engagementModule, Provider<SoaHeaders> provider, ApiDomains apiDomains, AccessTokenProvider accessTokenProvider, HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(engagementModule.provideShortCodeRemoteApi(provider, apiDomains, accessTokenProvider, httpClientProvider));
    }

    @Override
    public ShortCodeApi get() {
        // soaHeadersProvider is passed without get(), so no SoaHeaders instance is created here.
        return provideSoaGateway(this.module, this.soaHeadersProvider, this.clientProvider.get(), this.interceptorProvider.get(), this.authProvider.get());
    }
}
