/*
 * Tests that RelationshipModel sends its connect, accept and decline actions through RequestAPI to
 * a MockWebServer, and that a premium member's connect waits for a confirmed message. Each test
 * first stores the member's login in AppPreferenceHelper and builds Retrofit on the server's root
 * URL. It then sets the listener, the profile id and the MetaKey on the model before calling any
 * action, because the request body is built from them. Responses are queued and consumed in order,
 * so the calls must run in the order they are queued. Answers reach the listener through the main
 * looper, which the next() helper drives while it waits.
 */
package com.zalvara.android.data.models.relationship

import android.app.Application
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import di.factories.TrackingParams
import engagement.callToAction.state.Message
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelationshipActionsTest {

    private val app = RuntimeEnvironment.getApplication()

    // The CTA's connect, accept and decline go to the requests API as the member, for the profile that is set,
    // with the tracking of its MetaKey; the server's answer reaches the action listener.
    @Test
    fun connectAcceptAndDeclineAreSentAsTheMembersRequests() {
        // The three responses are used one per call, in order: connect gets the first 200, accept
        // the second 200 and decline the 403.
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(200))
        // The 403 has a message body, yet the model still reports it as UNSUCCESSFUL and not
        // ERROR, because the server did answer.
        server.enqueue(MockResponse().setResponseCode(403).setBody("{\"message\":\"limit\"}"))
        // The login "M1" becomes both the last segment of /api/requests/M1 and the data.from
        // field.
        AppPreferenceHelper.getInstance(app).let { prefs -> prefs.setMemberInfo(prefs.getMemberInfo().apply { memberLogin = "M1" }) }
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val model = RelationshipModel(null, AppPreferenceHelper.getInstance(app), null,
            RequestAPI(retrofit) { mapOf("X-Access-Token" to "t0k") })
        // This is a blocking queue because the listener runs on the main looper, not on the test's
        // call stack.
        val answers = LinkedBlockingQueue<Resource<*>>()
        model.setActionResponseListener { answers.put(it) }
        // "P7" becomes data.to. The MetaKey's eventLocation and eventSource become metadata
        // evt_loc and evt_ref.
        model.setProfileId("P7")
        model.setMetaKey(MetaKey(TrackingParams(eventSource = "matches_tab", eventLocation = "profile_page")))

        model.connect()
        // takeRequest returns null after the 5-second timeout, and !! turns a request that never
        // arrived into a test failure.
        val connect = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /api/requests/M1", "${connect.method} ${connect.path}")
        assertEquals("t0k", connect.getHeader("X-Access-Token"))
        JSONObject(connect.body.readUtf8()).let {
            assertEquals("connect|P7|M1", it.getJSONObject("data").run { "${getString("type")}|${getString("to")}|${getString("from")}" })
            // Worked example: event_mode is "interest" and comes from none of the given
            // parameters, evt_loc is "profile_page" from eventLocation, and evt_ref is
            // "matches_tab" from eventSource.
            assertEquals("interest|profile_page|matches_tab", it.getJSONObject("metadata").run { "${getString("event_mode")}|${getString("evt_loc")}|${getString("evt_ref")}" })
        }
        assertEquals(Status.SUCCESS, answers.next().status)

        model.accept()
        val accept = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Accept uses PUT on the same path as connect. Its data keeps type "connect" and adds
        // action "accepted".
        assertEquals("PUT /api/requests/M1", "${accept.method} ${accept.path}")
        assertEquals("accepted|connect|P7", JSONObject(accept.body.readUtf8()).getJSONObject("data").run { "${getString("action")}|${getString("type")}|${getString("to")}" })
        assertEquals(Status.SUCCESS, answers.next().status)

        model.decline()
        assertEquals("declined", JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("data").getString("action"))
        // The third queued answer, the 403, is the one decline receives.
        assertEquals(Status.UNSUCCESSFUL, answers.next().status)
        server.shutdown()
    }

    // A premium member's connect waits for the message it writes in the confirmation, and goes with it.
    @Test
    fun aPremiumMembersConnectGoesWithTheMessageItConfirms() {
        // Only one response is queued, because the confirmed connect sends exactly one request.
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(200))
        // premiumStatus is the string "true", which makes connect ask for confirmation instead of
        // sending at once.
        AppPreferenceHelper.getInstance(app).let { prefs ->
            prefs.setMemberInfo(prefs.getMemberInfo().apply { memberLogin = "M2"; premiumStatus = "true" })
        }
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val model = RelationshipModel(null, AppPreferenceHelper.getInstance(app), null, RequestAPI(retrofit) { emptyMap() })
        val events = mutableListOf<RelationshipEvents>()
        // The listener is called synchronously inside connect(), so events holds the event as soon
        // as connect() returns. single() then fails if there are zero events or more than one.
        model.setEventListener(object : IRelationshipEventListener {
            override fun onEvent(relationshipEvent: RelationshipEvents) { events += relationshipEvent }
        })
        model.setProfileId("P9")
        model.setMetaKey(MetaKey(TrackingParams(eventSource = "matches_tab", eventLocation = "profile_page")))

        model.connect()
        val confirmation = events.single()
        assertTrue(confirmation is PremiumConnect)
        // requestCount 0 proves that nothing went out before the confirmation.
        assertEquals(0, server.requestCount)

        (confirmation as PremiumConnect).callback.connectConfirmed(Message("Hello from Pune", true, true))
        val connect = server.takeRequest(5, TimeUnit.SECONDS)!!
        JSONObject(connect.body.readUtf8()).let {
            // Expected: data.to is "P9" and the message is "Hello from Pune".
            assertEquals("P9|Hello from Pune", "${it.getJSONObject("data").getString("to")}|${it.getJSONObject("message").getString("personalized_message")}")
        }
        server.shutdown()
    }

    // The model answers on the main thread, which runs while the test waits.
    private fun LinkedBlockingQueue<Resource<*>>.next(): Resource<*> {
        // Each of up to 50 rounds runs the pending main-looper tasks and then waits 100 ms for an
        // answer. That allows about 5 seconds in total, and the first answer that arrives is
        // returned.
        repeat(50) { ShadowLooper.idleMainLooper(); poll(100, TimeUnit.MILLISECONDS)?.let { return it } }
        throw AssertionError("no answer")
    }
}
