/*
 * Tests the short-code templates fetched at launch against a `MockWebServer`. The templates go
 * into a `QueryBackedRepository` over the engagement database, the saved version goes into a
 * `short_codes` preferences file, and profile SH9 is stored in `ProfileByIdRepository`.
 * `repository()` builds the Ktor API with a fixed access token and the component's headers.
 * `launch()` runs `ShortCodeViewModel` through a `LaunchProcessorRunner` whose error listener
 * rethrows. Since the fetch runs on IO dispatchers, `awaitVersion` polls the stored version before
 * the tests check the request, the stored templates and the filled-in message.
 */
package shortcode

import android.app.Application
import android.content.Context
import android.os.Looper
import app.cache.sync.QueryBackedRepository
import app.callback.ErrorListener
import app.di.providers4.ApiDomains
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.dispatchers.DispatcherProvider
import app.engagement.cache.ProfileByIdRepository
import app.engagement.storage.EngagementDatabaseFactory
import app.network2.KtorClientProvider
import app.prefs.SharedPreferencesLocalStorage
import app.profile.db2.ProfileQueriesFactory
import app.session5.AccessTokenProvider
import app.shortcode.ShortCodeApiImpl
import com.zalvara.kmm.core.helpers.logging.ErrorTrackerLogger
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import component.DaggerProfileTrackerGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.processor.LaunchProcessorRunner
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shortcode.repository.ShortCodeRepositoryImpl
import java.util.concurrent.TimeUnit

