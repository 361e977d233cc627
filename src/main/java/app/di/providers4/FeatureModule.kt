/*
 * Builds the database, DAOs, lookup APIs and repositories that the lookup and country phone code
 * features use. Each DAO provider wraps one property of the AppDatabase from provideDatabase. A
 * JsonAssetLoader backs the local lookup and phone code sources, and provideLookupRemoteApi adds
 * the networked lookup client. provideLookupRepository and provideCountryPhoneCodeRepository
 * combine these, so the database and sources must be built before them.
 */
package app.di.providers4

import android.content.Context
import app.birthyear.YearOptionProvider
import app.birthyear.YearOptionSource
import app.chat.store.EntryDao
import app.chat.store.EntryDaoImpl
import app.chat.store.GroupDao
import app.chat.store.GroupDaoImpl
import app.chat.store.MessageDao
import app.chat.store.MessageDaoImpl
import app.chat.store.ReactionDao
import app.chat.store.ReactionDaoImpl
import app.database2.AppDatabase
import app.database3.AndroidDatabaseDriver
import app.database3.QueryFactory
import app.dispatchers.DispatcherProvider
import app.json3.JsonLookupMasterApi
import app.json3.LookupApiClient
import app.json3.LookupDataApi
import app.json3.LookupMasterApi
import app.lookup.repository.LookupApi
import app.lookup.repository.LookupRepositoryImpl
import app.location.cache.PlaceCacheDao
import app.network2.HttpClientProvider
import app.norsalio.datasource.IxbeNorRepository
import app.prefs.JsonAssetLoader
import app.prefs.LocalStorage
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import countryphonecode.repository.CountryPhoneCodeRepository
import countryphonecode.repository.CountryPhoneCodeRepositoryImpl
import guest.token.GuestTokenDataSource
import javax.inject.Provider
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import registration.profile.RegInputDataHolder
import storage.dao.RecordDao
import storage.dao.RecordDaoImpl
import app.date.DateProvider2

class FeatureModule {

    private companion object {
        /**
         * Passed unchanged as the last LookupRepositoryImpl argument; its meaning is decided
         * inside that class.
         */
        private const val VERSION = "3.1"
    }

    /**
     * Each call builds a fresh driver and AppDatabase, so DAOs built from separate calls do not
     * share one instance.
     */
    fun provideDatabase(applicationContext: Context): AppDatabase {

        val driver = AndroidDatabaseDriver(applicationContext)
        return QueryFactory(driver).createQueries()
    }

    /**
     * Each DAO provider wraps one AppDatabase property, here locationDao in ReactionDaoImpl; the
     * dispatcher parameter is not passed on.
     */
    fun provideReligionDao(
        db: AppDatabase,
        appCoroutineDispatchers: DispatcherProvider,
    ): ReactionDao = ReactionDaoImpl(db.locationDao)

    fun provideCountryDao(
        db: AppDatabase,
        appCoroutineDispatchers: DispatcherProvider,
    ): MessageDao = MessageDaoImpl(db.searchDao)

    fun provideCountryPhoneCodeDao(
        db: AppDatabase,
        appCoroutineDispatchers: DispatcherProvider,
    ): RecordDao = RecordDaoImpl(db.deviceDao)

    fun provideMotherTongueDao(
        db: AppDatabase,
        appCoroutineDispatchers: DispatcherProvider,
    ): EntryDao = EntryDaoImpl(db.userDao)

    fun provideGarveVelOptionDao(
        db: AppDatabase,
        appCoroutineDispatchers: DispatcherProvider,
    ): GroupDao = GroupDaoImpl(db.cacheDao)

    /**
     * Lookup master data comes from bundled assets through the loader, not from the network.
     */
    fun provideLookupApi(jsonLoader: JsonAssetLoader): LookupMasterApi {
        return JsonLookupMasterApi(jsonLoader)
    }

    fun provideLookupRemoteApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateWay: HttpClientProvider,
        guestRepository: GuestTokenDataSource
    ): LookupDataApi {
        // The lambda calls soaHeaders.get() each time the client invokes it, so headers are taken
        // from the Provider at use rather than at construction.
        return LookupApiClient(
            networkGateWay,
            { soaHeaders.get() },
            apiDomains,
            accessIAccessTokenProvider,
            guestRepository
        )
    }

    fun provideCountryPhoneCodeRepository(
        localStorage: LocalStorage,
        countryPhoneCodeDao: RecordDao,
        countryPhoneCodeApi: members.countryphone.CountryPhoneCodeSource,
    ): CountryPhoneCodeRepository {
        // The string is passed through unchanged. Its meaning is decided inside
        // CountryPhoneCodeRepositoryImpl.
        return CountryPhoneCodeRepositoryImpl(localStorage, countryPhoneCodeDao, countryPhoneCodeApi, "1.0")
    }

    /**
     * Fully qualified because members.countryphone.CountryPhoneCodeRepository, the asset-backed
     * source built here, shares its simple name with the imported repository type.
     */
    fun provideCountryPhoneCodeApi(
        jsonLoader: JsonAssetLoader
    ): members.countryphone.CountryPhoneCodeSource {
        return members.countryphone.CountryPhoneCodeRepository(jsonLoader)
    }

    fun provideLivingSincePopulator(
        dateProvider: DateProvider2
    ): YearOptionSource {
        return YearOptionProvider(dateProvider)
    }

    fun provideLookupRepository(
        lookupApi: LookupMasterApi,
        lookupRemoteApi: LookupDataApi,
        localStorage: LocalStorage,
        religionDao: ReactionDao,
        countryDao: MessageDao,
        motherTongueDao: EntryDao,
        garveVelOptionDao: GroupDao,
        livingSinceDataPopulator: YearOptionSource,
        appCoroutineDispatchers: DispatcherProvider,
        ixbeNorDaoWrapper: IxbeNorRepository,
        regInputDataHolder: RegInputDataHolder,
        privacyOptionsAlbumSettingDao: PlaceCacheDao
    ): LookupApi {
        // Arguments are positional in the constructor's order, which differs from this method's
        // parameter order: motherTongueDao goes before countryDao, and VERSION is appended last.
        return LookupRepositoryImpl(
            livingSinceDataPopulator,
            appCoroutineDispatchers,
            lookupApi,
            lookupRemoteApi,
            localStorage,
            religionDao,
            motherTongueDao,
            countryDao,
            garveVelOptionDao,
            ixbeNorDaoWrapper,
            regInputDataHolder,
            privacyOptionsAlbumSettingDao,
            VERSION
        )
    }
}
