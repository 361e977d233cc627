/*
 * Builds ShareProfileRepositoryImpl over a ProfileShareLinkRepositoryImpl, then fetches one
 * profile's share link. The inner repository's headers, fixed access token and member repository
 * come from a Dagger component pointed at a MockWebServer. Each test enqueues exactly one
 * response, so takeRequest returns the single call made. One test checks the request and the
 * parsed link; the other checks how a 403 error body becomes an Unsuccessful result.
 */
package member.api

import android.app.Application
import app.di.providers4.ApiDomains
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.engagement.photostatus.ShareProfileRepositoryImpl
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.KtorClientProvider
import app.session5.AccessTokenProvider
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import component.DaggerProfileTrackerGroup
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Sharing a profile asks the share-link API for the link (CtaActionHandler.shareProfile, listed, sends it on).
// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileShareLinkTest {
    private val server = MockWebServer().apply { start() }

    @Before
    fun pointTheApiAtTheServer() {
        // Set before each test; repository() also passes the server's URL to NetworkConfig
        // directly.
        System.setProperty("api.base.url", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun repository(): ShareProfileRepositoryImpl {
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        // Uses a fixed token provider, so the X-Access-Token header can be checked for "token-7".
        val api = ProfileShareLinkRepositoryImpl(
            KtorClientProvider(false, emptyList(), emptyList()), { component.soaHeaders }, ApiDomains,
            AccessTokenProvider { "token-7" },
        )
        // The member's session (MemberSessionRepository) reads the logged-in member's login from the preferences.
        AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH123" })
        // The member repository is the component's own, so the login written just above determines
        // the request path.
        return ShareProfileRepositoryImpl(api, component.memberRepository)
    }

    @Test
    fun theLinkOfAProfileComesFromTheShareLinkApi() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"link":"https://share.example/p/SH2"}}"""))

        val result = repository().fetchProfileSummary("SH2")

        val request = server.takeRequest()
        // The path carries the logged-in member's login, SH123, while the shared profile's id
        // travels in the profileId header.
        assertEquals("/api/profiles/SH123/profile-share-link", request.path)
        assertEquals("SH2", request.getHeader("profileId"))
        assertEquals("token-7", request.getHeader("X-Access-Token"))
        assertEquals("https://share.example/p/SH2", (result as Success).data.link)
    }

    @Test
    fun aRefusalCarriesTheServersMessage() = runBlocking {
        // A 403 with an error envelope; its message and message_shortcode are expected back on the
        // Unsuccessful result.
        server.enqueue(MockResponse().setResponseCode(403)
            .setBody("""{"error":{"status":403,"message":"Profile is hidden","message_shortcode":"profile_hidden","trace":"x"}}"""))

        val result = repository().fetchProfileSummary("SH2")

        // The cast fails the test if the fetch reported success.
        assertEquals(403, (result as Unsuccessful).code)
        assertEquals("Profile is hidden", result.message)
        assertEquals("profile_hidden", result.error!!.error.messageShortcode)
    }
}
