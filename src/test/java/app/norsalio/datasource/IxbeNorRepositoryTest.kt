/*
 * Exercises IxbeNorRepository and the lookup API of the Dagger-built component. The repository
 * stores option lists in the database FeatureModule provides and answers option, display-value,
 * child, currency and income-range queries. repository wires the DAOs from DaoProvidersModule into
 * createIxbeNorSet, and component points the network configuration at this test's MockWebServer.
 * The lookup test also sets the api.base.url system property, and stop clears it after each test
 * so it does not carry into the next one.
 */
package app.norsalio.datasource

import android.app.Application
import android.content.Context
import app.di.DaoProvidersModule
import app.di.providers4.FeatureModule
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import component.DaggerProfileTrackerGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import peldetor.Article
import peldetor.CountryValues
import peldetor.HoroscopeData
import peldetor.IncomeOption
import peldetor.IxbeNor

/**
 * The partner preference options in the lookup database, through the stores DaoProvidersModule builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxbeNorRepositoryTest {

    private val server = MockWebServer().apply { start() }
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Built per call, so the component reads the URL of the current test's own server.
     */
    private fun component() = DaggerProfileTrackerGroup.builder()
        .appContext(AppContextHolder(context as Application))
        .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
        .build()

    private fun repository(): IxbeNorRepository {
        val dao = DaoProvidersModule()
        val db = FeatureModule().provideDatabase(context)
        // The DAOs are passed by position, so this order has to match createIxbeNorSet's
        // parameters; all of them come from the one database provideDatabase returns.
        return dao.createIxbeNorSet(dao.provideAgeDao(db), dao.provideChildrenDao(db), dao.provideCurrencyDao(db),
            dao.provideDietDao(db), dao.provideEducationAreaDao(db), dao.provideEducationDao(db), dao.provideEthnicityDao(db),
            dao.provideHeightDao(db), dao.provideManglikDao(db), dao.provideMaritalStatusDao(db),
            dao.provideMotherTongueDao(db), dao.providePhotographDao(db), dao.provideRelationshipDao(db),
            dao.provideResidencyStatusDao(db), dao.provideWorkingWithDao(db), dao.provideIncomeRangeFromDao(db),
            dao.provideIncomeRangeFromNestedDao(db), dao.provideIncomeRangeToDao(db), dao.provideIncomeRangeToNestedDao(db),
            dao.provideReligionDao(db), dao.provideCasteDao(db), dao.provideGotraDao(db), dao.provideIndustryDao(db),
            dao.provideIndustryOccupationDao(db), dao.provideCountryDao(db), dao.provideStateDao(db),
            dao.provideDistrictDao(db), dao.provideDisabilityDao(db), dao.provideHoroscopeManglikDao(db),
            dao.provideGarveVelDao(db), dao.provideAlbumSettingDao(db), dao.provideVideoSettingDaysDao(db),
            dao.provideVideoSettingSlotsDao(db), dao.provideVideoSettingsDao(db))
    }

    @Test
    fun lookupVersionKeepsTheAlbumPrivacyOptionsTheSettingsRead() = runBlocking {
        // Set before component() is built so the lookup API it gives sees this server's URL.
        System.setProperty("api.base.url", server.url("/").toString())
        val lookups = component().lookupApi
        // Only one response is queued, so the version and the album options both come from it; the
        // photo option does not appear among the entries read below.
        server.enqueue(MockResponse().setBody("""{"version":"42","privacyOptions":{
            "photo":[{"value":["all"],"displayValue":"Visible to all"}],
            "album":[{"displayValue":"Premium members","value":"premium","albumSettings":[{"value":"blur","disabled":false}]},
                     {"displayValue":"Accepted members","value":"accepted","disabled":true}]}}"""))

        // Asked with the older version "41", getPageNumber returns the server's version "42".
        assertEquals("42", lookups.getPageNumber("41"))

        val albums = lookups.observeLookupEntries().first()
        // Entries keep the server's order, premium first and accepted last, and the album settings
        // belong to the first.
        assertEquals(listOf("premium", "accepted"), albums.map { it.value })
        assertEquals(listOf("blur"), albums.first().albumSettings.map { it.value })
        // The last entry sent "disabled":true and keeps it.
        assertEquals(true, albums.last().disabled)
    }

    @Test
    fun optionsAreNamedByFieldParentAndCurrency() = runBlocking {
        val options = repository()
        // options are keyed by field name; groups are keyed by field name with each option holding
        // its child list; countries carry a currency and their states with districts.
        options.saveIxbeNor(IxbeNor(
            options = mapOf(
                "diet" to listOf(Article(listOf("veg"), "Vegetarian"), Article(listOf("egg"), "Eggetarian")),
                "age" to listOf(Article(listOf("21"), "21 yrs")),
            ),
            groups = mapOf(
                "community" to listOf(IncomeOption(listOf("hindu"), "Hindu", listOf(Article(listOf("iyer"), "Iyer")))),
                "income_range_from" to listOf(IncomeOption(listOf("INR"), "Rupees", listOf(Article(listOf("1"), "1 Lakh")))),
            ),
            countries = listOf(CountryValues(listOf("IN"), "India", currency = "INR",
                list = listOf(IncomeOption(listOf("MH"), "Maharashtra", listOf(Article(listOf("PUN"), "Pune")))))),
        ))

        // DIET comes back in stored order, while AGE has no value option list even though its
        // display value is found on the next line but one.
        assertEquals(listOf("Vegetarian", "Eggetarian"), options.getValueOptions(PpUIObjectKey.DIET)!!.map { it.displayValue })
        assertNull(options.getValueOptions(PpUIObjectKey.AGE))
        assertEquals("21 yrs", options.getDisplayValueForKey(PpUIObjectKey.AGE, "21"))
        // Caste is looked up inside the community named by the parent value: iyer under hindu
        // gives "Iyer", and under jain gives null.
        assertEquals("Iyer", options.getDisplayValueForKey(PpUIObjectKey.CASTE, "iyer", "hindu"))
        assertNull(options.getDisplayValueForKey(PpUIObjectKey.CASTE, "iyer", "jain"))
        assertEquals("Hindu", options.getDisplayValueForKey(PpUIObjectKey.COMMUNITY, "hindu"))
        // STATE children are read under country IN and DISTRICT children under state MH, one level
        // each.
        assertEquals(listOf("Maharashtra"), options.getChildValueOptions(PpUIObjectKey.STATE, "IN")!!.map { it.displayValue })
        assertEquals(listOf("Pune"), options.getChildValueOptions(PpUIObjectKey.DISTRICT, "MH")!!.map { it.displayValue })
        assertEquals("INR", options.getCountryCurrency("IN"))
        // Income options are found by currency: "1" under INR gives "1 Lakh", and the upper key
        // "5", which matches nothing, gives an empty string. An unknown currency gives two empty
        // strings.
        assertEquals("1 Lakh" to "", options.getIncomeRangeForKey("INR", "1", "5"))
        assertEquals("" to "", options.getIncomeRangeForKey("USD", "1"))
    }

    @Test
    fun anAnswerReplacesOnlyTheListsItGivesAndLogoutClearsAll() = runBlocking {
        val options = repository()
        // The first save fills diet and marital_status; the second gives only diet.
        options.saveIxbeNor(IxbeNor(options = mapOf(
            "diet" to listOf(Article(listOf("veg"), "Vegetarian")),
            "marital_status" to listOf(Article(listOf("single"), "Never married")),
        )))
        options.saveIxbeNor(IxbeNor(options = mapOf("diet" to listOf(Article(listOf("jain"), "Jain")))))
        options.saveHoroscopeData(HoroscopeData(listOf(Article(listOf("yes"), "Manglik"))))

        // The second diet list replaced the first whole, and marital_status, absent from the
        // second save, kept its value.
        assertEquals(listOf("Jain"), options.getValueOptions(PpUIObjectKey.DIET)!!.map { it.displayValue })
        assertEquals("Never married", options.getDisplayValueForKey(PpUIObjectKey.MARITAL_STATUS, "single"))

        // After run, DIET gives an empty list rather than null, while display and currency lookups
        // give null.
        options.run()

        assertEquals(emptyList<Article>(), options.getValueOptions(PpUIObjectKey.DIET))
        assertNull(options.getDisplayValueForKey(PpUIObjectKey.MARITAL_STATUS, "single"))
        assertNull(options.getCountryCurrency("IN"))
    }
}
