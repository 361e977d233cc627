/*
 * Three sources feed the lists. Religions, mother tongues, countries and photo options are read
 * back from DAO flows; the other master lists are fetched again through loadMaster on every call;
 * server lists go through successData, which makes any non-Success answer null, so failures turn
 * into empty lists or the given fallbacks. Most options get their list position as id.
 * checkNameMatch and getPageNumber also write what the server sends into the stores.
 */
package app.lookup.repository

import app.birthyear.YearOptionSource
import app.chat.store.EntryDao
import app.chat.store.GroupDao
import app.chat.store.MessageDao
import app.chat.store.ReactionDao
import app.dispatchers.DispatcherProvider
import app.json3.LookupDataApi
import app.json3.LookupMasterApi
import app.location.cache.PlaceCacheDao
import app.network.resource.Resource2
import app.network.resource.Success
import app.norsalio.datasource.IxbeNorRepository
import app.prefs.LocalStorage
import app.privacy.AnnualIncome
import app.privacy.ChildrenOptions
import app.privacy.City
import app.privacy.College
import app.privacy.Company
import app.privacy.Country
import app.privacy.Diet
import app.privacy.District
import app.privacy.Ethnicity
import app.privacy.GarveVelOption
import app.privacy.Height
import app.privacy.LivingSinceOption
import app.privacy.MaritalStatus
import app.privacy.MotherTongue
import app.privacy.NumberOfChildrenOption
import app.privacy.Qualification
import app.privacy.Religion
import app.privacy.ResidencyStatusOption
import app.privacy.States
import app.privacy.SubCommunity
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseBody
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GalnoRel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLookupItemNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.LookupMasterNetworkModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import lookup.mapping.toCountryItem
import lookup.mapping.toLookupItem
import lookup.mapping.toMotherTongueItem
import lookup.mapping.toMotherTongueSuggestions
import lookup.mapping.toReligionItem
import lookup.mapping.toReligionSuggestions
import model.mapper.toFamilyModel
import peldetor.AlbumTypes
import registration.profile.RegInputDataHolder

/**
 * The lookup lists. Religions, mother tongues, countries and photo privacy options come from the
 * bundled lookup master, stored once per master version; the other master lists are read from it
 * when asked; places, education, work, income, community and name predictions come from the
 * lookup server, an empty list when it fails.
 */
