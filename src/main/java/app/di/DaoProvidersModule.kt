/*
 * Builds data-access wrappers from an AppDatabase: each provide method reads one to three DAO
 * properties and wraps them in an implementation, returned as its interface type. createIxbeNorSet
 * takes the results of all thirty-four providers and passes them into IxbeNorRepositoryImpl. So
 * every provider must run first, and each must be given its matching parameter slot. The class
 * holds no state, and each call constructs a new wrapper. Some paired providers read the same DAO
 * property, so a group store and its nested store look at the same table access.
 */
package app.di

import app.cache.ArchivedArticleRepository
import app.cache.ArchivedArticleStore
import app.cache.BookmarkRepository
import app.cache.BookmarkStore
import app.cache.CommentRepository
import app.cache.NoteDao
import app.cache.NoteRepository
import app.cache.NoteStore
import app.cache.PageStoreA
import app.cache.MediaStore
import app.cache.PageStoreB
import app.cache.PlaylistStore
import app.cache.PageStoreC
import app.cache.LabelDao
import app.cache.PageStoreD
import app.cache.FileDao
import app.cache.PageStoreE
import app.cache.LinkDao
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
import app.cache.ArticleStore
import app.cache.ReviewRepository
import app.cache.TagDao
import app.cache.TagRepository
import app.cache.ImageDao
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
import app.repository.QueryRepositoryImpl
import app.store.DisplayValueStore
import app.store.ValueRepository
import app.store.ValueChildStore
import app.store.ItemRepository
import app.store.ValueGroupCache
import app.store.ValueGroupCacheImpl
import app.store.ValueGroupRemote
import app.store.ValueTreeRepository
import app.store.ValueGroupStore
import app.store.ValueGroupDatabaseStore
import app.store.ValueGroupSync
import app.store.GroupRepository
import app.store.ValueStore
import app.store.ValueStoreCache
import app.store.NestedValueStoreImpl
import app.store.ValueStoreImpl

/**
 * Has no fields and no constructor logic, so its methods can be called in any order. The one
 * exception is createIxbeNorSet, which needs the other providers' results. Passing one AppDatabase
 * to every provider keeps paired wrappers, such as the two built on albumDao, reading from the
 * same database object.
 */
class DaoProvidersModule {

    /**
     * The constructor takes mediaDao first and draftDao second. The result is the ValueGroupRemote
     * that createIxbeNorSet receives as ppReligionDao, its twentieth argument.
     */
    fun provideReligionDao(MasterDatabase: AppDatabase): ValueGroupRemote = ValueTreeRepository(MasterDatabase.mediaDao, MasterDatabase.draftDao)

    /**
     * Wraps interestDao alone. createIxbeNorSet takes the result as ppResidencyStatusDao, its
     * fourteenth argument.
     */
    fun provideResidencyStatusDao(MasterDatabase: AppDatabase): CommentRepository = NoteDao(MasterDatabase.interestDao)

    /**
     * Built on getAccountDao, which also backs the QueryRepositoryImpl from provideCountryDao.
     */
    fun provideStateDao(MasterDatabase: AppDatabase): ChildStateRepository = ChildStateRepositoryImpl(MasterDatabase.accountDao)

    /**
     * Wraps historyDao. The TagRepository goes to ppWorkingWithDao, the fifteenth argument.
     */
    fun provideWorkingWithDao(MasterDatabase: AppDatabase): TagRepository = ImageDao(MasterDatabase.historyDao)

    /**
     * Wraps privacyDao. The PlaceCacheDao becomes privacyOptionsAlbumSettingDao, the thirty-first
     * argument.
     */
    fun provideAlbumSettingDao(MasterDatabase: AppDatabase): PlaceCacheDao = PlaceCacheDaoImpl(MasterDatabase.privacyDao)

    /**
     * Wraps profileDao. The NearMePlaceDao is passed as privacyOptionsPhotoDao, the thirtieth
     * argument.
     */
    fun provideGarveVelDao(MasterDatabase: AppDatabase): NearMePlaceDao = NearMePlaceDaoImpl(MasterDatabase.profileDao)

