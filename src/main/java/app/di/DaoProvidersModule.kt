package app.di

import app.cache.ArchivedArticleRepository
import app.cache.ArchivedArticleRepositoryImpl
import app.cache.BookmarkRepository
import app.cache.BookmarkRepositoryImpl
import app.cache.CommentRepository
import app.cache.CommentRepositoryImpl
import app.cache.NoteRepository
import app.cache.NoteRepositoryImpl
import app.cache.PageStoreA
import app.cache.PageStoreAImpl
import app.cache.PageStoreB
import app.cache.PageStoreBImpl
import app.cache.PageStoreC
import app.cache.PageStoreCImpl
import app.cache.PageStoreD
import app.cache.PageStoreDImpl
import app.cache.PageStoreE
import app.cache.PageStoreEImpl
import app.cache.PageStoreF
import app.cache.PageStoreFImpl
import app.cache.PageStoreG
import app.cache.PageStoreGImpl
import app.cache.PageStoreH
import app.cache.PageStoreHImpl
import app.cache.PageStoreI
import app.cache.PageStoreIImpl
import app.cache.PageStoreJ
import app.cache.PageStoreJImpl
import app.cache.PageStoreK
import app.cache.PageStoreKImpl
import app.cache.ReviewRepository
import app.cache.ReviewRepositoryImpl
import app.cache.TagRepository
import app.cache.TagRepositoryImpl
import app.database2.AppDatabase
import app.horoscope.HoroscopeManglikDao
import app.horoscope.HoroscopeManglikDaoImpl
import app.location.cache.AreaCacheDao
import app.location.cache.AreaCacheDaoImpl
import app.location.cache.NearMePlaceDao
import app.location.cache.NearMePlaceDaoImpl
import app.location.cache.PlaceCacheDao
import app.location.cache.PlaceCacheDaoImpl
import app.location.cache.RegionCacheDao
import app.location.cache.RegionCacheDaoImpl
import app.location.cache.StationCacheDao
import app.location.cache.StationCacheDaoImpl
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.datasource.IxbeNorRepositoryImpl
import app.repository.ChildRepository
import app.repository.ChildRepositoryImpl
import app.repository.ChildStateRepository
import app.repository.ChildStateRepositoryImpl
import app.repository.Repository
import app.repository.RepositoryImpl
import app.store.DisplayValueStore
import app.store.DisplayValueStoreImpl
import app.store.ValueChildStore
import app.store.ValueChildStoreImpl
import app.store.ValueGroupCache
import app.store.ValueGroupCacheImpl
import app.store.ValueGroupRemote
import app.store.ValueGroupRemoteImpl
import app.store.ValueGroupStore
import app.store.ValueGroupStoreImpl
import app.store.ValueGroupSync
import app.store.ValueGroupSyncImpl
import app.store.ValueStore
import app.store.ValueStoreCache
import app.store.ValueStoreCacheImpl
import app.store.ValueStoreImpl

/**
 * Each provider builds a new wrapper around DAOs taken from the given AppDatabase on every call.
 * The class keeps no state, so any reuse of instances depends on how the caller scopes these
 * functions. Every return type here is distinct, so no two providers produce the same type.
 */
class DaoProvidersModule {

    /**
     * Built on getDraftDao, which provideCasteDao also wraps, so a change to that DAO affects both
     * wrappers.
     */
    fun provideReligionDao(MasterDatabase: AppDatabase): ValueGroupRemote = ValueGroupRemoteImpl(MasterDatabase.getMediaDao(), MasterDatabase.getDraftDao())

    fun provideResidencyStatusDao(MasterDatabase: AppDatabase): CommentRepository = CommentRepositoryImpl(MasterDatabase.getInterestDao())

    /**
     * Built on getAccountDao, which also backs the RepositoryImpl from provideCountryDao.
     */
    fun provideStateDao(MasterDatabase: AppDatabase): ChildStateRepository = ChildStateRepositoryImpl(MasterDatabase.getAccountDao())

    fun provideWorkingWithDao(MasterDatabase: AppDatabase): TagRepository = TagRepositoryImpl(MasterDatabase.getHistoryDao())

    fun provideAlbumSettingDao(MasterDatabase: AppDatabase): PlaceCacheDao = PlaceCacheDaoImpl(MasterDatabase.getPrivacyDao())

    fun provideGarveVelDao(MasterDatabase: AppDatabase): NearMePlaceDao = NearMePlaceDaoImpl(MasterDatabase.getProfileDao())

