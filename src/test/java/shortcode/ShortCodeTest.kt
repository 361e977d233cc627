package shortcode

import android.app.Application
import android.content.Context
import android.os.Looper
import app.cache.sync.ItemBatchWriter
import app.callback.ErrorListener
import app.chat2.ErrorValuesDaoModel
import app.di.providers4.ApiDomains
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.dispatchers.DispatcherProvider
import app.engagement.cache.ProfileLookupRepository
import app.network2.KtorClientProvider
import app.prefs.SharedPreferencesLocalStorage
import app.session5.AccessTokenProvider
import app.shortcode.ShortCodeApiImpl
import com.zalvara.kmm.core.helpers.logging.ErrorTrackerLogger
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
import shortcode.network.model.ShortCodeResult
import shortcode.repository.ShortCodeRepositoryImpl
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

// At launch the home screen runs its LaunchAction (ProfileListModule.createProfileListViewModel: a
// LaunchProcessorRunner over the lookups, ShortCodeViewModel and the tracking view); ShortCodeViewModel
// fetches the message templates that the profile actions (MemberBlockManager and the CTA handlers)
// show on errors. The engagement database is not in the build yet (app.chat2.EngagementDatabase, P7 list),
// so the test keeps the short-code table and the profile lookup in memory.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortCodeTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private val table = mutableListOf<ShortCodeResult>()
    private val store = object : ItemBatchWriter {
        override fun findById(id: String) = table.firstOrNull { it.code.equals(id, ignoreCase = true) }
        override suspend fun replaceAll(list: List<ShortCodeResult>) { table.clear(); table.addAll(list) }
        override suspend fun refresh() = table.clear()
    }
    // Only the name, gender and membership of a stored profile are read on this path.
    private val profiles = Proxy.newProxyInstance(ProfileLookupRepository::class.java.classLoader,
        arrayOf(ProfileLookupRepository::class.java)) { _, method, args ->
        if (method.name != "getProfileById") error("${method.name} is not on this path")
        if (args[0] == "SH9") ErrorValuesDaoModel("Riya", "female", "gold_plus") else null
    } as ProfileLookupRepository
    private val prefs = SharedPreferencesLocalStorage(
        RuntimeEnvironment.getApplication().getSharedPreferences("short_codes", Context.MODE_PRIVATE))

    private fun repository(): ShortCodeRepositoryImpl {
        System.setProperty("api.base.url", server.url("/").toString())
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        val api = ShortCodeApiImpl(
            KtorClientProvider(false, emptyList(), emptyList()), { component.soaHeaders }, ApiDomains,
            AccessTokenProvider { "token-7" })
        val io = Dispatchers.IO
        return ShortCodeRepositoryImpl(DispatcherProvider(io, Dispatchers.Main, io, Dispatchers.Main.immediate, io), api, store, profiles)
    }

    private fun launch(repository: ShortCodeRepositoryImpl) {
        val io = Dispatchers.IO
        val viewModel = ShortCodeViewModel(DispatcherProvider(io, Dispatchers.Main, io, Dispatchers.Main.immediate, io), prefs, repository)
        LaunchProcessorRunner(listOf(viewModel), ErrorTrackerLogger(object : ErrorListener {
            override fun onError(error: Throwable) = throw error
        })).invoke()
    }

    private fun awaitVersion(expected: String?) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (prefs.getString(ShortCodeContract.apiVersionKey) == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, prefs.getString(ShortCodeContract.apiVersionKey))
    }

    private val feed = """{"data":{"version":"v7","message_feed":{
        "block_failed":{"default":{"header":"Could not block","message":"{He_She} is a {membership_tag} member; block {him_her} later, {display_name_profile}."}}}}}"""

    @Test
    fun atLaunchTheTemplatesAreFetchedAndAProfilesMessageIsFilledIn() {
        server.enqueue(MockResponse().setBody(feed))
        val repository = repository()

        launch(repository)
        awaitVersion("v7")

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/lookup/shortcodes", request.path)
        assertEquals("", request.getHeader("version"))
        val shown = runBlocking { repository.getShortCodeForProfile("SH9", "block_failed") }!!
        assertEquals("Could not block", shown.header)
        assertEquals("She is a Gold Plus member; block her later, Riya.", shown.message)
    }

    @Test
    fun theStoredVersionIsSentAndAFailedFetchKeepsItAndTheTemplates() {
        server.enqueue(MockResponse().setBody(feed))
        server.enqueue(MockResponse().setResponseCode(500)
            .setBody("""{"error":{"status":500,"message":"down","message_shortcode":"x","trace":"t"}}"""))
        val repository = repository()
        launch(repository)
        awaitVersion("v7")
        server.takeRequest(5, TimeUnit.SECONDS)

        launch(repository)
        assertEquals("v7", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("version"))
        awaitVersion("v7")

        assertEquals(1, table.size)
        // An unknown code or a profile that is not stored falls back to the generic failure text.
        val unknown = runBlocking { repository.getShortCodeForProfile("SH9", "no_such_code") }!!
        assertEquals("Request Failed", unknown.header)
        val noProfile = runBlocking { repository.getShortCodeForProfile("SH1", "block_failed") }!!
        assertEquals("Something went wrong! Please try again later.", noProfile.message)
    }
}
