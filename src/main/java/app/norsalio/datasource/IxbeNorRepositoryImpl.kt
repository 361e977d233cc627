/*
 * Saves the fields-options, horoscope and privacy answers into one store per field, and reads them
 * back by PpUIObjectKey. Sixteen plain fields share one path through plainStores. That map is
 * keyed by the lower-case name that PpUIObjectKey.field() also yields, so such a key needs no case
 * of its own. The grouped and nested fields have explicit cases, and a key with neither a case nor
 * a map entry reads as null. allStores gathers every store so that run() reaches each one.
 */
package app.norsalio.datasource

import app.cache.ArchivedArticleRepository
import app.cache.BookmarkRepository
import app.cache.CommentRepository
import app.cache.NoteRepository
import app.cache.PageStoreA
import app.cache.PageStoreB
import app.cache.PageStoreC
import app.cache.PageStoreD
import app.cache.PageStoreE
import app.cache.PageStoreF
import app.cache.PageStoreG
import app.cache.PageStoreH
import app.cache.PageStoreI
import app.cache.PageStoreJ
import app.cache.PageStoreK
import app.cache.ReviewRepository
import app.cache.TagRepository
import app.horoscope.HoroscopeManglikDao
import app.location.cache.AreaCacheDao
import app.location.cache.NearMePlaceDao
import app.location.cache.PlaceCacheDao
import app.location.cache.RegionCacheDao
import app.location.cache.StationCacheDao
import app.repository.ChildRepository
import app.repository.ChildStateRepository
import app.repository.Repository
import app.store.DisplayValueStore
import app.store.ValueChildStore
import app.store.ValueGroupCache
import app.store.ValueGroupRemote
import app.store.ValueGroupStore
import app.store.ValueGroupSync
import app.store.ValueStore
import app.store.ValueStoreCache
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import data.list.ListDataSource
import peldetor.Article
import peldetor.CountryEntity
import peldetor.HoroscopeData
import peldetor.IxbeNor
import peldetor.PrivacyOptions2

/**
 * The partner preference, horoscope and privacy options kept in the lookup database, one store per field.
 * The plain lists of the fields-options answer are keyed by their field's name in lower case (diet,
 * marital_status, ...; currency for the currencies).
 */