    fun provideVideoSettingDaysDao(MasterDatabase: AppDatabase): AreaCacheDao = AreaCacheDaoImpl(MasterDatabase.getBlockedDao())

    fun provideVideoSettingsDao(MasterDatabase: AppDatabase): RegionCacheDao = RegionCacheDaoImpl(MasterDatabase.getPreferenceDao())

    fun provideVideoSettingSlotsDao(MasterDatabase: AppDatabase): StationCacheDao = StationCacheDaoImpl(MasterDatabase.getThemeDao())

    fun provideHoroscopeManglikDao(MasterDatabase: AppDatabase): HoroscopeManglikDao = HoroscopeManglikDaoImpl(MasterDatabase.getGalleryDao())


    /**
     * Arguments reach IxbeNorRepositoryImpl by position, in the same order as these
     * parameters, so adding or moving one means changing both lists together. The order differs
     * from the provider order: PageStoreE comes near the end and PageStoreI follows
     * DisplayValueStore. The last six parameters take the types built by
     * provideHoroscopeManglikDao and the five privacy-related providers above it.
     */
    fun createIxbeNorSet(
        ppAgeDao: PageStoreA,
        ppChildrenDao: PageStoreB,
        ppCurrencyDao: PageStoreC,
        ppDietDao: PageStoreD,
        ppEducationAreaDao: PageStoreF,
        ppEducationDao: PageStoreG,
        ppEthnicityDao: PageStoreH,
        ppHeightDao: PageStoreJ,
        ppManglikDao: PageStoreK,
        ppMaritalStatusDao: ArchivedArticleRepository,
        ppMotherTongueDao: NoteRepository,
        ppPhotographDao: BookmarkRepository,
        ppRelationshipDao: ReviewRepository,
        ppResidencyStatusDao: CommentRepository,
        ppWorkingWithDao: TagRepository,
        ppIncomeRangeFromDao: ValueGroupStore,
        ppIncomeRangeFromNestedDao: ValueStore,
        ppIncomeRangeToDao: ValueGroupCache,
        ppIncomeRangeToNestedDao: ValueStoreCache,
        ppReligionDao: ValueGroupRemote,
        ppCasteDao: DisplayValueStore,
        ppGotraDao: PageStoreI,
        ppIndustryDao: ValueGroupSync,
        ppIndustryOccupationDao: ValueChildStore,
        ppCountryDao: Repository,
        ppStateDao: ChildStateRepository,
        ppDistrictDao: ChildRepository,
        ppDisabilityDao: PageStoreE,
        horoscopeManglikDao: HoroscopeManglikDao,
        privacyOptionsPhotoDao: NearMePlaceDao,
        privacyOptionsAlbumSettingDao: PlaceCacheDao,
        privacyOptionsVideoSettingDaysDao: AreaCacheDao,
        privacyOptionsVideoSettingSlotsDao: StationCacheDao,
        privacyOptionsVideoSettingSettingsDao: RegionCacheDao
    ) : IxbeNorRepository = IxbeNorRepositoryImpl(
        ppAgeDao,
        ppChildrenDao,
        ppCurrencyDao,
        ppDietDao,
        ppEducationAreaDao,
        ppEducationDao,
        ppEthnicityDao,
        ppHeightDao,
        ppManglikDao,
        ppMaritalStatusDao,
        ppMotherTongueDao,
        ppPhotographDao,
        ppRelationshipDao,
        ppResidencyStatusDao,
        ppWorkingWithDao,
        ppIncomeRangeFromDao,
        ppIncomeRangeFromNestedDao,
        ppIncomeRangeToDao,
        ppIncomeRangeToNestedDao,
        ppReligionDao,
        ppCasteDao,
        ppGotraDao,
        ppIndustryDao,
        ppIndustryOccupationDao,
        ppCountryDao,
        ppStateDao,
        ppDistrictDao,
        ppDisabilityDao,
        horoscopeManglikDao,
        privacyOptionsPhotoDao,
        privacyOptionsAlbumSettingDao,
        privacyOptionsVideoSettingDaysDao,
        privacyOptionsVideoSettingSlotsDao,
        privacyOptionsVideoSettingSettingsDao
    )

    fun provideAgeDao(MasterDatabase: AppDatabase): PageStoreA = PageStoreAImpl(MasterDatabase.getAddressDao())

    fun provideChildrenDao(MasterDatabase: AppDatabase): PageStoreB = PageStoreBImpl(MasterDatabase.getLanguageDao())

