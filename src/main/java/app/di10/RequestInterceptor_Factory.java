/*
 * Dagger factory that creates the RefineApi through FeatureModule.provideRefineApi from
 * SoaHeaders, ApiDomains and an HttpClientProvider. Unlike the other dependencies, the SoaHeaders
 * provider is passed to the module unresolved, so the module decides when, and how often, headers
 * are fetched.
 */
package app.di10;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.network2.HttpClientProvider;
import app.session5.ApiDomains;
import refine.data.RefineApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestInterceptor_Factory implements Factory<RefineApi> {
    private final FeatureModule module;
    /**
     * Kept as a Provider and never called here; get() forwards the provider object itself.
     */
    private final Provider<SoaHeaders> soaHeaders;
    private final Provider<ApiDomains> firstProvider;
    private final Provider<HttpClientProvider> secondProvider;

    public RequestInterceptor_Factory(FeatureModule featureModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<HttpClientProvider> provider3) {
        this.module = featureModule;
        this.soaHeaders = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
    }

    public static RequestInterceptor_Factory create(FeatureModule featureModule, Provider<SoaHeaders> provider, Provider<ApiDomains> provider2, Provider<HttpClientProvider> provider3) {
        return new RequestInterceptor_Factory(featureModule, provider, provider2, provider3);
    }

    public static RefineApi provideInterceptor(FeatureModule featureModule, Provider<SoaHeaders> provider, ApiDomains apiDomains, HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNullFromProvides(featureModule.provideRefineApi(provider, apiDomains, httpClientProvider));
    }

    @Override
    public RefineApi get() {
        // ApiDomains and HttpClientProvider are resolved now, once per call, while soaHeaders goes
        // through as it is.
        return provideInterceptor(this.module, this.soaHeaders, this.firstProvider.get(), this.secondProvider.get());
    }
}
