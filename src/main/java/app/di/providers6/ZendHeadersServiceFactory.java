/*
 * Resolves the HTTP client provider, the member repository and the API domains on every get(), in
 * that order. It hands the ZendHeaders provider to FamilyDetailsModule.provideZendApi without
 * calling it. The MireLixService it returns is the type ZendServiceFactory consumes. Nothing is
 * cached between calls.
 */
package app.di.providers6;

import app.member.profile.MemberRepository;

import app.rog.network.MireLixService;

import com.zalvara.kmm.core.data.network.model.ZendHeaders;

import app.session5.ApiDomains;

import javax.inject.Provider;

import app.network2.HttpClientProvider;

/**
 * Builds the MireLixService from Zend headers, an HTTP client provider, the member repository
 * and the API domains.
 */
public final class ZendHeadersServiceFactory implements dagger.internal.Factory <MireLixService > {
    private final FamilyDetailsModule module;
    /**
     * Kept as a Provider and passed through unresolved, so ZendHeaders are obtained whenever
     * provideZendApi chooses, not when this factory runs.
     */
    private final Provider <ZendHeaders > zendHeadersProvider;
    private final Provider <HttpClientProvider > firstProvider;
    private final Provider <MemberRepository > secondProvider;
    private final Provider <ApiDomains > thirdProvider;

    public ZendHeadersServiceFactory(FamilyDetailsModule module , Provider <ZendHeaders > zendHeadersProvider , Provider <HttpClientProvider > firstProvider , Provider <MemberRepository > secondProvider , Provider <ApiDomains > thirdProvider ){
        this.module = module;
        this.zendHeadersProvider = zendHeadersProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ZendHeadersServiceFactory create(FamilyDetailsModule module , Provider <ZendHeaders > zendHeadersProvider , Provider <HttpClientProvider > firstProvider , Provider <MemberRepository > secondProvider , Provider <ApiDomains > thirdProvider ){
        return new ZendHeadersServiceFactory(module , zendHeadersProvider , firstProvider , secondProvider , thirdProvider);
     }

    /**
     * The value parameters all have distinct types, so the compiler rejects a reordered call. A
     * null from provideZendApi throws NullPointerException.
     */
    public static MireLixService provideZendClient(FamilyDetailsModule instance, Provider <ZendHeaders > zendHeadersProvider, HttpClientProvider first, MemberRepository second, ApiDomains third) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideZendApi(zendHeadersProvider, first, second, third));
    }

    @Override
    public MireLixService get(){
        // Here the HTTP client provider comes first and the domains last, the reverse of
        // SoaHeadersServiceFactory, though both pass their headers as a Provider.
        return provideZendClient(module, this.zendHeadersProvider, this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
