/*
 * Tests the profile list repository's requests and parsing against a MockWebServer, using Retrofit
 * from the Dagger component pointed at that server. Collaborators that the tested paths should not
 * reach are dynamic proxies that throw on any call, so a test breaks if those paths start using
 * them. Each test enqueues canned JSON, calls the repository, and then checks the recorded request
 * URL and the mapped result: status, HTTP code, error fields and parsed profiles.
 */
package app.profile.api

import android.app.Application
import app.chat.labels.ProfilePagingStore
import app.chat.recentchats.RecentChatsRepository
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.inbox.card.ExperimentVariant
import app.matches.profile2.RecentVisitorsPredicate
import app.profile.access.ProfilePolicy
import chat.freechat.FreeChatPolicy
import com.evvitix.helpers.arch.Status
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import component.DaggerProfileTrackerGroup
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import javax.inject.Provider

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileListRepositoryTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    // The matches list path asks nothing of the recent-chat, free-chat and search-premium collaborators.
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} is not on this path") } as T

    /**
     * Builds a fresh component and repository on each call, with Retrofit aimed at the server root
     * and every request carrying the token-1 access header.
     */
    private fun repository(): ProfileRepository {
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(RuntimeEnvironment.getApplication()))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        return ProfileListRepositoryImpl(
            component.retrofit, Provider { mapOf("X-Access-Token" to "token-1") }, Provider { "" },
            ProfilePagingStore(), RecentVisitorsPredicate(), untouched<RecentChatsRepository>(),
            ExperimentVariant(ExperimentBucket.A), untouched<FreeChatPolicy>(), untouched<ProfilePolicy>(),
        )
    }

    @Test
    fun theMatchesListComesFromTheSearchesApi() {
        server.enqueue(MockResponse().setBody(PAGE_JSON))

        // No paging data and no extra params: the first page of matches.
        val page = repository().getProfileList("SH123", ProfileTypeConstants.matches, null, null, emptyMap())

        val request = server.takeRequest()
        assertEquals("/api/searches/SH123", request.requestUrl!!.encodedPath)
        assertEquals("matches", request.requestUrl!!.queryParameter("type"))
        // The first page asks for 10 profiles.
        assertEquals("10", request.requestUrl!!.queryParameter("limit_per_page"))
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        assertEquals(Status.SUCCESS, page.status)
        // Profiles keep the server's order; ids and display names come from PAGE_JSON.
        assertEquals(listOf("SH2" to "Ravi K", "SH3" to "Arun M"), page.data!!.profiles!!.map { it.id to it.basic.displayName })
        assertEquals("k-2", page.data!!.paginator!!.key)
    }

    @Test
    fun theNextPageFollowsThePagingKeyAndAServerErrorIsUnsuccessful() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{"message":"Try later","message_shortcode":"E500"}}"""))

        val page = repository().getProfileList(
            "SH123", ProfileTypeConstants.matches, com.zalvara.android.repo.profile.data.PagingData("k-2", 2), null, emptyMap()
        )

        val url = server.takeRequest().requestUrl!!
        assertEquals("k-2", url.queryParameter("key"))
        assertEquals("pagination", url.queryParameter("type"))
        // A 500 reply is UNSUCCESSFUL but keeps the HTTP code and the shortcode from the error
        // body.
        assertEquals(Status.UNSUCCESSFUL, page.status)
        assertEquals(500, page.code)
        assertEquals("E500", page.errorModel!!.message_shortcode)
    }

    @Test
    fun aCompleteProfileComesFromTheGatewayThatTheBaseUrlSettingPointsAt() {
        // Set before the repository is built, and cleared in finally so that later tests do not
        // inherit it.
        System.setProperty("api.base.url", server.url("/").toString())
        try {
            // Replies are served in order: the first keyed SH2, the second keyed SH9.
            server.enqueue(MockResponse().setBody("""{"data":{"SH2":${profile("SH2", "Ravi K")}}}"""))
            server.enqueue(MockResponse().setBody("""{"data":{"SH9":${profile("SH9", "Arun M")}}}"""))
            val repository = repository()

            val shown = repository.getCompleteProfile("SH123", "SH2")
            // Another member's answer under another key is no profile of the one asked for.
            val absent = repository.getCompleteProfile("SH123", "SH3", "13.08", "80.27")

            val first = server.takeRequest().requestUrl!!
            assertEquals("/proxy/android/v1/api/android/profiles", first.encodedPath)
            assertEquals("SH2", first.queryParameter("profiles"))
            // Without coordinates, the default profile decorator is requested.
            assertEquals("profile_page_android_v3", first.queryParameter("decoratorName"))
            assertEquals("Ravi K", shown.data!!.basic.displayName)
            val second = server.takeRequest().requestUrl!!
            // Passing latitude 13.08 and longitude 80.27 switches to the near-me decorator and
            // sends both values as query params.
            assertEquals("profile_page_android_near_me", second.queryParameter("decoratorName"))
            assertEquals("80.27", second.queryParameter("lon"))
            assertEquals(Status.SUCCESS, absent.status)
            // The status stays SUCCESS; only the data is null.
            assertEquals(null, absent.data)
        } finally {
            System.clearProperty("api.base.url")
        }
    }

    private companion object {
        /**
         * Minimal profile JSON in which the id doubles as username and memberlogin.
         */
        fun profile(id: String, name: String) = """
            {"id":"$id","basic":{"age":29,"display_name":"$name","gender":"Male","username":"$id"},
             "account":{"astro_profile":false,"hidden":false,"memberlogin":"$id","membership":[],"membership_tag":"","posted_by":"Self","screened":true},
             "brief_info":{"age":"29","height":"5'8\"","mother_tongue":"Tamil","location":"Chennai"},
             "chat_details":{},"other":{"se":""},"photo_details":{"display_status":"","photos":[],"status":""},
             "relationship_actions":{"can_cancel":false,"can_chat":false,"can_send_reminder":false,"contactstatus":"","maybe":false,"ignored":false,"can_communicate":true},
             "sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]}}
        """
        /**
         * A first page of two profiles whose paginator key k-2 is what the first test expects
         * back.
         */
        val PAGE_JSON = """{"profiles":[${profile("SH2", "Ravi K")},${profile("SH3", "Arun M")}],"paginator":{"key":"k-2","page":1}}"""
    }
}
