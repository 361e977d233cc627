/*
 * Builds the ProfileRemoteDataSource binding through ProfileEngagementModule.provideMetaProfileApi
 * from SoaHeaders, ApiDomains, HttpClientProvider and MetaResolver. The SoaHeaders Provider is
 * forwarded unresolved, so the module can read headers lazily or per request. The other three
 * dependencies are resolved once per get(), before the call.
 */
package app.di.provider;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.HttpClientProvider;
import app.pagemeta.MetaResolver;
import app.profile.fetch.ProfileRemoteDataSource;
import app.session5.ApiDomains;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<ProfileRemoteDataSource> {
    private final ProfileEngagementModule module;
    private final Provider<SoaHeaders> soaHeaders;
    private final Provider<ApiDomains> authInterceptor;
    private final Provider<HttpClientProvider> retryPolicy;
    private final Provider<MetaResolver> tracker;

    public NetworkClientFactory(ProfileEngagementModule module, Provider<SoaHeaders> soaHeaders, Provider<ApiDomains> authInterceptor, Provider<HttpClientProvider> retryPolicy, Provider<MetaResolver> tracker) {
        this.module = module;
        this.soaHeaders = soaHeaders;
        this.authInterceptor = authInterceptor;
        this.retryPolicy = retryPolicy;
        this.tracker = tracker;
    }

    public static NetworkClientFactory create(ProfileEngagementModule module, Provider<SoaHeaders> soaHeaders, Provider<ApiDomains> authInterceptor, Provider<HttpClientProvider> retryPolicy, Provider<MetaResolver> tracker) {
        return new NetworkClientFactory(module, soaHeaders, authInterceptor, retryPolicy, tracker);
    }

    /**
     * The first dependency parameter is a Provider<SoaHeaders>, not SoaHeaders, so direct callers
     * must pass a Provider; a null module result throws NullPointerException.
     */
    public static ProfileRemoteDataSource provideNetworkClient(ProfileEngagementModule instance, Provider<SoaHeaders> soaHeaders, ApiDomains authInterceptor, HttpClientProvider retryPolicy, MetaResolver tracker) {
        return Preconditions.checkNotNull(instance.provideMetaProfileApi(soaHeaders, authInterceptor, retryPolicy, tracker));
    }

    @Override
    public ProfileRemoteDataSource get() {
        // Only authInterceptor, retryPolicy and tracker are resolved here, in that order;
        // soaHeaders is passed as the field itself.
        return provideNetworkClient(module, this.soaHeaders, this.authInterceptor.get(), this.retryPolicy.get(), this.tracker.get());
    }
}
