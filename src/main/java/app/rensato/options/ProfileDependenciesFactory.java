/*
 * Dagger factory that assembles an IxbeNorOptionsBuilder from an IncomeCurrencyMapper, a
 * PreferenceQueryRepository, an OptionNormalizer and a SortingCache. create stores the four
 * providers; each get resolves all four and passes them to newInstance, which calls the builder's
 * constructor, so a new builder is made on every call.
 */
package app.rensato.options;

import app.di.rensato.IncomeCurrencyMapper;
import dagger.internal.Factory;
import app.lookup.PreferenceQueryRepository;
import rensato.rules.OptionNormalizer;
import rensato.options.SortingCache;

import javax.inject.Provider;

/**
 * Builds a IxbeNorOptionsBuilder from four dependencies; field names do not follow their
 * types, so match by type, not by name.
 */
public final class ProfileDependenciesFactory implements Factory<IxbeNorOptionsBuilder> {
    /**
     * Declared first, but taken last by the constructor, create, newInstance and get; the
     * SortingCache always goes in the fourth position.
     */
    private final Provider<SortingCache> configProvider;
    private final Provider<IncomeCurrencyMapper> repositoryProvider;
    private final Provider<PreferenceQueryRepository> resolverProvider;
    private final Provider<OptionNormalizer> settingsProvider;

    public ProfileDependenciesFactory(Provider<IncomeCurrencyMapper> repositoryProvider, Provider<PreferenceQueryRepository> resolverProvider, Provider<OptionNormalizer> settingsProvider, Provider<SortingCache> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resolverProvider = resolverProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    public static ProfileDependenciesFactory create(Provider<IncomeCurrencyMapper> repositoryProvider, Provider<PreferenceQueryRepository> resolverProvider, Provider<OptionNormalizer> settingsProvider, Provider<SortingCache> configProvider) {
        return new ProfileDependenciesFactory(repositoryProvider, resolverProvider, settingsProvider, configProvider);
    }

    public static IxbeNorOptionsBuilder newInstance(IncomeCurrencyMapper repository, PreferenceQueryRepository resolver, OptionNormalizer settings, SortingCache config) {
        return new IxbeNorOptionsBuilder(repository, resolver, settings, config);
    }

    @Override
    public IxbeNorOptionsBuilder get() {
        // The providers are resolved left to right, so the mapper is obtained before the cache,
        // and an exception from any of them stops construction before the builder exists.
        return newInstance(this.repositoryProvider.get(), this.resolverProvider.get(), this.settingsProvider.get(), this.configProvider.get());
    }
}
