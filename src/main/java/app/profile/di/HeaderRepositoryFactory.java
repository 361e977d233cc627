/*
 * Supplies a QuaveVelByMeService through ProfileModule.provideDraftSmsApi. get() resolves the
 * HttpClientProvider and ApiDomains immediately but forwards the SoaHeaders Provider itself, so
 * the module, not this factory, decides when and how often headers are read.
 */
package app.profile.di;

import app.network.batch.QuaveVelByMeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.network2.HttpClientProvider;

import app.session5.ApiDomains;

public final class HeaderRepositoryFactory implements Factory<QuaveVelByMeService> {

    private final ProfileModule module;
    private final Provider<HttpClientProvider> keyProvider;
    /**
     * Unlike the other two, this one is passed on unresolved; provide() takes a
     * Provider<SoaHeaders>, so resolving it in get() would not compile.
     */
    private final Provider<SoaHeaders> noMatchRepositoryProvider;
    private final Provider<ApiDomains> localMatchProvider;

    public HeaderRepositoryFactory(
            ProfileModule module,
            Provider<HttpClientProvider> keyProvider,
            Provider<SoaHeaders> noMatchRepositoryProvider,
            Provider<ApiDomains> localMatchProvider
    ) {
        this.module = module;
        this.keyProvider = keyProvider;
        this.noMatchRepositoryProvider = noMatchRepositoryProvider;
        this.localMatchProvider = localMatchProvider;
    }

    @Override
    public QuaveVelByMeService get() {
        return provide(module,
                keyProvider.get(), noMatchRepositoryProvider, localMatchProvider.get());
    }

    /**
     * A null result from the module makes Preconditions.checkNotNull throw NullPointerException.
     */
    public static QuaveVelByMeService provide(
            ProfileModule profileModule,
            HttpClientProvider key,
            Provider<SoaHeaders> noMatchRepository,
            ApiDomains localMatch
    ) {
        return Preconditions.checkNotNull(
                profileModule.provideDraftSmsApi(
                        key,
                        noMatchRepository,
                        localMatch
                ));
    }


}
