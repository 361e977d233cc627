/*
 * Supplies an AboutMeApi through RegistrationModule.createTemplateApi from SOA headers, API
 * domains, an access token provider and an HTTP client provider. The headers remain a Provider
 * that is passed straight to the module, while the other three are resolved on each get(). The
 * inputs match IdentityFactory's except that no AuthSession is passed. A null result from the
 * module is rejected.
 */
package app.di.providers4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.aboutme.api.AboutMeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network2.HttpClientProvider;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;

public final class ProfileHeaderFactory implements Factory<AboutMeApi> {

    private final RegistrationModule module;

    /**
     * Never resolved here, so the module can read headers lazily or repeatedly.
     */
    private final Provider<SoaHeaders> soaHeadersProvider;

    /**
     * Supplies ApiDomains, the first resolved argument after the header provider.
     */
    private final Provider<ApiDomains> firstDependencyProvider;

    private final Provider<AccessTokenProvider> secondDependencyProvider;

    /**
     * Supplies the HTTP client provider, the last argument to createTemplateApi.
     */
    private final Provider<HttpClientProvider> thirdDependencyProvider;

    /**
     * Only stores the providers; nothing is built at construction time.
     */
    public ProfileHeaderFactory(RegistrationModule module,
                                Provider<SoaHeaders> soaHeadersProvider,
                                Provider<ApiDomains> firstDependencyProvider,
                                Provider<AccessTokenProvider> secondDependencyProvider,
                                Provider<HttpClientProvider> thirdDependencyProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
        this.thirdDependencyProvider = thirdDependencyProvider;
    }

    public static ProfileHeaderFactory create(RegistrationModule module,
                                              Provider<SoaHeaders> soaHeadersProvider,
                                              Provider<ApiDomains> firstDependencyProvider,
                                              Provider<AccessTokenProvider> secondDependencyProvider,
                                              Provider<HttpClientProvider> thirdDependencyProvider) {
        return new ProfileHeaderFactory(module, soaHeadersProvider, firstDependencyProvider, secondDependencyProvider, thirdDependencyProvider);
    }

    /**
     * The second parameter is the header Provider itself, so a caller must pass a provider rather
     * than a headers value; throws NullPointerException on a null module result.
     */
    public static AboutMeApi provideProfileHeader(RegistrationModule module,
                                                             Provider<SoaHeaders> soaHeadersProvider,
                                                             ApiDomains first,
                                                             AccessTokenProvider second,
                                                             HttpClientProvider third) {
        return Preconditions.checkNotNullFromProvides(module.createTemplateApi(soaHeadersProvider, first, second, third));
    }

    @Override
    public AboutMeApi get() {
        // Resolves the domains, token provider and HTTP client in that order on each call, and
        // forwards the header provider as it is.
        return provideProfileHeader(module, soaHeadersProvider, firstDependencyProvider.get(), secondDependencyProvider.get(), thirdDependencyProvider.get());
    }
}
