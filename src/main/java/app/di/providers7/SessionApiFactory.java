/*
 * Factory for the PhotoConfigApi, produced by MemberPhotoModule.provideMemberPhotoLoginApi from
 * SoaHeaders, ApiDomains, an HttpClientProvider and an AuthSession. It implements
 * injection.Factory and checks through injection.NullChecks, instead of the dagger.internal types
 * the other factories here use. Its shape is otherwise the same: create stores the Providers,
 * get() resolves all of them except the headers, and provideInstance checks the module's output.
 */
package app.di.providers7;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.network2.HttpClientProvider;
import app.session5.ApiDomains;
import auth.AuthSession;
import member.photo.api.PhotoConfigApi;

import javax.inject.Provider;

public final class SessionApiFactory implements injection.Factory<PhotoConfigApi> {

    private final MemberPhotoModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> sessionProvider;
    private final Provider<HttpClientProvider> tokenProvider;

    /**
     * Despite its name, dispatcherProvider holds the AuthSession source. This is the only factory
     * in the package that takes an AuthSession.
     */
    private final Provider<AuthSession> dispatcherProvider;

    public SessionApiFactory(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> sessionProvider, Provider<HttpClientProvider> tokenProvider, Provider<AuthSession> dispatcherProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static  SessionApiFactory create(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> sessionProvider, Provider<HttpClientProvider> tokenProvider, Provider<AuthSession> dispatcherProvider) {
        return new  SessionApiFactory(module, soaHeadersProvider, sessionProvider, tokenProvider, dispatcherProvider);
    }

    public static PhotoConfigApi provideInstance(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, ApiDomains sessionProvider, HttpClientProvider tokenProvider, AuthSession dispatcherProvider) {

        return injection.NullChecks.checkNotNull(
                module.provideMemberPhotoLoginApi(
                        soaHeadersProvider,
                        sessionProvider,
                        tokenProvider,
                        dispatcherProvider
                )
        );
    }

    @Override
    public PhotoConfigApi get() {
        // The AuthSession is resolved last, after ApiDomains and HttpClientProvider, and is handed
        // to the module as a value.
        return provideInstance(module, soaHeadersProvider, sessionProvider.get(), tokenProvider.get(), dispatcherProvider.get());
    }
}
