/*
 * Builds a ContactFilterOptionMapper from an AppPreferenceHelper, an IncomeCurrencyMapper and a
 * PreferenceQueryRepository. The constructor, create, provide and the mapper's own constructor all
 * take these three in that order. get() reads one value from each provider and passes them to
 * provide. The result is not kept, so each get() builds a new mapper.
 */
package app.di.preference;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import javax.inject.Provider;

import app.di.rensato.IncomeCurrencyMapper;

import app.lookup.PreferenceQueryRepository;

import dagger.internal.Factory;

public final class PreferenceServiceFactory implements Factory<ContactFilterOptionMapper> {
    private final Provider<AppPreferenceHelper> preferenceProvider;

    /**
     * Supplies the IncomeCurrencyMapper, which provide receives as preferenceKeyMapper.
     */
    private final Provider<IncomeCurrencyMapper> keyProvider;

    /**
     * Supplies the PreferenceQueryRepository, which is the third constructor argument.
     */
    private final Provider<PreferenceQueryRepository> configProvider;

    public PreferenceServiceFactory(
            Provider<AppPreferenceHelper> preferenceProvider,
            Provider<IncomeCurrencyMapper> keyProvider,
            Provider<PreferenceQueryRepository> configProvider
    ) {
        this.preferenceProvider = preferenceProvider;
        this.keyProvider = keyProvider;
        this.configProvider = configProvider;
    }

    public static PreferenceServiceFactory create(
            Provider<AppPreferenceHelper> preferenceProvider,
            Provider<IncomeCurrencyMapper> keyProvider,
            Provider<PreferenceQueryRepository> configProvider
    ) {
        return new PreferenceServiceFactory(preferenceProvider, keyProvider, configProvider);
    }

    public static ContactFilterOptionMapper provide(
            AppPreferenceHelper preferenceHelper,
            IncomeCurrencyMapper preferenceKeyMapper,
            PreferenceQueryRepository preferenceRepo
    ) {
        // Calls the constructor directly, so there is no null check here, unlike the module-backed
        // factories.
        return new ContactFilterOptionMapper(
                preferenceHelper,
                preferenceKeyMapper,
                preferenceRepo);
    }

    @Override
    public ContactFilterOptionMapper get() {
        // Java evaluates the arguments left to right, so the providers are read in the order
        // preference helper, mapper, repository.
        return provide(preferenceProvider.get(),
                keyProvider.get(),
                configProvider.get());
    }
}