// At launch the home screen runs its LaunchAction (ProfileListModule.createProfileListViewModel: a
// LaunchProcessorRunner over the lookups, ShortCodeViewModel and the tracking view); ShortCodeViewModel
// fetches the message templates that the profile actions (MemberBlockManager and the CTA handlers)
// show on errors. The templates and the profile lookup are the component's stores over the engagement database
// (QueryBackedRepository, ProfileByIdRepository); the profile SH9 is stored there as the profile screens store it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortCodeTest {
    /**
     * Started on construction so `repository()` can read its URL.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * The database, store, profiles and prefs are created per test instance, before either test
     * runs `launch`.
     */
    private val database = ProfileQueriesFactory(EngagementDatabaseFactory(RuntimeEnvironment.getApplication())).createQueries()
    private val store = QueryBackedRepository(database.shortCodeQueries)
    private val profiles = ProfileByIdRepository(database.photoQueries).apply {
        runBlocking {
            // `addAll` is a suspend call, so it runs under `runBlocking` during construction.
            addAll(listOf(Profile2(id = "SH9", account = Account2(memberlogin = "SH9", membershipTag = "gold_plus"),
                basic = BasicInfo(displayName = "Riya", gender = "female", username = "riya"),
                briefInfo = BriefInfo2(age = "26 yrs", height = "5' 3\"", motherTongue = "Gujarati", location = "Surat"),
                chatDetails = ChatDetails2(), other = Other2(se = "s"), photoDetails = PhotoDetails2(status = "photo_not_added"),
                relationshipActions = RelationshipActions2(contactStatus = "not_contacted"), sections = emptyList(),
                verification = Verification2("none", emptyList()), blueTickVerificationData = null)))
        }
    }
    /**
     * This file holds the version saved after a successful fetch, under
     * `ShortCodeContract.apiVersionKey`.
     */
    private val prefs = SharedPreferencesLocalStorage(
        RuntimeEnvironment.getApplication().getSharedPreferences("short_codes", Context.MODE_PRIVATE))

    private fun repository(): ShortCodeRepositoryImpl {
        // Set before the component is built so the network setup points at this server; `stop`
        // clears it.
        System.setProperty("api.base.url", server.url("/").toString())
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        val api = ShortCodeApiImpl(
            KtorClientProvider(false, emptyList(), emptyList()), { component.soaHeaders }, ApiDomains,
            AccessTokenProvider { "token-7" })
        val io = Dispatchers.IO
        // Argument order matches `DispatcherProvider`'s five slots: IO work, main, IO, immediate
        // main, IO.
        return ShortCodeRepositoryImpl(DispatcherProvider(io, Dispatchers.Main, io, Dispatchers.Main.immediate, io), api, store, profiles)
    }

    private fun launch(repository: ShortCodeRepositoryImpl) {
        val io = Dispatchers.IO
        // A new view model is built on each call; it shares `prefs` and the repository, so a
        // second launch sees the version saved by the first.
        val viewModel = ShortCodeViewModel(DispatcherProvider(io, Dispatchers.Main, io, Dispatchers.Main.immediate, io), prefs, repository)
        LaunchProcessorRunner(listOf(viewModel), ErrorTrackerLogger(object : ErrorListener {
            // Rethrowing turns any launch error into a test failure rather than a logged error.
            override fun onError(error: Throwable) = throw error
        })).invoke()
    }

    private fun awaitVersion(expected: String?) {
        // Up to 200 polls of 20 ms each give the IO fetch about 4 seconds, with the main looper
        // idled on every pass.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (prefs.getString(ShortCodeContract.apiVersionKey) == expected) return
            Thread.sleep(20)
        }
        // Reached only on timeout; the assertion reports the expected and stored versions.
        assertEquals(expected, prefs.getString(ShortCodeContract.apiVersionKey))
    }

    /**
     * One template, `block_failed`, with placeholders for pronouns, membership tag and display
     * name, under feed version "v7".
     */
    private val feed = """{"data":{"version":"v7","message_feed":{
        "block_failed":{"default":{"header":"Could not block","message":"{He_She} is a {membership_tag} member; block {him_her} later, {display_name_profile}."}}}}}"""

    @Test
    fun atLaunchTheTemplatesAreFetchedAndAProfilesMessageIsFilledIn() {
        server.enqueue(MockResponse().setBody(feed))
        val repository = repository()

        launch(repository)
        awaitVersion("v7")

        // Waits up to 5 seconds; the `!!` fails the test if no request arrived.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/lookup/shortcodes", request.path)
        // On a first launch no version is stored yet, so the `version` header is sent empty.
        assertEquals("", request.getHeader("version"))
        val shown = runBlocking { repository.getShortCodeForProfile("SH9", "block_failed") }!!
        assertEquals("Could not block", shown.header)
        // Placeholders are filled from the stored profile: female gives "She" and "her",
        // "gold_plus" becomes "Gold Plus", and the display name fills the last slot.
        assertEquals("She is a Gold Plus member; block her later, Riya.", shown.message)
    }

    @Test
    fun theStoredVersionIsSentAndAFailedFetchKeepsItAndTheTemplates() {
        server.enqueue(MockResponse().setBody(feed))
        // The second launch gets a 500 with an error body.
        server.enqueue(MockResponse().setResponseCode(500)
            .setBody("""{"error":{"status":500,"message":"down","message_shortcode":"x","trace":"t"}}"""))
        val repository = repository()
        launch(repository)
        awaitVersion("v7")
        // Consumes the first request so the next `takeRequest` returns the second launch's
        // request.
        server.takeRequest(5, TimeUnit.SECONDS)

        launch(repository)
        // The second launch sends the version stored by the first.
        assertEquals("v7", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("version"))
        // The failed fetch leaves the stored version at "v7".
        awaitVersion("v7")

        // The templates stored by the first fetch survive the failed one.
        assertEquals("Could not block", store.findById("block_failed")!!.header)
        // An unknown code or a profile that is not stored falls back to the generic failure text.
        val unknown = runBlocking { repository.getShortCodeForProfile("SH9", "no_such_code") }!!
        assertEquals("Request Failed", unknown.header)
        val noProfile = runBlocking { repository.getShortCodeForProfile("SH1", "block_failed") }!!
        // SH1 is not in `ProfileByIdRepository`, so the generic message comes back.
        assertEquals("Something went wrong! Please try again later.", noProfile.message)
    }
}
