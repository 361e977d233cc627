/*
 * Supplies a BatchMessagesService through ProfileModule.provideSendSmsApi, in the same shape as
 * HeaderRepositoryFactory. On each get() the HttpClientProvider and ApiDomains are resolved, while
 * the SoaHeaders Provider is forwarded unresolved, leaving any header lookup to the module.
 */
package app.profile.di;

import app.network.batch.BatchMessagesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import app.network2.HttpClientProvider;

import app.session5.ApiDomains;

public final class HeaderSourceFactory implements Factory<BatchMessagesService> {

    private final ProfileModule module;
    private final Provider<HttpClientProvider> keyProvider;
    /**
     * Passed on as a Provider, since provide() declares Provider<SoaHeaders>; calling get() on it
     * in get() would not match that parameter.
     */
    private final Provider<SoaHeaders> noMatchRepositoryProvider;
    private final Provider<ApiDomains> localMatchProvider;

    public HeaderSourceFactory(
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
    public BatchMessagesService get() {
        return provide(module,
                keyProvider.get(), noMatchRepositoryProvider, localMatchProvider.get());
    }

    /**
     * Throws NullPointerException through Preconditions.checkNotNull if the module returns null.
     */
    public static BatchMessagesService provide(
            ProfileModule profileModule,
            HttpClientProvider key,
            Provider<SoaHeaders> noMatchRepository,
            ApiDomains localMatch
    ) {
        return Preconditions.checkNotNull(
                profileModule.provideSendSmsApi(
                        key,
                        noMatchRepository,
                        localMatch
                ));
    }


}
