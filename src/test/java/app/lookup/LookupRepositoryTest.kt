/*
 * Builds the lookup repository the way FeatureModule and AppModule provide it, then checks what
 * each lookup call returns. It uses a real module database, a MockWebServer for remote lists, and
 * a shared preferences store that holds master version markers. repository() wires in the master
 * asset loader, the remote API, the DAOs, the dispatchers, a recording partner preference
 * repository and a registration holder that carries a session id. Tests can swap the master loader
 * to count its reads or to make them fail. The bundled master is read at most once per version,
 * and a stored lookup_master_<version> key records that it is kept. Each server-backed call uses
 * one queued response. In these tests a failed answer gives an empty list, the value that was
 * asked for, or false, not an exception.
 */
package app.lookup

import android.app.Application
import android.content.Context
import app.date.SystemDateProvider
import app.di.factories.AppModule
import app.di.providers4.AssetJsonLoader
import app.di.providers4.FeatureModule
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.location.cache.PlaceCacheDaoImpl
import app.lookup.repository.LookupApi
import app.network.resource.Resource2
import app.network.resource.Success
import app.norsalio.datasource.IxbeNorRepository
import app.prefs.JsonAssetLoader
import app.prefs.SharedPreferencesLocalStorage
import app.state.snapshot.SnapshotStoreImpl
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import component.DaggerProfileTrackerGroup
import guest.token.GuestTokenDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import peldetor.Article
import peldetor.HoroscopeData
import peldetor.IxbeNor
import peldetor.PrivacyOptions2
import registration.profile.RegInputDataHolder
import javax.inject.Provider

