package app.deeplink

import android.app.Application
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import component.DaggerProfileTrackerGroup
import deeplink.action.OpenProfileOrMatches
import deeplink.action.SelectSubTabBasic
import interaction.request.AstroProcessor
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URLEncoder
import java.util.Base64

// A link the app is opened with goes through the component's deep-link processor (DataModule's, which the
// home and login screens' injectors take): a resolver unwraps it (app link, tracking redirect), the first
// handler that matches turns it into screen actions.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkProcessorTest {
    /**
     * Started when the instance is built, so server.url is valid by the time processor() builds
     * the network config; stop() shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /**
     * Uses the basic java.util.Base64 encoder, with padding. The tests pass plain strings through
     * it, so the processor must decode evt_ref and go to give the asserted values.
     */
    private fun b64(s: String) = Base64.getEncoder().encodeToString(s.toByteArray())

    private fun processor(): AstroProcessor {
        val app = RuntimeEnvironment.getApplication()
        // Stores the member login in the preference singleton before the component is built.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH123" })
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(app))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        return component.astroProcessor
    }

    @Test
    fun anAppLinkSelectsItsInboxTabAndKeepsItsDecodedReferrer() = runBlocking {
        // evt_ref holds the base64 form of "push-sent". The assertion on eventRef shows that the
        // processor returns it decoded, not as it appeared in the link.
        val result = processor().handle(AstroProcessor.RequestDTO(
            "acmeapp://dl?https://www.zalvara.example/inbox/sent/invitations?evt_ref=${b64("push-sent")}"))

        assertEquals(listOf(SelectSubTabBasic(SubTabMapping.SENT_ITEMS)), result.viewInteractions)
        assertEquals("push-sent", result.attributes?.eventRef)
    }

    @Test
    fun aMyZalvaraProfileLinkSelectsTheMyZalvaraTab() = runBlocking {
        val result = processor().handle(AstroProcessor.RequestDTO("acmeapp://dl?https://www.zalvara.example/my-zalvara/profile"))

        assertEquals(listOf(SelectSubTabBasic(SubTabMapping.MY_ZALVARA)), result.viewInteractions)
    }

    @Test
    fun aTrackedLinkIsFetchedThenOpensTheProfileItNames() = runBlocking {
        // This is the only queued response, and the tracked link's fetch consumes it.
        server.enqueue(MockResponse().setBody("\"ok\""))
        // The destination points at the server itself, so its fetch can be recorded and inspected.
        // set_profiles joins two ids with '|'.
        val destination = server.url("/profile?profileid=SH9&set_profiles=SH9|SH10").toString()

        // The base64 text is then URL-encoded, because base64 output can contain '+', '/' and '=',
        // which would change meaning unescaped in a query.
        val result = processor().handle(AstroProcessor.RequestDTO("https://t.zalvara.example/r?go=${URLEncoder.encode(b64(destination), "UTF-8")}"))

        // takeRequest blocks until the processor's request arrives. requestUrl is nullable in
        // MockWebServer, hence the !!.
        val fetched = server.takeRequest().requestUrl!!
        assertEquals("/profile" to "SH9|SH10", fetched.encodedPath to fetched.queryParameter("set_profiles"))
        // set_profiles is split on '|' into the list argument, and profileid becomes the final
        // argument; the leading arguments stay null and false.
        assertEquals(listOf(OpenProfileOrMatches(null, null, null, false, listOf("SH9", "SH10"), "SH9")), result.viewInteractions)
    }
}