class IxbeNorRepositoryImpl(
    private val ppAgeDao: PageStoreA,
    private val ppChildrenDao: PageStoreB,
    private val ppCurrencyDao: PageStoreC,
    private val ppDietDao: PageStoreD,
    private val ppEducationAreaDao: PageStoreF,
    private val ppEducationDao: PageStoreG,
    private val ppEthnicityDao: PageStoreH,
    private val ppHeightDao: PageStoreJ,
    private val ppManglikDao: PageStoreK,
    private val ppMaritalStatusDao: ArchivedArticleRepository,
    private val ppMotherTongueDao: NoteRepository,
    private val ppPhotographDao: BookmarkRepository,
    private val ppRelationshipDao: ReviewRepository,
    private val ppResidencyStatusDao: CommentRepository,
    private val ppWorkingWithDao: TagRepository,
    private val ppIncomeRangeFromDao: ValueGroupStore,
    private val ppIncomeRangeFromNestedDao: ValueStore,
    private val ppIncomeRangeToDao: ValueGroupCache,
    private val ppIncomeRangeToNestedDao: ValueStoreCache,
    private val ppReligionDao: ValueGroupRemote,
    private val ppCasteDao: DisplayValueStore,
    private val ppGotraDao: PageStoreI,
    private val ppIndustryDao: ValueGroupSync,
    private val ppIndustryOccupationDao: ValueChildStore,
    private val ppCountryDao: Repository,
    private val ppStateDao: ChildStateRepository,
    private val ppDistrictDao: ChildRepository,
    private val ppDisabilityDao: PageStoreE,
    private val horoscopeManglikDao: HoroscopeManglikDao,
    private val privacyOptionsPhotoDao: NearMePlaceDao,
    private val privacyOptionsAlbumSettingDao: PlaceCacheDao,
    private val privacyOptionsVideoSettingDaysDao: AreaCacheDao,
    private val privacyOptionsVideoSettingSlotsDao: StationCacheDao,
    private val privacyOptionsVideoSettingSettingsDao: RegionCacheDao,
) : IxbeNorRepository {

    /** The stores of the plain lists, by the field key of the answer. */
    private val plainStores: Map<String, ListDataSource<Article, String>> = mapOf(
        "age" to ppAgeDao,
        "children" to ppChildrenDao,
        "currency" to ppCurrencyDao,
        "diet" to ppDietDao,
        "education_area" to ppEducationAreaDao,
        "education" to ppEducationDao,
        "ethnicity" to ppEthnicityDao,
        "height" to ppHeightDao,
        "manglik" to ppManglikDao,
        "marital_status" to ppMaritalStatusDao,
        "photograph" to ppPhotographDao,
        "relationship" to ppRelationshipDao,
        "residency_status" to ppResidencyStatusDao,
        "working_with" to ppWorkingWithDao,
        "gotra" to ppGotraDao,
        "disability" to ppDisabilityDao,
    )

    // This list holds the plainStores values first, then every other store. run() reaches only
    // these, so a store added to the constructor but not here is not reached.
    private val allStores: List<ListDataSource<*, String>> = plainStores.values + listOf(
        ppMotherTongueDao, ppIncomeRangeFromDao, ppIncomeRangeFromNestedDao, ppIncomeRangeToDao,
        ppIncomeRangeToNestedDao, ppReligionDao, ppCasteDao, ppIndustryDao, ppIndustryOccupationDao, ppCountryDao,
        ppStateDao, ppDistrictDao, horoscopeManglikDao, privacyOptionsPhotoDao, privacyOptionsAlbumSettingDao,
        privacyOptionsVideoSettingDaysDao, privacyOptionsVideoSettingSlotsDao, privacyOptionsVideoSettingSettingsDao,
    )

    // Links the enum to the plainStores keys: MARITAL_STATUS gives "marital_status". A key whose
    // lower-cased name has no entry finds no store.
    private fun PpUIObjectKey.field(): String = name.lowercase()

    /** Each list the answer gives replaces the stored one; a list it leaves out stays as it was. */
    override suspend fun saveIxbeNor(ixbeNor: IxbeNor) {
        // Options under a key with no plain store are skipped. "mother_tongue" is one such key, so
        // it is written only once, below.
        ixbeNor.options.forEach { (field, options) ->
            plainStores[field]?.replaceAll(options)
        }
        // Mother tongues are stored as CountryEntity rows built from each option's value and
        // displayValue. They are read back as Article.
        ixbeNor.options["mother_tongue"]?.let { options ->
            ppMotherTongueDao.replaceAll(options.map { CountryEntity(it.value, it.displayValue) })
        }
        // The "community" group goes to ppReligionDao, the store the COMMUNITY key reads. The
        // caste, occupation, state, district and nested income stores are not written by this
        // method.
        ixbeNor.groups["community"]?.let { ppReligionDao.replaceAll(it) }
        ixbeNor.groups["industry"]?.let { ppIndustryDao.replaceAll(it) }
        ixbeNor.groups["income_range_from"]?.let { ppIncomeRangeFromDao.replaceAll(it) }
        ixbeNor.groups["income_range_to"]?.let { ppIncomeRangeToDao.replaceAll(it) }
        // An empty country list keeps the stored countries rather than replacing them.
        if (ixbeNor.countries.isNotEmpty()) {
            ppCountryDao.replaceAll2(ixbeNor.countries)
        }
    }

    override suspend fun saveHoroscopeData(horoscopeData: HoroscopeData) {
        // Only the manglik list of the horoscope answer is stored.
        horoscopeManglikDao.replaceAll(horoscopeData.manglik)
    }

    override suspend fun savePrivacyOptions(privacyOptions: PrivacyOptions2) {
        privacyOptionsPhotoDao.replaceAll(privacyOptions.photo)
        privacyOptionsAlbumSettingDao.replaceAll(privacyOptions.album)
        // Photo and album lists are replaced every time. A null video section leaves the stored
        // days, slots and settings as they were.
        privacyOptions.video?.let { video ->
            privacyOptionsVideoSettingDaysDao.replaceAll(video.days)
            privacyOptionsVideoSettingSlotsDao.replaceAll(video.slots)
            privacyOptionsVideoSettingSettingsDao.replaceAll(video.settings)
        }
    }

    /** Only the communities are kept with their religion as parent. */
    override suspend fun getValueDisplayValues(key: PpUIObjectKey): MutableList<ValueDisplayValueParentWrapper>? =
        when (key) {
            // Caste is the only key answered with parent-aware entries; OCCUPATION, STATE,
            // DISTRICT and every other key give null.
            PpUIObjectKey.CASTE -> ppCasteDao.listDisplayValues().toMutableList()
            else -> null
        }

    /** Age and height are kept to be named by value only, so they, like fields with no store, give null. */
    override suspend fun getValueOptions(key: PpUIObjectKey): MutableList<Article>? = when (key) {
        // Cases are tried before the plainStores fallback. Age and height therefore read as null
        // even though saveIxbeNor fills their plain stores.
        PpUIObjectKey.AGE, PpUIObjectKey.HEIGHT -> null
        // These stores keep their own row types, so each row is turned into Article(value,
        // displayValue).
        PpUIObjectKey.MOTHER_TONGUE -> ppMotherTongueDao.loadItems().map { Article(it.value, it.displayValue) }
        PpUIObjectKey.COMMUNITY -> ppReligionDao.loadItems().map { Article(it.value, it.displayValue) }
        PpUIObjectKey.INDUSTRY -> ppIndustryDao.loadItems().map { Article(it.value, it.displayValue) }
        PpUIObjectKey.COUNTRY, PpUIObjectKey.GREW_UP_IN ->
            ppCountryDao.loadItems().map { Article(it.value, it.displayValue) }
        // These four stores already yield Article and are returned as loaded.
        PpUIObjectKey.CASTE -> ppCasteDao.loadItems()
        PpUIObjectKey.OCCUPATION -> ppIndustryOccupationDao.loadItems()
        PpUIObjectKey.STATE -> ppStateDao.loadItems()
        // Any key without a case falls back through field(): DIET reads the "diet" store. INCOME
        // has no case here and no "income" entry, so it gives null.
        PpUIObjectKey.DISTRICT -> ppDistrictDao.loadItems()
        else -> plainStores[key.field()]?.loadItems()
    }?.toMutableList()

    // Only these five parent-child fields answer. parentValue selects the children, and any other
    // key gives null rather than an empty list.
    override suspend fun getChildValueOptions(key: PpUIObjectKey, parentValue: String): MutableList<Article>? =
        when (key) {
            PpUIObjectKey.CASTE -> ppCasteDao.listChildren(parentValue)
            PpUIObjectKey.OCCUPATION -> ppIndustryOccupationDao.listChildren(parentValue)
            PpUIObjectKey.STATE -> ppStateDao.getChildStates(parentValue)
            PpUIObjectKey.DISTRICT -> ppDistrictDao.getChildren(parentValue)
            // Income children come from the nested from-range store. getIncomeRangeForKey searches
            // that same store with the base currency name as the parent.
            PpUIObjectKey.INCOME -> ppIncomeRangeFromNestedDao.listChildren(parentValue)
            else -> null
        }?.toMutableList()

    /** The shown text of a stored value; a community is looked up under its religion (the parent value). */
    override suspend fun getDisplayValueForKey(
        key: PpUIObjectKey,
        value: String,
        parentValue: String?,
        grandParentValue: String?
    ): String? = when (key) {
        // A null parentValue is passed as an empty string rather than skipping the lookup. No case
        // reads grandParentValue.
        PpUIObjectKey.CASTE -> ppCasteDao.findValue(value, parentValue.orEmpty())
        PpUIObjectKey.OCCUPATION -> ppIndustryOccupationDao.getById(value)
        PpUIObjectKey.STATE -> ppStateDao.getById(value)
        PpUIObjectKey.DISTRICT -> ppDistrictDao.getById(value)
        // Reads every stored group and keeps the first whose value the given value is in, by a
        // containment test rather than equality.
        PpUIObjectKey.COMMUNITY ->
            ppReligionDao.loadItems().find { value in it.value }?.let { Article(it.value, it.displayValue) }
        PpUIObjectKey.INDUSTRY -> ppIndustryDao.getById(value)?.let { Article(it.value, it.displayValue) }
        PpUIObjectKey.COUNTRY, PpUIObjectKey.GREW_UP_IN ->
            ppCountryDao.getById(value)?.let { Article(it.value, it.displayValue) }
        PpUIObjectKey.MOTHER_TONGUE -> ppMotherTongueDao.getById(value)?.let { Article(it.value, it.displayValue) }
        // Income is found in the nested from-range store under parentValue.
        PpUIObjectKey.INCOME -> ppIncomeRangeFromNestedDao.findValue(value, parentValue.orEmpty())
        else -> plainStores[key.field()]?.getById(value)
    }?.displayValue

    /** The shown texts of an income range's ends in the base currency; an end not given or not stored is "". */
    override suspend fun getIncomeRangeForKey(
        baseCurrencyName: String,
        fromValue: String?,
        toValue: String?
    ): Pair<String, String> = Pair(
        fromValue?.let { ppIncomeRangeFromNestedDao.findValue(it, baseCurrencyName)?.displayValue }.orEmpty(),
        toValue?.let { ppIncomeRangeToNestedDao.findValue(it, baseCurrencyName)?.displayValue }.orEmpty(),
    )

    // Null when the country is not stored; otherwise the currency kept on its stored row.
    override suspend fun getCountryCurrency(country: String): String? = ppCountryDao.getById(country)?.currency

    /** Clears every store (on logout). */
    override suspend fun run() {
        // Each store's run() is called in allStores order. An exception from one stops the loop
        // before the stores after it.
        allStores.forEach { it.run() }
    }
}
