/*
 * Dagger factory that builds a PreferenceService through
 * MemberPhotoModule.provideMemberPhotoPreferenceApi. The two eager dependencies, ApiDomains held
 * in sessionProvider and HttpClientProvider held in tokenProvider, are resolved inside get(). The
 * SoaHeaders Provider is handed over as it is.
 */
package app.di.providers7;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.network2.HttpClientProvider;
import app.preference.network.PreferenceService;
import app.session5.ApiDomains;

import javax.inject.Provider;

public final class AuthFactory implements dagger.internal.Factory<PreferenceService> {

    private final MemberPhotoModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> sessionProvider;
    private final Provider<HttpClientProvider> tokenProvider;

    public AuthFactory(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> sessionProvider, Provider<HttpClientProvider> tokenProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
    }

    public static  AuthFactory create(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> sessionProvider, Provider<HttpClientProvider> tokenProvider) {
        return new  AuthFactory(module, soaHeadersProvider, sessionProvider, tokenProvider);
    }

    /**
     * Arguments reach the module in the order the constructor took them: headers source,
     * ApiDomains, then HttpClientProvider. A null from the module fails at once with
     * NullPointerException instead of being injected.
     */
    public static PreferenceService provideInstance(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, ApiDomains sessionProvider, HttpClientProvider tokenProvider) {

        return dagger.internal.Preconditions.checkNotNull(
                module.provideMemberPhotoPreferenceApi(
                        soaHeadersProvider,
                        sessionProvider,
                        tokenProvider
                )
        );
    }

    @Override
    public PreferenceService get() {
        // sessionProvider is resolved before tokenProvider because of Java's left-to-right
        // argument evaluation. The result is not stored.
        return provideInstance(module, soaHeadersProvider, sessionProvider.get(), tokenProvider.get());
    }
}
