/*
 * Builds ViewContactAPI on Retrofit aimed at a MockWebServer. The stored login is "M1" and the
 * header lambda supplies a fixed token. Each call is synchronous and returns a Resource, so its
 * response must be enqueued before the call. The first test reads the draft batch's request and
 * the text it parses. The second test checks a 403 mapping and the batch sections requested, then
 * shuts the server to get the connection-failure result.
 */
package com.zalvara.android.data.network.soa_api.view_contact

import android.app.Application
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import di.factories.TrackingParams
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The view-contact batch client over the stand-in server, and NetworkHandler's mapping of its answers: a success
// carries the parsed batch, a refusal the server's error object and code, a failed connection the user's message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewContactApiTest {

    private val server = MockWebServer().apply { start() }
    /**
     * The member login is set when the test is constructed, before the API builds any path.
     */
    private val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).apply {
        setMemberInfo(getMemberInfo().apply { memberLogin = "M1" })
    }
    private val api = ViewContactAPI(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build(),
        prefs
    ) { mapOf("X-Access-Token" to "t0k") }

    @After
    fun stop() = server.shutdown()

    @Test
    fun draftBatchAsksOnlyForTheDraftAndReadsItsText() {
        server.enqueue(MockResponse().setBody(
            """{"messages":{"code":200,"request_count":1,"data":{"default":{"pre_message_text":"Hi ","message_text":"there"}}}}"""))
        // Worked example: the path takes "/api/batch/M1" from the login, and the parsed text is
        // "Hi " plus "there".
        val draft = api.getDraftMessage("P9")
        assertEquals(Status.SUCCESS, draft.status)
        assertEquals(200, draft.code)
        assertEquals("Hi there", draft.data!!.messages!!.data!!.default!!.let { it.preMessageText + it.messageText })

        val request = server.takeRequest()
        assertEquals("/api/batch/M1", request.path)
        assertEquals("t0k", request.getHeader("X-Access-Token"))
        val body = JSONObject(request.body.readUtf8())
        // The body holds only the "messages" section, which shows that the draft call asks for
        // nothing else.
        assertEquals(listOf("messages"), body.keys().asSequence().toList())
        val messages = body.getJSONObject("messages")
        assertEquals("/messages/M1/drafts", messages.getString("relative_url"))
        // fq is a JSON string nested in the query and carries the profile id P9 with fixed type
        // and action values.
        assertEquals("""{"default":{"profileid":"P9","type":"contact_new","action":"viewed"}}""",
            messages.getJSONObject("query").getString("fq"))
    }

    @Test
    fun refusedContactDetailsKeepTheServersErrorAndALostServerGivesTheGenericMessage() {
        server.enqueue(MockResponse().setResponseCode(403)
            .setBody("""{"error":{"status":403,"message_shortcode":"CD_MEMBER_BLOCKED"}}"""))
        // With the 403 response, the server's error object and status code are kept on the
        // Resource.
        val refused = api.getContactDetails("P9", TrackingParams(source = "profile_page"))
        assertEquals(Status.UNSUCCESSFUL, refused.status)
        assertEquals(403, refused.code)
        assertEquals("CD_MEMBER_BLOCKED", refused.errorModel!!.message_shortcode)

        // memberships runs only once user_contacts succeeded; every section of the contact view is asked for.
        val body = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals(setOf("whatsapp_message", "messages", "memberships", "user_contacts", "profileDetails", "dependency"),
            body.keys().asSequence().toSet())
        // The dependency makes memberships depend on user_contacts with operator "success".
        assertEquals("success", body.getJSONObject("dependency").getJSONObject("memberships")
            .getJSONObject("user_contacts").getJSONObject("criteria").getString("operator"))
        // With a non-empty TrackingParams source, user_contacts' URL does not carry an empty
        // source value.
        assertFalse(body.getJSONObject("user_contacts").getString("relative_url").contains("source\":\"\""))

        // Shutting the server makes the next call fail at the connection, not with an HTTP error.
        server.shutdown()
        val lost = api.getContactDetails("P9", TrackingParams())
        assertEquals(Status.ERROR, lost.status)
        // A connection failure gives ERROR with the generic user message instead of a server
        // error.
        assertEquals("Something went wrong! Please try again later.", lost.message)
    }
}
