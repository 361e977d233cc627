/*
 * Supplies a RegEventTracker from RegistrationModule.createRegEventApi, given SOA headers, API
 * domains, an access token provider, the auth session and an HTTP client provider. The SoaHeaders
 * provider is handed to the module unresolved, so the module decides when and how often headers
 * are read. The other four inputs are resolved once per get(). The module's result is null-checked
 * before it is returned.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.brilefen.RegEventTracker;
import auth.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.HttpClientProvider;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;

public final class IdentityFactory implements Factory<RegEventTracker> {

    private final RegistrationModule module;

    /**
     * Stays a Provider all the way through, and this class never calls get on it.
     */
    private final Provider<SoaHeaders> soaHeadersProvider;

    /**
     * Supplies ApiDomains, the first resolved value passed after the header provider.
     */
    private final Provider<ApiDomains> firstDependencyProvider;

    /**
     * Supplies the AccessTokenProvider, the second resolved value.
     */
    private final Provider<AccessTokenProvider> secondDependencyProvider;

    /**
     * Supplies the AuthSession; ProfileHeaderFactory builds its API with the same inputs except
     * this one.
     */
    private final Provider<AuthSession> thirdDependencyProvider;

    private final Provider<HttpClientProvider> fourthDependencyProvider;

    /**
     * Stores the five providers without resolving any of them.
     */
    public IdentityFactory(RegistrationModule module, Provider<SoaHeaders> soaHeadersProvider,
                           Provider<ApiDomains> firstDependencyProvider,
                           Provider<AccessTokenProvider> secondDependencyProvider, Provider<AuthSession> thirdDependencyProvider, Provider<HttpClientProvider> fourthDependencyProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
        this.thirdDependencyProvider = thirdDependencyProvider;
        this.fourthDependencyProvider = fourthDependencyProvider;
    }

    /**
     * Static entry point that forwards every provider to the constructor in the same order.
     */
    public static IdentityFactory create(RegistrationModule module,
                                         Provider<SoaHeaders> soaHeadersProvider,
                                         Provider<ApiDomains> firstDependencyProvider,
                                         Provider<AccessTokenProvider> secondDependencyProvider,
                                         Provider<AuthSession> thirdDependencyProvider, Provider<HttpClientProvider> fourthDependencyProvider) {
        return new IdentityFactory(module, soaHeadersProvider, firstDependencyProvider, secondDependencyProvider, thirdDependencyProvider, fourthDependencyProvider);
    }

    /**
     * Mixed signature: the parameter after the module is a Provider of headers, not a headers
     * value, while the remaining four are resolved instances. A null result raises
     * NullPointerException.
     */
    public static RegEventTracker provideIdentity(RegistrationModule module,
                                                      Provider<SoaHeaders> soaHeadersProvider,
                                                      ApiDomains first,
                                                      AccessTokenProvider second, AuthSession third,
                                                      HttpClientProvider fourth) {
        return Preconditions.checkNotNullFromProvides(module.createRegEventApi(soaHeadersProvider, first, second, third, fourth));
    }

    @Override
    public RegEventTracker get() {
        // Resolves the domains, token provider, session and HTTP client in that order on each
        // call, but passes soaHeadersProvider through unchanged.
        return provideIdentity(module, soaHeadersProvider, firstDependencyProvider.get(), secondDependencyProvider.get(), thirdDependencyProvider.get(), fourthDependencyProvider.get());
    }
}