/**
 * The lookup lists as FeatureModule puts them together: the bundled master kept once per master
 * version, the server's lists on the lookup stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookupRepositoryTest {

    /**
     * Each test instance has its own server, and it is shut down after every test.
     */
    private val server = MockWebServer().apply { start() }
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Holds the master version markers; masterIsReadOncePerVersion writes to it and reads from it
     * directly.
     */
    private val storage = SharedPreferencesLocalStorage(context.getSharedPreferences("lookup", Context.MODE_PRIVATE))
    /**
     * Collects, in call order, everything the repository hands to RecordingIxbeNorRepository.
     */
    private val saved = mutableListOf<Any>()

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * By default the loader reads the real bundled asset. Tests pass other loaders to count reads
     * or to return nothing.
     */
    private fun repository(master: JsonAssetLoader = AssetJsonLoader(context)): LookupApi {
        System.setProperty("api.base.url", server.url("/").toString())
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(context as Application))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        val appModule = AppModule()
        val module = FeatureModule()
        // One database backs the religion, country, mother tongue and other DAOs as well as the
        // place cache.
        val db = module.provideDatabase(context)
        val dispatchers = appModule.provideAppDispatchers()
        val guest = object : GuestTokenDataSource {
            override suspend fun getGuestToken(): Resource2<DataWrapper<GuestToken>> = Success(DataWrapper(GuestToken("guest-1")))
            override suspend fun clearGuestToken() = Unit
        }
        // The session id set here is what name prediction sends as session_id.
        val holder = RegInputDataHolder(SnapshotStoreImpl()).apply { metaData = MetaData(sessionId = "s-1") }
        return module.provideLookupRepository(
            module.provideLookupApi(master),
            module.provideLookupRemoteApi(Provider { component.soaHeaders }, appModule.provideApiDomains(), { "member-token" },
                appModule.provideInterceptorGateway(context), guest),
            storage,
            module.provideReligionDao(db, dispatchers),
            module.provideCountryDao(db, dispatchers),
            module.provideMotherTongueDao(db, dispatchers),
            module.provideGarveVelOptionDao(db, dispatchers),
            module.provideLivingSincePopulator(SystemDateProvider()),
            dispatchers,
            RecordingIxbeNorRepository(saved),
            holder,
            PlaceCacheDaoImpl(db.privacyDao)
        )
    }

    @Test
    fun masterListsAreKeptAndServerListsFetched() = runBlocking {
        val lookups = repository()
        // The master-backed getters below rely on this returning true.
        assertTrue(lookups.isLookupDataAvailable())

        assertTrue(lookups.getReligions().first().any { it.displayValue == "Hindu" })
        // Countries come as a flow, and first() takes the current list. The value stored for India
        // is its two-letter code.
        val india = lookups.observeCountries().first().single { it.displayValue == "India" }
        assertEquals("IN", india.value)
        assertTrue(lookups.getDiets().any { it.displayValue == "Eggetarian" })

        server.enqueue(MockResponse().setBody("""{"data":{"location":{"frequent":["Maharashtra"],"all":["Goa","Maharashtra"]}}}"""))
        val states = lookups.getStates("IN")
        // Frequent ["Maharashtra"] and all ["Goa","Maharashtra"] give Maharashtra, Goa,
        // Maharashtra. The frequent entries come first, tagged frequent, and the all entries
        // follow untagged, with the duplicate kept.
        assertEquals(listOf("Maharashtra", "Goa", "Maharashtra"), states.map { it.displayValue })
        assertEquals(listOf("frequent", null, null), states.map { it.category })
        // The country goes into the fq filter as a JSON array.
        assertTrue(server.takeRequest().requestUrl!!.queryParameter("fq")!!.contains("[\"IN\"]"))
    }

    @Test
    fun masterIsReadOncePerVersion() = runBlocking {
        var reads = 0
        val counting = object : JsonAssetLoader {
            override fun readText(fileName: String): String? = AssetJsonLoader(context).readText(fileName).also { reads++ }
        }
        // A marker for version 3.0 is stored, yet the asset is still read and a 3.1 marker is
        // written, so a marker for another version does not skip loading.
        storage.putString("lookup_master_v3.0", "3.0")
        val lookups = repository(counting)

        assertTrue(lookups.isLookupDataAvailable())
        assertTrue(lookups.isLookupDataAvailable())
        // Two availability checks cause one asset read: the second check does not read the asset
        // again.
        assertEquals(1, reads)
        assertEquals("3.1", storage.getString("lookup_master_v3.1"))

        val unreadable = repository(object : JsonAssetLoader {
            override fun readText(fileName: String): String? = null
        })
        // Storage is cleared after the second repository is built and before its check, so no
        // earlier marker remains. A loader that returns null then gives false and writes no
        // marker.
        storage.clear()
        assertFalse(unreadable.isLookupDataAvailable())
        assertEquals(null, storage.getString("lookup_master_v3.1"))
    }

    @Test
    fun serverFailuresGiveEmptyListsAndTheAskedVersion() = runBlocking {
        val lookups = repository()
        // The answers are used in order: the college search gets a 500, the first page-number call
        // a bodiless 503, and the second page-number call a 200 with a version and horoscope data.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"status":500,"message":"Down"}}"""))
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setBody(
            """{"version":"42","horoscope":{"manglik":[{"value":["yes"],"displayValue":"Manglik"}]}}"""))

        // A failed college search gives an empty list, not an error.
        assertEquals(emptyList<Any>(), lookups.getColleges("IIT"))
        // When the server fails, getPageNumber returns the version it was asked about, unchanged.
        assertEquals("41", lookups.getPageNumber("41"))
        // A good answer returns the server's version. Its horoscope section is passed on as
        // HoroscopeData, the only thing saved across all three calls.
        assertEquals("42", lookups.getPageNumber("41"))
        assertEquals(listOf<Any>(HoroscopeData(listOf(Article(listOf("yes"), "Manglik")))), saved)
    }

    @Test
    fun namePredictionPutsSuggestionsFirst() = runBlocking {
        val lookups = repository()
        // This loads the master lists that the prediction below reorders.
        lookups.isLookupDataAvailable()
        server.enqueue(MockResponse().setBody(
            """{"data":{"religion":{"suggestions":["Jain"]},"motherTongue":{"suggestions":["Marathi"],"all":["Hindi","Marathi"]}}}"""))

        // On success checkNameMatch returns true, and the request carries the holder's session id.
        assertTrue(lookups.checkNameMatch("Asha", "Shah"))
        assertEquals("s-1", server.takeRequest().requestUrl!!.queryParameter("session_id"))
        // The suggested religion, Jain, now heads the religion list.
        assertEquals("Jain", lookups.getReligions().first().first().displayValue)
        // For mother tongues, the suggestion Marathi comes first, tagged top, followed by Hindi
        // and Marathi from all, untagged: three entries with the duplicate kept.
        assertEquals(listOf("top", null, null), lookups.getMotherTongues().first().map { it.category })

        server.enqueue(MockResponse().setResponseCode(429).setBody("""{"error":{"status":429,"message":"Slow down"}}"""))
        // A 429 answer makes checkNameMatch return false.
        assertFalse(lookups.checkNameMatch("Asha", "Shah"))
    }

    @Test
    fun phoneCodesComeFromTheComponent() = runBlocking {
        // Phone codes come straight from the Dagger component, not from the lookup repository.
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(context as Application))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        val phoneCodes = component.countryPhoneCodeRepository

        assertTrue(phoneCodes.refreshCountryPhoneCodes())
        // After a refresh, code 91 maps to India with a maximum number length of 10.
        val india = phoneCodes.findCountryPhoneCode(91)!!
        assertEquals("India" to 10L, india.country to india.maxLength)
        // The observed flow's current value equals the list read directly.
        assertEquals(phoneCodes.getCountryPhoneCodes(), phoneCodes.observeCountryPhoneCodes().first())
        assertTrue(component.countryPhoneCodeRepository.refreshCountryPhoneCodes())
        // A second refresh still leaves 10 codes, so refreshing again adds no duplicates.
        assertEquals(10, phoneCodes.getCountryPhoneCodes().size)
    }

    /** Keeps what the lookups hand on to the partner preference store. */
    private class RecordingIxbeNorRepository(private val saved: MutableList<Any>) : IxbeNorRepository {
        override suspend fun run() = Unit
        override suspend fun saveIxbeNor(ixbeNor: IxbeNor) { saved += ixbeNor }
        override suspend fun saveHoroscopeData(horoscopeData: HoroscopeData) { saved += horoscopeData }
        override suspend fun savePrivacyOptions(privacyOptions: PrivacyOptions2) { saved += privacyOptions }
        /**
         * Every read answers null or an empty pair; only the save calls matter in these tests.
         */
        override suspend fun getValueDisplayValues(key: PpUIObjectKey): MutableList<ValueDisplayValueParentWrapper>? = null
        override suspend fun getValueOptions(key: PpUIObjectKey): MutableList<Article>? = null
        override suspend fun getChildValueOptions(key: PpUIObjectKey, parentValue: String): MutableList<Article>? = null
        override suspend fun getDisplayValueForKey(key: PpUIObjectKey, value: String, parentValue: String?, grandParentValue: String?): String? = null
        override suspend fun getIncomeRangeForKey(baseCurrencyName: String, fromValue: String?, toValue: String?) = "" to ""
        override suspend fun getCountryCurrency(country: String): String? = null
    }
}
