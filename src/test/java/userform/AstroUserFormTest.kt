/*
 * A PlacesSearchViewModel is built from its factory over real repositories: a config repository on
 * the database that ServiceLocator builds, and user details and profile sources that call a
 * MockWebServer. One test submits the user form and waits for the updated state. It then reads the
 * single recorded request to check its method, path and JSON fields. The other test saves the
 * terms flag, loads it back and checks that the visible state carries the stored terms URL. Each
 * test saves its config first, because both expected states read values from it.
 */
package userform

import android.app.Application
import app.auth.MemberData
import app.config4.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.evvelia.PlacesSearchViewModel
import app.evvelia.PlacesSearchViewModel.UiState
import app.location.LatLong
import app.location.PlacesData
import app.logging.SettingsDefaults
import app.mapper.toConfigEntity
import app.network.ApiDomains
import app.network.HttpClientGateway
import app.stats.PreferencesImpl
import app.userdetails.ProfileDataSource
import app.userdetails.UserDetailsRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.config.model.ConfigData
import dbservice.ServiceLocator
import device.DeviceConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import places.PlaceRepository
import places.repository.PlacesRepositoryImpl
import user.details.UserFormBody

/** The astro user-details form: its submit to a stand-in astro gateway, and its terms flag kept in the astro preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AstroUserFormTest {

    /**
     * The server starts when the test instance is built and is shut down in stop() after each
     * test. domains points the third and fourth API domains at it.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * One Unconfined dispatcher fills all four roles, so repository work runs in the calling
     * thread rather than on a pool.
     */
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val app = RuntimeEnvironment.getApplication()
    private val db = ServiceLocator(app).build()
    private val gateway = HttpClientGateway(false, emptyList(), emptyList())
    private val headers = { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) }
    private val domains = { ApiDomains("", "", server.url("/").toString(), server.url("/").toString(), "") }
    private val member = { MemberData("SH123", "Asha", "https://img.example/asha.png", "Free") }
    /**
     * The saved config goes through the database's core data queries, and the view model reads it
     * from there when it builds its states.
     */
    private val configs = ConfigRepository(dispatchers, db.coreDataQueries)
    /**
     * Predictions come back empty, and a details lookup throws. A test that reaches a place lookup
     * therefore fails loudly; the form carries its own coordinates, 18.52 and 73.85.
     */
    private val noPlaces = object : PlaceRepository {
        override suspend fun getPlacePredictions(input: String): List<PlacesData> = emptyList()
        override suspend fun getPlaceDetails(placeId: String): LatLong = error("no place asked")
    }
    /**
     * The view model runs on an IO scope, so its states arrive off the test thread. The tests
     * therefore wait on states.first under a timeout instead of reading a value at once.
     */
    private val presenter = PlacesSearchViewModel.Factory(
        dispatchers, SettingsDefaults,
        AdRepository(SettingsDefaults, UserDetailsRepository(gateway, headers, domains, member),
            ProfileDataSource(gateway, headers, domains, member), dispatchers, PreferencesImpl(app), configs),
        member, PlacesRepositoryImpl(dispatchers, noPlaces)
    ).create(CoroutineScope(Dispatchers.IO))

    @After
    fun stop() = server.shutdown()

    @Test
    fun submittingTheFormSendsTheDetailsAndShowsThemWithTheStoredConfig() = runBlocking {
        // Saved before the submit, so the updated state can carry appId astro-1.
        configs.saveConfig(ConfigData(appId = "astro-1", tncUrl = "https://astro.example/tnc").toConfigEntity())
        // Exactly one canned reply is queued before the submit, so the form's single request gets
        // an answer.
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))

        presenter.submitUserDetails(UserFormBody("Ravi", "Male", "01/05/1990", "08:30 AM", "Pune", "Y", "chat", "T5",
            18.52, 73.85, "Asia/Kolkata", "+91", "9800000000"))

        // first skips states of other types. withTimeout turns a state that never comes into a
        // failure after 10 s instead of a hang.
        val shown = withTimeout(10_000) { presenter.states.first { it is UiState.UserDetailsUpdatedState } } as UiState.UserDetailsUpdatedState
        // The display name is the form's "Ravi", not the member's "Asha". The picture URL comes
        // from the member lambda, and the app id from the stored config.
        assertEquals(listOf("Ravi", "https://img.example/asha.png", "astro-1"), listOf(shown.memberDisplayName, shown.memberDisplayPicUrl, shown.configData.appId))
        // The request has already been sent by the time the state shows, so takeRequest returns it
        // at once.
        val request = server.takeRequest()
        // The path ends in the member login SH123.
        assertEquals("POST /astro/v1/user/details/SH123", "${request.method} ${request.path}")
        val sent = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["data"]!!.jsonObject
        // Gender "Male" is sent lower-cased as "male". name is the member's "Asha", while
        // session_name is the form's "Ravi".
        assertEquals(
            listOf("Ravi", "male", "Pune", "Asha", "RnJlZQ==", "9800000000"),
            listOf("session_name", "gender", "place_of_birth", "name", "membership", "mobile_no").map { sent[it]!!.jsonPrimitive.content }
        )
    }

    @Test
    fun theTermsShowAsTheStoredFlagSays() = runBlocking {
        configs.saveConfig(ConfigData(appId = "astro-1", tncUrl = "https://astro.example/tnc").toConfigEntity())
        // Saving before loading means the load reads back true.
        presenter.saveTnCVisibility(true)
        presenter.loadTnCVisibility()
        val shown = withTimeout(10_000) {
            // States with the flag unset or false are skipped; only a visible state is taken.
            presenter.states.first { it is UiState.TnCVisibleState && it.isVisible == true }
        } as UiState.TnCVisibleState
        // The URL comes from the config saved at the start of this test.
        assertEquals("https://astro.example/tnc", shown.tncUrl)
    }
}
