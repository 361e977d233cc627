/*
 * Combines an IncomeCurrencyMapper, a PreferenceQueryRepository and an OptionNormalizer into an
 * IxbeNorMapper, which receives them in that order. The static provide takes the three values
 * directly, and get() first draws them from the held providers.
 */
package app.di.preference;

import javax.inject.Provider;

import app.di.rensato.IncomeCurrencyMapper;

import app.lookup.PreferenceQueryRepository;

import rensato.rules.OptionNormalizer;

import dagger.internal.Factory;

/**
 * Builds a new IxbeNorMapper on every call from three providers. Nothing is held between
 * calls.
 */
public final class RecommendationFilterFactory implements Factory<IxbeNorMapper> {
    /**
     * Supplies the IncomeCurrencyMapper, which is passed as the first constructor argument.
     */
    private final Provider<IncomeCurrencyMapper> dataProvider;

    private final Provider<PreferenceQueryRepository> configProvider;

    /**
     * Supplies the OptionNormalizer, which provide receives under the parameter name subValueRepo.
     */
    private final Provider<OptionNormalizer> handlerProvider;

    public RecommendationFilterFactory(
            Provider<IncomeCurrencyMapper> dataProvider,
            Provider<PreferenceQueryRepository> configProvider,
            Provider<OptionNormalizer> handlerProvider
    ) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
    }

    public static RecommendationFilterFactory create(
            Provider<IncomeCurrencyMapper> dataProvider,
            Provider<PreferenceQueryRepository> configProvider,
            Provider<OptionNormalizer> handlerProvider
    ) {
        return new RecommendationFilterFactory(dataProvider, configProvider, handlerProvider);
    }

    /**
     * Callers that already hold the three values can use this directly, and no null check is
     * applied to the result.
     */
    public static IxbeNorMapper provide(
            IncomeCurrencyMapper preferenceKeyMapper,
            PreferenceQueryRepository preferenceRepo,
            OptionNormalizer subValueRepo
    ) {
        return new IxbeNorMapper(
                preferenceKeyMapper,
                preferenceRepo,
                subValueRepo);
    }

    @Override
    public IxbeNorMapper get() {
        // Java evaluates the arguments left to right, so the data, config and handler providers
        // are read in that order on every call.
        return provide(dataProvider.get(), configProvider.get(), handlerProvider.get());
    }
}