    /**
     * Wraps blockedDao. The AreaCacheDao fills privacyOptionsVideoSettingDaysDao, the
     * thirty-second argument.
     */
    fun provideVideoSettingDaysDao(MasterDatabase: AppDatabase): AreaCacheDao = AreaCacheDaoImpl(MasterDatabase.blockedDao)

    /**
     * Wraps preferenceDao. The RegionCacheDao is the last, thirty-fourth argument,
     * privacyOptionsVideoSettingSettingsDao, even though this provider sits before the slots
     * provider below.
     */
    fun provideVideoSettingsDao(MasterDatabase: AppDatabase): RegionCacheDao = RegionCacheDaoImpl(MasterDatabase.preferenceDao)

    /**
     * Wraps themeDao. The StationCacheDao goes to privacyOptionsVideoSettingSlotsDao, the
     * thirty-third argument.
     */
    fun provideVideoSettingSlotsDao(MasterDatabase: AppDatabase): StationCacheDao = StationCacheDaoImpl(MasterDatabase.themeDao)

    /**
     * Wraps galleryDao. The result is the twenty-ninth argument, the first of the six non-"pp"
     * parameters of createIxbeNorSet.
     */
    fun provideHoroscopeManglikDao(MasterDatabase: AppDatabase): HoroscopeManglikDao = HoroscopeManglikDaoImpl(MasterDatabase.galleryDao)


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

    /**
     * Wraps addressDao in MediaStore. The PageStoreA is the first argument, ppAgeDao.
     */
    fun provideAgeDao(MasterDatabase: AppDatabase): PageStoreA = MediaStore(MasterDatabase.addressDao)

    /**
     * Wraps languageDao in PlaylistStore, which becomes the second argument, ppChildrenDao.
     */
    fun provideChildrenDao(MasterDatabase: AppDatabase): PageStoreB = PlaylistStore(MasterDatabase.languageDao)

    /**
     * The only provider that reads three DAOs, passed as shortlistDao, accountDao and contactDao
     * in that order. The Repository fills ppCountryDao, the twenty-fifth argument.
     */
    fun provideCountryDao(MasterDatabase: AppDatabase): Repository = QueryRepositoryImpl(MasterDatabase.shortlistDao, MasterDatabase.accountDao, MasterDatabase.contactDao)

    /**
     * Wraps cityDao. The PageStoreC is the third argument, ppCurrencyDao.
     */
    fun provideCurrencyDao(MasterDatabase: AppDatabase): PageStoreC = LabelDao(MasterDatabase.cityDao)

    /**
     * Wraps religionDao. The PageStoreD is the fourth argument, ppDietDao.
     */
    fun provideDietDao(MasterDatabase: AppDatabase): PageStoreD = FileDao(MasterDatabase.religionDao)

    /**
     * Wraps alertDao. The PageStoreE goes in twenty-eighth, right before the horoscope argument,
     * not beside the other PageStore types.
     */
    fun provideDisabilityDao(MasterDatabase: AppDatabase): PageStoreE = LinkDao(MasterDatabase.alertDao)

    /**
     * Built on getContactDao, which also feeds the QueryRepositoryImpl from provideCountryDao.
     */
    fun provideDistrictDao(MasterDatabase: AppDatabase): ChildRepository = ChildRepositoryImpl(MasterDatabase.contactDao)

    /**
     * PageStoreF through PageStoreJ each pair an interface with an Impl class that takes a single
     * DAO. This one takes eventDao, and its result is the fifth argument.
     */
    fun provideEducationAreaDao(MasterDatabase: AppDatabase): PageStoreF = PageStoreFImpl(MasterDatabase.eventDao)

    /**
     * Wraps memberDao. The result is the sixth argument, ppEducationDao.
     */
    fun provideEducationDao(MasterDatabase: AppDatabase): PageStoreG = PageStoreGImpl(MasterDatabase.memberDao)

    /**
     * Wraps casteDao. The result is the seventh argument, ppEthnicityDao.
     */
    fun provideEthnicityDao(MasterDatabase: AppDatabase): PageStoreH = PageStoreHImpl(MasterDatabase.casteDao)

