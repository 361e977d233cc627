/*
 * Builds the FamilyDetailsApi from SoaHeaders, API domains, an HTTP client provider and an access
 * token provider through FamilyDetailsModule.provideFamilyNetworkApi. The headers reach the module
 * as an unresolved Provider, while the other three are resolved on each get(). The resulting API
 * is the type ServiceWithDependenciesFactory consumes.
 */
package app.di.providers6;

import app.family.network.FamilyDetailsApi;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;

import javax.inject.Provider;

import app.network2.HttpClientProvider;

public final class SoaHeadersServiceFactory implements dagger.internal.Factory <FamilyDetailsApi > {
    private final FamilyDetailsModule module;
    private final Provider <SoaHeaders > soaHeadersProvider;
    /**
     * firstProvider yields ApiDomains, secondProvider the HttpClientProvider and thirdProvider the
     * AccessTokenProvider. The calls in get() follow this numbering.
     */
    private final Provider <ApiDomains > firstProvider;
    private final Provider <HttpClientProvider > secondProvider;
    private final Provider <AccessTokenProvider > thirdProvider;

    public SoaHeadersServiceFactory(FamilyDetailsModule module , Provider <SoaHeaders > soaHeadersProvider , Provider <ApiDomains > firstProvider , Provider <HttpClientProvider > secondProvider , Provider <AccessTokenProvider > thirdProvider ){
        this.module = module;
        this.soaHeadersProvider = soaHeadersProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static SoaHeadersServiceFactory create(FamilyDetailsModule module , Provider <SoaHeaders > soaHeadersProvider , Provider <ApiDomains > firstProvider , Provider <HttpClientProvider > secondProvider , Provider <AccessTokenProvider > thirdProvider ){
        return new SoaHeadersServiceFactory(module , soaHeadersProvider , firstProvider , secondProvider , thirdProvider);
     }

    /**
     * SoaHeaders stays a Provider here, so this factory never calls its get(); how often headers
     * are read is left to provideFamilyNetworkApi. A null API raises NullPointerException.
     */
    public static FamilyDetailsApi provideHeadersService(FamilyDetailsModule instance, Provider <SoaHeaders > soaHeadersProvider, ApiDomains first, HttpClientProvider second, AccessTokenProvider third) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFamilyNetworkApi(soaHeadersProvider, first, second, third));
    }

    @Override
    public FamilyDetailsApi get(){
        // Evaluates the domains, the client and the token provider left to right. If one throws,
        // the providers after it are never asked.
        return provideHeadersService(module, this.soaHeadersProvider, this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