    /**
     * The only provider that combines three DAOs. getAccountDao is shared with provideStateDao and
     * getContactDao with provideDistrictDao.
     */
    fun provideCountryDao(MasterDatabase: AppDatabase): Repository = RepositoryImpl(MasterDatabase.getShortlistDao(), MasterDatabase.getAccountDao(), MasterDatabase.getContactDao())

    fun provideCurrencyDao(MasterDatabase: AppDatabase): PageStoreC = PageStoreCImpl(MasterDatabase.getCityDao())

    fun provideDietDao(MasterDatabase: AppDatabase): PageStoreD = PageStoreDImpl(MasterDatabase.getReligionDao())

    fun provideDisabilityDao(MasterDatabase: AppDatabase): PageStoreE = PageStoreEImpl(MasterDatabase.getAlertDao())

    /**
     * Built on getContactDao, which also feeds the RepositoryImpl from provideCountryDao.
     */
    fun provideDistrictDao(MasterDatabase: AppDatabase): ChildRepository = ChildRepositoryImpl(MasterDatabase.getContactDao())

    fun provideEducationAreaDao(MasterDatabase: AppDatabase): PageStoreF = PageStoreFImpl(MasterDatabase.getEventDao())

    fun provideEducationDao(MasterDatabase: AppDatabase): PageStoreG = PageStoreGImpl(MasterDatabase.getMemberDao())

    fun provideEthnicityDao(MasterDatabase: AppDatabase): PageStoreH = PageStoreHImpl(MasterDatabase.getCasteDao())

    fun provideGotraDao(MasterDatabase: AppDatabase): PageStoreI = PageStoreIImpl(MasterDatabase.getStateDao())

    fun provideHeightDao(MasterDatabase: AppDatabase): PageStoreJ = PageStoreJImpl(MasterDatabase.getCurrentUserDao())

    /**
     * Built on getAlbumDao, which provideIncomeRangeFromNestedDao also wraps on its own, so the
     * group wrapper and the nested one share that DAO.
     */
    fun provideIncomeRangeFromDao(MasterDatabase: AppDatabase): ValueGroupStore = ValueGroupStoreImpl(MasterDatabase.getFavouriteDao(), MasterDatabase.getAlbumDao())

    fun provideIncomeRangeFromNestedDao(MasterDatabase: AppDatabase): ValueStore = ValueStoreImpl(MasterDatabase.getAlbumDao())

    /**
     * Built on getFilterDao, which provideIncomeRangeToNestedDao also wraps on its own, so both
     * wrappers share that DAO.
     */
    fun provideIncomeRangeToDao(MasterDatabase: AppDatabase): ValueGroupCache = ValueGroupCacheImpl(MasterDatabase.getTokenDao(), MasterDatabase.getFilterDao())

    fun provideIncomeRangeToNestedDao(MasterDatabase: AppDatabase): ValueStoreCache = ValueStoreCacheImpl(MasterDatabase.getFilterDao())

    /**
     * Built on getNotificationDao, which provideIndustryOccupationDao also wraps on its own, so
     * both wrappers share that DAO.
     */
    fun provideIndustryDao(MasterDatabase: AppDatabase): ValueGroupSync = ValueGroupSyncImpl(MasterDatabase.getReminderDao(), MasterDatabase.getNotificationDao())

    fun provideIndustryOccupationDao(MasterDatabase: AppDatabase): ValueChildStore = ValueChildStoreImpl(MasterDatabase.getNotificationDao())

    fun provideManglikDao(MasterDatabase: AppDatabase): PageStoreK = PageStoreKImpl(MasterDatabase.getPhotoDao())

    fun provideMaritalStatusDao(MasterDatabase: AppDatabase): ArchivedArticleRepository = ArchivedArticleRepositoryImpl(MasterDatabase.getSettingsDao())

    fun provideMotherTongueDao(MasterDatabase: AppDatabase): NoteRepository = NoteRepositoryImpl(MasterDatabase.getSessionDao())

    fun providePhotographDao(MasterDatabase: AppDatabase): BookmarkRepository = BookmarkRepositoryImpl(MasterDatabase.getCountryDao())

    fun provideRelationshipDao(MasterDatabase: AppDatabase): ReviewRepository = ReviewRepositoryImpl(MasterDatabase.getMessageDao())

    /**
     * Built on getDraftDao, the same DAO that provideReligionDao also passes to
     * ValueGroupRemoteImpl.
     */
    fun provideCasteDao(MasterDatabase: AppDatabase): DisplayValueStore = DisplayValueStoreImpl(MasterDatabase.getDraftDao())
}