    /**
     * Wraps stateDao. The PageStoreI lands at position twenty-two, out of step with the other
     * PageStore types.
     */
    fun provideGotraDao(MasterDatabase: AppDatabase): PageStoreI = PageStoreIImpl(MasterDatabase.stateDao)

    /**
     * Wraps currentUserDao. The result is the eighth argument, ppHeightDao.
     */
    fun provideHeightDao(MasterDatabase: AppDatabase): PageStoreJ = PageStoreJImpl(MasterDatabase.currentUserDao)

    /**
     * The constructor takes favouriteDao and then albumDao. provideIncomeRangeFromNestedDao wraps
     * that same albumDao property, so the group store and its nested store share it.
     */
    fun provideIncomeRangeFromDao(MasterDatabase: AppDatabase): ValueGroupStore = ValueGroupDatabaseStore(MasterDatabase.favouriteDao, MasterDatabase.albumDao)

    /**
     * Uses only albumDao, the second DAO of the group store above. The result is the seventeenth
     * argument.
     */
    fun provideIncomeRangeFromNestedDao(MasterDatabase: AppDatabase): ValueStore = ValueStoreImpl(MasterDatabase.albumDao)

    /**
     * The constructor takes tokenDao and then filterDao. The nested provider below reuses
     * filterDao, just as the From pair shares albumDao.
     */
    fun provideIncomeRangeToDao(MasterDatabase: AppDatabase): ValueGroupCache = ValueGroupCacheImpl(MasterDatabase.tokenDao, MasterDatabase.filterDao)

    /**
     * Wraps filterDao alone. The result is the nineteenth argument, ppIncomeRangeToNestedDao.
     */
    fun provideIncomeRangeToNestedDao(MasterDatabase: AppDatabase): ValueStoreCache = NestedValueStoreImpl(MasterDatabase.filterDao)

    /**
     * The constructor takes reminderDao and then notificationDao. ItemRepository below wraps the
     * same notificationDao property.
     */
    fun provideIndustryDao(MasterDatabase: AppDatabase): ValueGroupSync = GroupRepository(MasterDatabase.reminderDao, MasterDatabase.notificationDao)

    /**
     * Wraps notificationDao. The ValueChildStore is the twenty-fourth argument,
     * ppIndustryOccupationDao.
     */
    fun provideIndustryOccupationDao(MasterDatabase: AppDatabase): ValueChildStore = ItemRepository(MasterDatabase.notificationDao)

    /**
     * Wraps photoDao in ArticleStore. The PageStoreK is the ninth argument, ppManglikDao.
     */
    fun provideManglikDao(MasterDatabase: AppDatabase): PageStoreK = ArticleStore(MasterDatabase.photoDao)

    /**
     * Wraps settingsDao. The result is the tenth argument, ppMaritalStatusDao.
     */
    fun provideMaritalStatusDao(MasterDatabase: AppDatabase): ArchivedArticleRepository = ArchivedArticleStore(MasterDatabase.settingsDao)

    /**
     * Wraps sessionDao. The NoteRepository is the eleventh argument, ppMotherTongueDao.
     */
    fun provideMotherTongueDao(MasterDatabase: AppDatabase): NoteRepository = NoteStore(MasterDatabase.sessionDao)

    /**
     * Wraps the countryDao property, which provideCountryDao itself never reads. The result is the
     * twelfth argument, ppPhotographDao.
     */
    fun providePhotographDao(MasterDatabase: AppDatabase): BookmarkRepository = BookmarkStore(MasterDatabase.countryDao)

    /**
     * Wraps messageDao in TagDao. The ReviewRepository is the thirteenth argument,
     * ppRelationshipDao.
     */
    fun provideRelationshipDao(MasterDatabase: AppDatabase): ReviewRepository = TagDao(MasterDatabase.messageDao)

    /**
     * Built on getDraftDao, the same DAO that provideReligionDao also passes to
     * ValueTreeRepository.
     */
    fun provideCasteDao(MasterDatabase: AppDatabase): DisplayValueStore = ValueRepository(MasterDatabase.draftDao)
}
