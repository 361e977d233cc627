/*
 * Dagger factory for the MemberPhotoUploadApi, produced by
 * MemberPhotoModule.provideMemberPhotoUploadApi. Besides the headers and ApiDomains, it needs an
 * OkHttpClient, an Android Context and a FileInformationProvider, and the module receives all
 * three already resolved. get() fetches these four dependencies and leaves the SoaHeaders Provider
 * unresolved. provideInstance null-checks what the module returns.
 */
package app.di.providers7;

import android.content.Context;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.session5.ApiDomains;
import filepath.uri.FileInformationProvider;
import member.photo.api.MemberPhotoUploadApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpServiceFactory implements dagger.internal.Factory<MemberPhotoUploadApi> {

    private final MemberPhotoModule module;
    private final Provider<SoaHeaders> soaHeadersProvider;
    private final Provider<ApiDomains> sessionProvider;
    private final Provider<OkHttpClient> okHttpProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FileInformationProvider> storageProvider;

    /**
     * The constructor only stores the module and the Provider handles. Nothing is resolved here,
     * so creating the factory builds none of its dependencies.
     */
    public HttpServiceFactory(MemberPhotoModule module,
                              Provider<SoaHeaders> soaHeadersProvider,
                              Provider<ApiDomains> sessionProvider,
                              Provider<OkHttpClient> okHttpProvider,
                              Provider<Context> contextProvider,
                              Provider<FileInformationProvider> storageProvider) {
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.sessionProvider = sessionProvider;
        this.okHttpProvider = okHttpProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static  HttpServiceFactory create(MemberPhotoModule module,
                                             Provider<SoaHeaders> soaHeadersProvider,
                                             Provider<ApiDomains> sessionProvider,
                                             Provider<OkHttpClient> okHttpProvider,
                                             Provider<Context> contextProvider,
                                             Provider<FileInformationProvider> storageProvider) {
        return new  HttpServiceFactory(
                module,
                soaHeadersProvider,
                sessionProvider,
                okHttpProvider,
                contextProvider,
                storageProvider
        );
    }

    /**
     * Four of these parameters keep Provider-style names but are plain values; only
     * soaHeadersProvider is still a Provider. A null from the module raises NullPointerException
     * through Dagger's Preconditions.
     */
    public static MemberPhotoUploadApi provideInstance(
            MemberPhotoModule module,
            Provider<SoaHeaders> soaHeadersProvider,
            ApiDomains sessionProvider,
            OkHttpClient okHttpProvider,
            Context contextProvider,
            FileInformationProvider storageProvider
    ) {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideMemberPhotoUploadApi(
                        soaHeadersProvider,
                        sessionProvider,
                        okHttpProvider,
                        contextProvider,
                        storageProvider
                )
        );
    }

    @Override
    public MemberPhotoUploadApi get() {
        // On each call the order of resolution is ApiDomains, OkHttpClient, Context, then
        // FileInformationProvider. This factory does not cache the returned API.
        return provideInstance(
                module,
                soaHeadersProvider,
                sessionProvider.get(),
                okHttpProvider.get(),
                contextProvider.get(),
                storageProvider.get()
        );
    }
}
