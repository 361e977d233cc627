/*
 * Checks that project tracking events reach the Snowplow tracker with the right schema and
 * payload. A subclass of SnowPlowKafkaTracker records each tracked schema and payload in sent
 * instead of sending it. Both project trackers share that tracker and a preference helper holding
 * member login SH123. One test feeds campaign events through CrossPlatformOnDeckTracking, and the
 * other hands raw maps to TrackingEventDispatcher, which picks the tracker matching the event's
 * project name.
 */
package com.zalvara.android.utils.tracking

import android.app.Application
import app.events2.ErrorCallback
import app.tracking8.CrossPlatformOnDeckTracking
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.events.TrackingEventDispatcher

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectTrackingTest {
    /**
     * The member login stored here is what appears as memberlogin in each sent payload.
     */
    private val prefs = AppPreferenceHelper(RuntimeEnvironment.getApplication()).apply {
        memberInfo = MemberPreferenceEntry().apply { memberLogin = "SH123" }
    }

    /** The Snowplow tracker the project trackers hand their events to, as sent. */
    private val sent = mutableListOf<Pair<Schema, Map<String, Any?>>>()
    private val snowplow = object : SnowPlowKafkaTracker(prefs) {
        override fun track(schema: Schema, payload: Map<String, Any?>) {
            sent += schema to payload
        }
    }
    private val crossPlatform = CrossPlatformProjectTracking(prefs, snowplow)
    private val generic = GenericProjectTracking(prefs, snowplow)

    @Test
    fun onDeckCampaignEventsGoOutAsCrossPlatformProjectEvents() {
        // A string second argument becomes the trigger point directly, and on-deck events carry
        // project on_deck_poc and bucket B.
        val onDeck = CrossPlatformOnDeckTracking(crossPlatform)
        onDeck.trackEvent("SelfHandledLayerShown", "BatteryOptimizationStoppage")
        onDeck.trackEvent("InAppShown", mapOf<String, Any>("campaign" to "c1"))

        // Both events are expected, in order, under the cross-platform schema.
        assertEquals(listOf(Schema.cross_platform_tracking, Schema.cross_platform_tracking), sent.map { it.first })
        val (shown, inApp) = sent.map { it.second }
        assertEquals("on_deck_poc", shown["project_name"])
        assertEquals("SelfHandledLayerShown", shown["event_name"])
        assertEquals("B", shown["bucket"])
        assertEquals("BatteryOptimizationStoppage", shown["trigger_point"])
        assertEquals("SH123", shown["memberlogin"])
        // A campaign event's attributes stand as its trigger point.
        assertEquals("{campaign=c1}", inApp["trigger_point"])
    }

    /**
     * runBlocking runs the three dispatches to completion before the assertions.
     */
    @Test
    fun theEngagementDispatcherHandsAProjectEventToTheTrackerOfItsProject() = runBlocking {
        val errors = mutableListOf<Exception>()
        // Both trackers are registered, and errors collects anything the dispatcher reports so the
        // test can require that there are none.
        val dispatcher = TrackingEventDispatcher(setOf(crossPlatform, generic), object : ErrorCallback {
            override fun onError(e: Exception) { errors += e }
        })

        // vip_carousel_more_matches should go to the generic tracker and profile_id_copy to the
        // cross-platform one. An unknown project name should send nothing and report no error, so
        // sent ends with two entries.
        dispatcher(mapOf("project_name" to "vip_carousel_more_matches", "event_name" to "see_all", "bucket" to "A"))
        dispatcher(mapOf("project_name" to "profile_id_copy", "event_name" to "copied", "profileid" to "P9"))
        dispatcher(mapOf("project_name" to "no_such_project", "event_name" to "x"))

        assertEquals(listOf(Schema.generic_project_v3, Schema.cross_platform_tracking), sent.map { it.first })
        assertEquals(listOf("see_all", "A"), listOf(sent[0].second["event_name"], sent[0].second["bucket"]))
        // An event without a bucket counts as the control bucket O.
        assertEquals(listOf("copied", "P9", "O"), listOf("event_name", "profileid", "bucket").map { sent[1].second[it] })
        assertEquals(emptyList<Exception>(), errors)
    }
}
