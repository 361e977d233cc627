/*
 * Four trackers are wired into one TrackerNotifier, and each one is given the fake Snowplow sender
 * below, which only records each (schema, data) pair. The test sends three events of different
 * kinds and checks that each one reaches exactly one schema. Each record must carry the member
 * login current at send time and the platform. Because the expected list holds exactly three
 * entries in send order, AstroSessionInfoTracker records nothing for these events, and no event is
 * recorded twice.
 */
package tracker.dispatch

import android.app.Application
import analytics2.EventTracker
import app.auth.MemberData
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import snowplow.events.AstroSessionInfoTracker
import snowplow.events.SessionStateTracker
import snowplow.events.ZaltedorClickTracker
import snowplow.events.ZaltedorPageTracker
import tracking.CommunicationSessionTrackerData
import tracking.GenericClickTrackerData
import tracking.GenericPageTrackerData

/** The astro module's events, handed to TrackerNotifier, reach Snowplow through the tracker for their kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AstroTrackingTest {

    /** Stands for the Snowplow SDK: keeps what it is asked to send. */
    private val sent = mutableListOf<Pair<String, Map<String, Any>>>()
    /**
     * The fake appends under a lock on the list, so records from any thread land whole.
     */
    private val snowplow = object : EventTracker {
        override fun trackEvent(eventData: Map<String, Any>, schema: String) {
            synchronized(sent) { sent += schema to eventData }
        }
    }
    private var login = "SH123"
    private val member = { MemberData(login, "Asha", null, "Free") }
    private val headers = {
        SoaHeaders("matrimony", null, null, null, null, null, null, null, DeviceConstants("android", null, "10.1", null))
    }

    @Test
    fun eachEventGoesToItsOwnSchemaWithTheMemberAndPlatform() = runBlocking {
        // The Unconfined dispatcher starts launched work at once in the calling thread, so the
        // records exist by the time they are asserted. The Job gives cancel() something to end
        // once the sends are done.
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        val notifier = TrackerNotifier(
            setOf(
                ZaltedorClickTracker(snowplow, member),
                AstroSessionInfoTracker(snowplow, headers, member),
                ZaltedorPageTracker(snowplow, member),
                SessionStateTracker(snowplow, member)
            ),
            scope
        )

        // This is sent while the login is still SH123, and that value is what its record expects.
        notifier.notifyTrackers(GenericClickTrackerData("app_download_link_retrieved_failed", "offline"))
        // The second and third records expect SH456. This shows the login is read when each event
        // is tracked, not when the tracker is built.
        login = "SH456"
        notifier.notifyTrackers(GenericPageTrackerData("wallet_page_visited"))
        // The constructor arguments map in order to teldetra_id T42, session_id s-1,
        // conversation_id conv-7 and mode chat in the session-state record.
        notifier.notifyTrackers(CommunicationSessionTrackerData("session_started", "T42", "s-1", "conv-7", "chat", ""))
        scope.cancel()

        // The expected schemas follow the event kinds: a click goes to click tracking, a page
        // visit to page tracking, and a communication session to session state.
        assertEquals(
            listOf(
                "iglu:com.zalvara/zaltedor_click_tracking/jsonschema/1-0-0" to mapOf(
                    "event_name" to "app_download_link_retrieved_failed", "extra_data" to "offline",
                    "member_login" to "SH123", "platform" to "native-android"
                ),
                "iglu:com.zalvara/zaltedor_page_tracking/jsonschema/1-0-0" to mapOf(
                    "event_name" to "wallet_page_visited", "extra_data" to "",
                    "member_login" to "SH456", "platform" to "native-android"
                ),
                "iglu:com.zalvara/zaltedor_session_state_mobile/jsonschema/1-0-0" to mapOf(
                    "event_name" to "session_started", "teldetra_id" to "T42", "session_id" to "s-1",
                    "conversation_id" to "conv-7", "mode" to "chat", "extra_data" to "",
                    "member_login" to "SH456", "platform" to "native-android"
                )
            ),
            sent
        )
    }
}
