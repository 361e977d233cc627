/*
 * Produces the RecordDao from an AppDatabase and a DispatcherProvider, which the static
 * provideRecordDao passes to FeatureModule.provideCountryPhoneCodeDao.
 * CountryPhoneCodeRepositoryFactory takes a RecordDao as one of its inputs.
 */
package app.di.providers4;

import app.database2.AppDatabase;
import app.dispatchers.DispatcherProvider;
import storage.dao.RecordDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordDaoFactory implements Factory<RecordDao> {
    private final FeatureModule module;
    private final Provider<AppDatabase> clientProvider;
    private final Provider<DispatcherProvider> tokenProvider;

    public RecordDaoFactory(FeatureModule module2, Provider<AppDatabase> clientProvider2, Provider<DispatcherProvider> tokenProvider2) {
        this.module = module2;
        this.clientProvider = clientProvider2;
        this.tokenProvider = tokenProvider2;
    }

    /**
     * Resolves the database before the dispatcher; an exception from the first leaves the second
     * unrequested.
     */
    @Override
    public RecordDao get() {
        return provideRecordDao(this.module, this.clientProvider.get(), this.tokenProvider.get());
    }

    public static RecordDaoFactory create(FeatureModule module2, Provider<AppDatabase> clientProvider2, Provider<DispatcherProvider> tokenProvider2) {
        return new RecordDaoFactory(module2, clientProvider2, tokenProvider2);
    }

    public static RecordDao provideRecordDao(FeatureModule module2, AppDatabase database, DispatcherProvider logger) {
        // The dispatcher arrives as the parameter named logger; a null DAO becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.provideCountryPhoneCodeDao(database, logger));
    }
}
