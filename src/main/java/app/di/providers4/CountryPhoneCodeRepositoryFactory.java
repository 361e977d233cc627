/*
 * Assembles the CountryPhoneCodeRepository from three dependencies, a LocalStorage, a RecordDao
 * and a CountryPhoneCodeSource. get() resolves them and hands them in that order to
 * FeatureModule.provideCountryPhoneCodeRepository. The static method lets a caller that already
 * holds the three objects build the repository without providers.
 */
package app.di.providers4;

import app.prefs.LocalStorage;
import countryphonecode.repository.CountryPhoneCodeRepository;
import members.countryphone.CountryPhoneCodeSource;
import storage.dao.RecordDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryPhoneCodeRepositoryFactory implements Factory<CountryPhoneCodeRepository> {
    private final FeatureModule module;
    private final Provider<LocalStorage> cacheProvider;
    private final Provider<RecordDao> authProvider;
    private final Provider<CountryPhoneCodeSource> localProvider;

    public CountryPhoneCodeRepositoryFactory(FeatureModule module2, Provider<LocalStorage> cacheProvider2, Provider<RecordDao> authProvider2, Provider<CountryPhoneCodeSource> localProvider2) {
        this.module = module2;
        this.cacheProvider = cacheProvider2;
        this.authProvider = authProvider2;
        this.localProvider = localProvider2;
    }

    /**
     * Providers are resolved left to right, cache, auth, then local; if one throws, the later ones
     * are not asked.
     */
    @Override
    public CountryPhoneCodeRepository get() {
        return provideCountryPhoneCodeRepository(this.module, this.cacheProvider.get(), this.authProvider.get(), this.localProvider.get());
    }

    public static CountryPhoneCodeRepositoryFactory create(FeatureModule module2, Provider<LocalStorage> cacheProvider2, Provider<RecordDao> authProvider2, Provider<CountryPhoneCodeSource> localProvider2) {
        return new CountryPhoneCodeRepositoryFactory(module2, cacheProvider2, authProvider2, localProvider2);
    }

    public static CountryPhoneCodeRepository provideCountryPhoneCodeRepository(FeatureModule module2, LocalStorage cache, RecordDao auth, CountryPhoneCodeSource local) {
        // The argument order must match the module call; checkNotNullFromProvides rejects a null
        // repository with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.provideCountryPhoneCodeRepository(cache, auth, local));
    }
}
