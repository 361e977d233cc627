/*
 * Builds the tracking use case the way TrackingModule and the generated factories wire it, over
 * BaseAPI pointed at a shared MockWebServer. The events are then sent for a member stored in
 * AppPreferenceHelper. Before each test, api.base.url is pointed at the server and BaseAPI's
 * cached instance is cleared by reflection, so the client is rebuilt on that URL. Tests read the
 * JSON "data" object of each request to check the event type, the member and each event's
 * event_info. They also check that a missing login, or a refused request, gives a null response.
 */
package app.analytics.events

import android.app.Application
import com.google.gson.JsonParser
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.PermissionData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.di.TrackingModule

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackEventSenderTest {

    /**
     * A single server is shared by every test of the class. Its requestCount and its queue of
     * answers therefore carry over between tests, which is why the second test counts relative to
     * the value it reads first.
     */
    companion object {
        // One stand-in serves every test of the class.
        val server = MockWebServer().apply { start() }
    }

    /**
     * Every call to signIn writes through this helper, and the use case reads the same preferences
     * through the lambda given to ApiServiceFactory.
     */
    private val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication())

    // BaseAPI's SOA client is built once per process on the api.base.url of its first use: an earlier test's may be held.
    @Before
    fun freshClient() {
        System.setProperty("api.base.url", server.url("/").toString())
        // Sets BaseAPI's static field "instance" to null, so the next use builds a new client on
        // the URL set above. This depends on the field keeping that exact name.
        BaseAPI::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    // As the app's component wires it: TrackingModule's bindings over the Dagger factories.
    private fun useCase(): TrackEventUseCase {
        val module = TrackingModule()
        // The Provider builds the repository again on each get(): an API service over the
        // preferences and TrackingModule's API helper.
        val interactor = Provider { module.provideChatRepository(ApiServiceFactory.create({ prefs }, { module.provideApiHelper(RetrofitApiHelperImpl()) }).get()) }
        return module.provideFalconUsecases(RepositoryFactory.create(interactor).get())
    }

    /**
     * Each of these values is checked later: the login in the request path and in memberlogin, the
     * token as X-Access-Token, and the GAID and FCM token as device_id and device_token.
     */
    private fun signIn(member: String) {
        prefs.setMemberInfo(MemberPreferenceEntry().apply { memberLogin = member })
        prefs.setAbcToken("abc-token")
        prefs.setGAID("device-1")
        prefs.setFcmToken("fcm-9")
    }

    /**
     * Waits up to 5 seconds for the next request and returns its "data" object. The !! fails the
     * test if nothing arrived.
     */
    private fun takeBody(): com.google.gson.JsonObject {
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        return JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun aNewTokenIsSentToTheBackendForTheSignedInMember() {
        signIn("SH123")
        server.enqueue(MockResponse().setBody("""{"data":{"track_new_token_generated":{"action_status":true}}}"""))

        // trackEvent returns the parsed response directly, so the request has already reached the
        // server when this line returns.
        val response = useCase().trackEvent(TokenGenerated("splash"))

        assertTrue(response!!.data["track_new_token_generated"]!!.action_status)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        // The member's login is part of the events path.
        assertEquals("/api/track/SH123/events", request.path)
        assertEquals("abc-token", request.getHeader("X-Access-Token"))
        val data = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonObject("data")
        assertEquals("track_new_token_generated", data.getAsJsonArray("type")[0].asString)
        val details = data.getAsJsonObject("track_new_token_generated")
        assertEquals("SH123", details["memberlogin"].asString)
        assertEquals("device_token_captured", details["event_name"].asString)
        val info = details.getAsJsonObject("event_info")
        assertEquals("splash", info["source"].asString)
        assertEquals("device-1", info["device_id"].asString)
        assertEquals("fcm-9", info["device_token"].asString)
        // The token event reports system_settings as true, unlike the settings event below, which
        // carries the value it is given.
        assertTrue(info["system_settings"].asBoolean)
    }

    @Test
    fun eachEventCarriesItsOwnSettingsAndFailuresGiveNoResponse() {
        // Without a member login nothing is sent.
        prefs.setGAID("device-1")
        // Counting before and after proves the call sent no request, because the shared server's
        // count includes earlier tests.
        val sent = server.requestCount
        assertNull(useCase().trackEvent(TrackLogout("menu")))
        assertEquals(sent, server.requestCount)

        signIn("SH123")
        // Three answers are served in order to the next three events: two succeed and the third,
        // the login event, gets a 500.
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":{}}"""))
        val useCase = useCase()

        // A notification settings change reports the system switch and the channels as given.
        val channel = ChannelInfo().apply { priority = "high" }
        useCase.trackEvent(NotificationSettingChanged(false, mapOf("chat" to channel), "settings"))
        val settings = takeBody().getAsJsonObject("track_notification_setting_changed").getAsJsonObject("event_info")
        assertFalse(settings["system_settings"].asBoolean)
        assertEquals("high", settings.getAsJsonObject("channel").getAsJsonObject("chat")["priority"].asString)
        // The settings event carries no device_token, even though the member is signed in with
        // one.
        assertFalse(settings.has("device_token"))

        // Permissions are sent as a name to granted map; a name given twice keeps its last value.
        useCase.trackEvent(
            MeetPermissionChanged("meet", listOf(PermissionData("camera", true), PermissionData("mic", false), PermissionData("camera", false)))
        )
        val permissions = takeBody().getAsJsonObject("track_app_permissions_changed")
            .getAsJsonObject("event_info").getAsJsonObject("permissions")
        // camera appears twice in the list but becomes a single key, and it keeps the later value
        // false.
        assertEquals(setOf("camera", "mic"), permissions.keySet())
        assertFalse(permissions["camera"].asBoolean)

        // A refused request gives no response.
        assertNull(useCase.trackEvent(TrackLogin("login")))
        // The refused request was still sent, with type track_login, even though trackEvent
        // returned null.
        assertEquals("track_login", takeBody().getAsJsonArray("type")[0].asString)
    }
}
