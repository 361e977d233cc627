/*
 * Supplies a GuestApi through RegistrationModule.createGuestApi from SOA headers, API domains and
 * an HTTP client provider. Unlike ProfileHeaderFactory and IdentityFactory, it passes no access
 * token provider and no AuthSession. The headers Provider passes through unresolved, so the module
 * chooses when to read it, while the other two inputs are resolved on each get(). A null result
 * from the module is rejected.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import guest.auth.GuestApi;
import app.network2.HttpClientProvider;
import app.session5.ApiDomains;

public final class SoaHeaderedServiceFactory implements Factory<GuestApi> {

    private final RegistrationModule module;

    /**
     * Never resolved by this class.
     */
    private final Provider<SoaHeaders> soaHeadersProvider;

    /**
     * Supplies ApiDomains, the first resolved argument after the header provider.
     */
    private final Provider<ApiDomains> firstDependencyProvider;

    /**
     * Supplies the HTTP client provider, the last argument to createGuestApi.
     */
    private final Provider<HttpClientProvider> secondDependencyProvider;

    /**
     * Only stores the providers, so no dependency is built at construction time.
     */
    public SoaHeaderedServiceFactory(RegistrationModule module,
                                     Provider<SoaHeaders> soaHeadersProvider,
                                     Provider<ApiDomains> firstDependencyProvider,
                                     Provider<HttpClientProvider> secondDependencyProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    public static SoaHeaderedServiceFactory create(RegistrationModule module,
                                                   Provider<SoaHeaders> soaHeadersProvider,
                                                   Provider<ApiDomains> firstDependencyProvider,
                                                   Provider<HttpClientProvider> secondDependencyProvider) {
        return new SoaHeaderedServiceFactory(module, soaHeadersProvider, firstDependencyProvider,
                secondDependencyProvider);
    }

    /**
     * The second parameter is a Provider, not a headers value; throws NullPointerException when
     * the module returns null.
     */
    public static GuestApi provideHeaderedService(RegistrationModule module,
                                                  Provider<SoaHeaders> soaHeadersProvider,
                                                  ApiDomains firstDependency,
                                                  HttpClientProvider secondDependency) {
        return Preconditions.checkNotNullFromProvides(module.createGuestApi(soaHeadersProvider, firstDependency, secondDependency));
    }

    @Override
    public GuestApi get() {
        // Resolves the domains before the HTTP client on each call and forwards soaHeadersProvider
        // unchanged.
        return provideHeaderedService(module, soaHeadersProvider, firstDependencyProvider.get(),
                secondDependencyProvider.get());
    }
}
