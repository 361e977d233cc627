/*
 * Dagger factory that produces a PrivacySettingsApi by delegating to
 * MemberPhotoModule.provideAccountSettings. The component builds it through create, with one
 * Provider per dependency. Each get() resolves the ApiDomains, HttpClientProvider and
 * AccessTokenProvider instances, then hands them to the static provideInstance together with the
 * SoaHeaders Provider, which stays unresolved. The static method can also be called directly with
 * values that are already built.
 */
package app.di.providers7;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.network2.HttpClientProvider;
import app.privacysettings.PrivacySettingsApi;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;

import javax.inject.Provider;

public final class AccountSettingsFactory implements dagger.internal.Factory<PrivacySettingsApi> {

    private final MemberPhotoModule module;
    private final Provider<ApiDomains> firstProvider;
    private final Provider<HttpClientProvider> secondProvider;

    private final Provider<SoaHeaders> soaHeadersProvider;

    private final Provider<AccessTokenProvider> thirdProvider;

    public AccountSettingsFactory(
            MemberPhotoModule module,
            Provider<ApiDomains> firstProvider,
            Provider<HttpClientProvider> secondProvider,
            Provider<SoaHeaders> soaHeadersProvider,
            Provider<AccessTokenProvider> thirdProvider
    ) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.soaHeadersProvider = soaHeadersProvider;
        this.thirdProvider = thirdProvider;
    }

    public static AccountSettingsFactory create(
            MemberPhotoModule module,
            Provider<ApiDomains> firstProvider,
            Provider<HttpClientProvider> secondProvider,
            Provider<SoaHeaders> soaHeadersProvider,
            Provider<AccessTokenProvider> thirdProvider
    ) {
        return new AccountSettingsFactory(module, firstProvider, secondProvider, soaHeadersProvider, thirdProvider);
    }

    /**
     * soaHeadersProvider is passed on as a Provider, so the module decides when and how often to
     * read the headers. Dagger's Preconditions.checkNotNull throws NullPointerException if the
     * module returns null, so a null PrivacySettingsApi never enters the graph.
     */
    public static PrivacySettingsApi provideInstance(
            MemberPhotoModule module,
            ApiDomains first,
            HttpClientProvider second,
            Provider<SoaHeaders> soaHeadersProvider,
            AccessTokenProvider third
    ) {

        return dagger.internal.Preconditions.checkNotNull(
                module.provideAccountSettings(
                        first,
                        second,
                        soaHeadersProvider,
                        third
                )
        );
    }

    @Override
    public PrivacySettingsApi get() {
        // Java evaluates arguments left to right, so firstProvider, secondProvider and
        // thirdProvider are queried in that order. Nothing is cached here, so every get() asks the
        // module again.
        return provideInstance(module, firstProvider.get(), secondProvider.get(), soaHeadersProvider, thirdProvider.get());
    }
}
