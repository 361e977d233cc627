/*
 * Dagger factory that yields the MemberPhotosApi from MemberPhotoModule.provideMemberPhotoApi.
 * get() resolves the ApiDomains source held in clientProvider and the HttpClientProvider source
 * held in sessionProvider. It forwards the SoaHeaders Provider unresolved, and the static
 * provideInstance rejects a null result.
 */
package app.di.providers7;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.network2.HttpClientProvider;
import app.session5.ApiDomains;
import member.photo.api.MemberPhotosApi;

import javax.inject.Provider;

public final class ApiServiceFactory implements dagger.internal.Factory<MemberPhotosApi> {

    private final MemberPhotoModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> clientProvider;

    private final Provider<HttpClientProvider> sessionProvider;

    public ApiServiceFactory(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> clientProvider, Provider<HttpClientProvider> sessionProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
    }

    public static  ApiServiceFactory create(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> clientProvider, Provider<HttpClientProvider> sessionProvider) {
        return new  ApiServiceFactory(module, soaHeadersProvider, clientProvider, sessionProvider);
    }

    /**
     * The SoaHeaders argument stays a Provider, so the module reads the headers when it needs them
     * rather than once here. A null return from the module raises NullPointerException.
     */
    public static MemberPhotosApi provideInstance(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, ApiDomains clientProvider, HttpClientProvider sessionProvider) {

        return dagger.internal.Preconditions.checkNotNull(module.provideMemberPhotoApi(soaHeadersProvider, clientProvider, sessionProvider));
    }

    @Override
    public MemberPhotosApi get() {
        // Nothing is cached, so each call goes back through provideInstance and the module.
        return provideInstance(module, soaHeadersProvider, clientProvider.get(), sessionProvider.get());
    }
}
