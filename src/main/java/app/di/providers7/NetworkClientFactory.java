/*
 * Dagger factory that yields the FileUploadApi through MemberPhotoModule.provideNetworkApi from
 * SoaHeaders, ApiDomains and an OkHttpClient. The headers stay behind their Provider, while
 * clientProvider (ApiDomains) and okHttpProvider are resolved on each get(). RepositoryFactory
 * takes a FileUploadApi as its only input.
 */
package app.di.providers7;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.session5.ApiDomains;
import app.upload.FileUploadApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientFactory implements dagger.internal.Factory<FileUploadApi> {

    private final MemberPhotoModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> clientProvider;

    private final Provider<OkHttpClient> okHttpProvider;

    public NetworkClientFactory(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> clientProvider, Provider<OkHttpClient> okHttpProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.clientProvider = clientProvider;
        this.okHttpProvider = okHttpProvider;

    }

    public static  NetworkClientFactory create(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> clientProvider, Provider<OkHttpClient> okHttpProvider) {
        return new  NetworkClientFactory(module, soaHeadersProvider, clientProvider, okHttpProvider);
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException if the module returns null,
     * so no null FileUploadApi is passed on.
     */
    public static FileUploadApi provideInstance(MemberPhotoModule module, Provider<SoaHeaders> soaHeadersProvider, ApiDomains clientProvider, OkHttpClient okHttpProvider) {

        return dagger.internal.Preconditions.checkNotNull(module.provideNetworkApi(soaHeadersProvider, clientProvider, okHttpProvider));
    }

    @Override
    public FileUploadApi get() {
        // Nothing is cached; each call reads ApiDomains first, then the OkHttpClient.
        return provideInstance(module, soaHeadersProvider, clientProvider.get(), okHttpProvider.get());
    }
}
