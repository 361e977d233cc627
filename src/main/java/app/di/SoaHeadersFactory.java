/*
 * Supplies a SuggestionsApi through the IxbeNorModule's provideSuggestionsApi. It resolves
 * ApiDomains, an AccessTokenProvider and an HttpClientProvider on each get() call. The SoaHeaders
 * provider is handed over unresolved. When and how often headers are read is therefore left to the
 * module and what it builds.
 */
package app.di;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import app.session5.AccessTokenProvider;
import app.session5.ApiDomains;
import app.network2.HttpClientProvider;
import partner.preference.api.SuggestionsApi;

import javax.inject.Provider;

public final class SoaHeadersFactory implements dagger.internal.Factory<SuggestionsApi> {
    private final IxbeNorModule component;

    /**
     * Never resolved by this factory; it is forwarded as a Provider, so the headers are not read
     * when get() runs.
     */
    private final Provider<SoaHeaders> headersProvider;

    /**
     * Resolved first in get() and passed to the module as apiDomains.
     */
    private final Provider<ApiDomains> firstProvider;

    /**
     * Resolved second and passed as accessTokenProvider.
     */
    private final Provider<AccessTokenProvider> secondProvider;

    /**
     * Resolved third and passed as networkClientProvider.
     */
    private final Provider<HttpClientProvider> thirdProvider;

    public SoaHeadersFactory(IxbeNorModule component,
                             Provider<SoaHeaders> headersProvider, Provider<ApiDomains> firstProvider,
                             Provider<AccessTokenProvider> secondProvider, Provider<HttpClientProvider> thirdProvider) {
        this.component = component;
        this.headersProvider = headersProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static SoaHeadersFactory create(IxbeNorModule component,
                                           Provider<SoaHeaders> headersProvider, Provider<ApiDomains> firstProvider,
                                           Provider<AccessTokenProvider> secondProvider, Provider<HttpClientProvider> thirdProvider) {
        return new SoaHeadersFactory(component, headersProvider, firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Mixes a Provider parameter with resolved values. A caller using this directly must therefore
     * supply the headers as a Provider, not as a SoaHeaders object. A null module result throws a
     * NullPointerException through checkNotNullFromProvides.
     */
    public static SuggestionsApi proxyProvide(IxbeNorModule component, Provider<SoaHeaders> headersProvider,
                                              ApiDomains apiDomains, AccessTokenProvider accessTokenProvider,
                                              HttpClientProvider networkClientProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSuggestionsApi(headersProvider, apiDomains, accessTokenProvider,
                networkClientProvider));
    }

    @Override
    public SuggestionsApi get() {
        // Java evaluates the arguments left to right, so if ApiDomains resolution throws, the
        // token and client providers are never resolved.
        return proxyProvide(component, headersProvider, firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