class LookupRepositoryImpl(
    private val livingSinceDataPopulator: YearOptionSource,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val lookupApi: LookupMasterApi,
    private val lookupRemoteApi: LookupDataApi,
    private val localStorage: LocalStorage,
    private val religionDao: ReactionDao,
    private val motherTongueDao: EntryDao,
    private val countryDao: MessageDao,
    private val garveVelOptionDao: GroupDao,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val regInputDataHolder: RegInputDataHolder,
    private val privacyOptionsAlbumSettingDao: PlaceCacheDao,
    private val lookupLocalDataVersion: String,
) : LookupApi {

    // A new master version reads the master again; the stored lists of an older one are replaced.
    private val versionKey = "lookup_master_v$lookupLocalDataVersion"

    /**
     * Runs on the io dispatcher. A failed master load returns false and marks nothing, so the next
     * call tries again.
     */
    override suspend fun isLookupDataAvailable(): Boolean = withContext(appCoroutineDispatchers.io()) {
        // Any stored value counts; the key name itself carries the version.
        if (localStorage.getString(versionKey) != null) return@withContext true
        val master = loadMaster() ?: return@withContext false
        religionDao.replaceAll(master.religion.map { it.toReligionItem() })
        motherTongueDao.replaceAll(master.motherTongue.map { it.toMotherTongueItem() })
        countryDao.replaceAll(master.country.map { it.toCountryItem() })
        garveVelOptionDao.replaceAll(master.photoPrivacy.map { it.toLookupItem() })
        // Written only after all four replaceAll calls, so a failure midway leaves the key unset
        // and the lists are stored anew next time.
        localStorage.putString(versionKey, lookupLocalDataVersion)
        true
    }

    override suspend fun getReligions(): Flow<List<Religion>> = StateListFlow(religionDao.observeItems())

    override suspend fun getMotherTongues(): Flow<List<MotherTongue>> = MemberListFlow(motherTongueDao.observeItems())

    override suspend fun observeCountries(): Flow<List<Country>> = LookupListFlow(countryDao.observeItems())

    /**
     * Takes only the first emission, a snapshot; it suspends until the DAO flow emits once.
     */
    override suspend fun getCountries(): List<Country> = countryDao.observeItems().first().map { it.toFamilyModel() }

    override suspend fun getPhotoRequestOptions(): Flow<List<GarveVelOption>> = ProfileListFlow(garveVelOptionDao.observeItems())

    /**
     * The DAO flow is returned as is, without the wrapping the four above get.
     */
    override suspend fun observeLookupEntries(): Flow<List<AlbumTypes>> = privacyOptionsAlbumSettingDao.observeItems()

    /**
     * No master list is cached: each call loads the whole master again. Ids are positions, so they
     * change if the server reorders items. Example: children [A, B] gives ids 0 and 1, each with
     * the first entry of its value and category lists, or null when empty.
     */
    override suspend fun getChildrenOptions(): List<ChildrenOptions> =
        masterList { children }.mapIndexed { i, it -> ChildrenOptions(i.toLong(), it.displayValue, it.firstValue(), it.firstCategory()) }

    override suspend fun getChildrenLivingOptions(): List<NumberOfChildrenOption> =
        masterList { childrenLiving }.mapIndexed { i, it -> NumberOfChildrenOption(i.toLong(), it.displayValue, it.firstValue(), it.firstCategory()) }

    override suspend fun getWorkingWithOptions(): List<WorkingWithOption> =
        masterList { workingWith }.mapIndexed { i, it -> WorkingWithOption(i.toLong(), it.displayValue, it.firstValue(), it.firstCategory()) }

    override suspend fun getDiets(): List<Diet> =
        masterList { diet }.mapIndexed { i, it -> Diet(i.toLong(), it.displayValue, it.firstValue(), it.firstCategory()) }

    override suspend fun getMaritalStatus(): List<MaritalStatus> =
        masterList { maritalStatus }.mapIndexed { i, it -> MaritalStatus(i.toLong(), it.displayValue, it.firstValue(), it.firstCategory()) }

    override suspend fun getResidiencyStatus(): List<ResidencyStatusOption> =
        masterList { residencyStatus }.mapIndexed { i, it -> ResidencyStatusOption(i.toLong(), it.displayValue, it.firstValue(), it.firstCategory()) }

    /**
     * Height takes category by name; the other arguments are positional as above.
     */
    override suspend fun getHeightOptions(): List<Height> =
        masterList { height }.mapIndexed { i, it -> Height(i.toLong(), it.displayValue, it.firstValue(), category = it.firstCategory()) }

    /**
     * Built locally from the birth year; each year is both display text and value.
     */
    override suspend fun getLivingSinceOptions(yearOfBirth: Int): List<LivingSinceOption> =
        livingSinceDataPopulator.yearOptions(yearOfBirth).mapIndexed { i, year -> LivingSinceOption(i.toLong(), year, year) }

    /**
     * Frequent states come first, tagged "frequent", then all states with no category, so a state
     * in both lists gets two ids. Example: frequent [X], all [X, Y] gives 0 X frequent, 1 X, 2 Y.
     */
    override suspend fun getStates(country: String): List<States> =
        lookupRemoteApi.fetchStatesByCountry(country).successData()?.data?.location?.let { states ->
            states.frequent.map { it to "frequent" } + states.all.map { it to null }
        }.orEmpty().mapIndexed { i, (state, category) -> States(i.toLong(), state, state, category) }

    /**
     * Flattens the cities of every state in the answer, each state's frequent ones first; the
     * fourth field is always an empty string and the fifth null.
     */
    override suspend fun getCities(country: String, state: String): List<City> =
        lookupRemoteApi.fetchCities(country, state).successData()?.data?.location?.states.orEmpty()
            .flatMap { it.cities.frequent.map { city -> city to "frequent" } + it.cities.all.map { city -> city to null } }
            .mapIndexed { i, (city, category) -> City(i.toLong(), city.displayValue, city.value, "", null, category) }

    /**
     * Districts of all states in the answer, in order, with ids by overall position.
     */
    override suspend fun getDistricts(country: String, state: String): List<District> =
        lookupRemoteApi.fetchDistricts(country, state).successData()?.data?.location?.states.orEmpty()
            .flatMap { it.districts }
            .mapIndexed { i, it -> District(i.toLong(), it.displayValue, it.value) }

    override suspend fun getColleges(query: String): List<College> =
        lookupRemoteApi.searchColleges(query).successData()?.data?.colleges.orEmpty()
            .mapIndexed { i, it -> College(i.toLong(), it.fullName, it.alias, it.acronym) }

    override suspend fun getCompanies(query: String): List<Company> =
        lookupRemoteApi.searchEmployers(query).successData()?.data?.employers.orEmpty()
            .mapIndexed { i, it -> Company(i.toLong(), it.fullName, it.value) }

    /**
     * Qualification and WorkingAsOption get no category.
     */
    override suspend fun getQualification(): List<Qualification> =
        lookupRemoteApi.fetchEducations().successData()?.data?.education.orEmpty()
            .mapIndexed { i, it -> Qualification(i.toLong(), it.displayValue, it.value, null) }

    override suspend fun getIndustryOccupations(): List<WorkingAsOption> =
        lookupRemoteApi.fetchIndustries().successData()?.data?.industryOccupation.orEmpty()
            .mapIndexed { i, it -> WorkingAsOption(i.toLong(), it.displayValue, it.value, null) }

    /**
     * toOptions gives each item its index as id and a null category; the constructor must take
     * (Long, String, String?, String?).
     */
    override suspend fun getAnnualIncomes(country: String): List<AnnualIncome> =
        lookupRemoteApi.fetchIncomes(country).successData()?.data?.income.orEmpty().toOptions(::AnnualIncome)

    override suspend fun getSubReligions(religion: String, motherTongue: String): List<SubCommunity> =
        lookupRemoteApi.fetchCastes(religion, motherTongue).successData()?.data?.caste.orEmpty().toOptions(::SubCommunity)

    override suspend fun getEthnicityOptions(country: String, religion: String, motherTongue: String): List<Ethnicity> =
        lookupRemoteApi.fetchEthnicities(country, motherTongue, religion).successData()?.data?.ethnicity.orEmpty()
            .toOptions(::Ethnicity)

    /**
     * A failed answer or missing affluence gives an empty GalnoRel() rather than null.
     */
    override suspend fun getFamilyCategories(): GalnoRel =
        lookupRemoteApi.fetchFamilyAffluence().successData()?.data?.affluence ?: GalnoRel()

    /**
     * Asks the server for the religions and mother tongues that the name suggests; on an answer,
     * the suggested ones lead the stored lists. False when the server gave none.
     */
    override suspend fun checkNameMatch(firstName: String, secondName: String): Boolean {
        // Without metaData or a sessionId an empty string is sent.
        val sessionId = regInputDataHolder.metaData?.sessionId.orEmpty()
        val prediction = lookupRemoteApi.fetchReligionAndMotherTongue(firstName, secondName, sessionId).successData()
            ?: return false
        val religions = prediction.toReligionSuggestions()
        if (religions.isNotEmpty()) {
            // Suggestions go before the stored list as read; nothing here removes a stored
            // religion equal to a suggestion.
            religionDao.replaceAll(religions + religionDao.observeItems().first())
        }
        val motherTongues = prediction.toMotherTongueSuggestions()
        if (motherTongues.isNotEmpty()) {
            // Mother tongues are replaced by the suggestions alone; the stored list is dropped.
            motherTongueDao.replaceAll(motherTongues)
        }
        // True whenever the server answered, even if both suggestion lists were empty and nothing
        // was written.
        return true
    }

    /**
     * The server's lookup version for the one given, keeping the options it sent with it; the
     * given one when the server gave none.
     */
    override suspend fun getPageNumber(lookupVersion: String): String {
        // A failed request saves nothing and gives back the version passed in.
        val options = lookupRemoteApi.fetchVersion(lookupVersion).successData() ?: return lookupVersion
        // Each part is saved only when present; a missing one leaves what was stored before.
        options.ixbeNor?.let { ixbeNorDaoWrapper.saveIxbeNor(it) }
        options.horoscope?.let { ixbeNorDaoWrapper.saveHoroscopeData(it) }
        options.privacyOptions?.let { ixbeNorDaoWrapper.savePrivacyOptions(it) }
        // A successful answer without a version still returns the given one.
        return options.version ?: lookupVersion
    }

    private suspend fun loadMaster(): LookupMasterNetworkModel? = lookupApi.fetchLookupMaster().successData()?.data

    /**
     * The lambda picks one list off the master; a failed load gives an empty list.
     */
    private suspend fun masterList(list: LookupMasterNetworkModel.() -> List<GenericLookupItemNetworkModel>) =
        loadMaster()?.list().orEmpty()

    /**
     * Every Resource2 that is not a Success becomes null, so callers cannot tell a failure from an
     * absent answer.
     */
    private fun <T> Resource2<T>.successData(): T? = (this as? Success<T>)?.data

    /**
     * getOrNull keeps an empty value list from throwing.
     */
    private fun GenericLookupItemNetworkModel.firstValue(): String? = value.getOrNull(0)

    /**
     * Null when category is null or empty.
     */
    private fun GenericLookupItemNetworkModel.firstCategory(): String? = category?.getOrNull(0)

    private fun <T> List<BaseBody>.toOptions(create: (Long, String, String?, String?) -> T): List<T> =
        mapIndexed { i, it -> create(i.toLong(), it.displayValue, it.value, null) }
}
