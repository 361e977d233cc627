package rensato.filter;

import app.lookup.RensaToOptionStore;
import app.lookup.PreferenceQueryRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for RensaToOptionRepository. Each get() call resolves both providers again and builds
 * a new repository, so any sharing comes only from how the providers themselves are scoped.
 */
public final class CacheFactory implements Factory<RensaToOptionRepository> {
    private final Provider<PreferenceQueryRepository> cacheProvider;

    private final Provider<RensaToOptionStore> configProvider;

    public CacheFactory(Provider<PreferenceQueryRepository> provider, Provider<RensaToOptionStore> provider2) {
        this.cacheProvider = provider;
        this.configProvider = provider2;
    }

    public static CacheFactory create(Provider<PreferenceQueryRepository> provider, Provider<RensaToOptionStore> provider2) {
        return new CacheFactory(provider, provider2);
    }

    public static RensaToOptionRepository newInstance(PreferenceQueryRepository preferenceQueryRepository, RensaToOptionStore rensaToOptionStore) {
        return new RensaToOptionRepository(preferenceQueryRepository, rensaToOptionStore);
    }

    @Override
    public RensaToOptionRepository get() {
        // Argument order follows the repository constructor: the preference query repository
        // first, then the option store.
        return newInstance(this.cacheProvider.get(), this.configProvider.get());
    }
}
