/*
 * Checks how a string-keyed tracking event map is read and routed. toTrackableEvent takes
 * event_type as either the enum value or its exact name and otherwise falls back to UNKNOWN.
 * isCacheEnabled accepts the string or the boolean true, and toStringMap turns each value into a
 * string, with null becoming an empty string. Each tracker's canHandle then decides whether an
 * event belongs to it.
 */
package app.tracking2

import android.app.Application
import app.di4.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import di.factories.isCacheEnabled
import di.factories.toStringMap
import di.factories.toTrackableEvent
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The test runs on a plain Application, not MyApplication.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerRoutingTest {
    /**
     * Runs each task at once on the calling thread, so the trackers' work needs no waiting.
     */
    private val direct = Executor { it.run() }
    private val executors = AppExecutors(direct, direct, direct, direct, direct)

    @Test
    fun eventTypeIsReadFromTheEnumOrItsExactNameAndElseUnknown() {
        assertEquals(TrackableEvent.app_rating, mapOf("event_type" to TrackableEvent.app_rating).toTrackableEvent())
        assertEquals(TrackableEvent.image_empty, mapOf("event_type" to "image_empty").toTrackableEvent())
        // Name matching is case-sensitive, so a differently cased name gives UNKNOWN.
        assertEquals(TrackableEvent.UNKNOWN, mapOf("event_type" to "Image_Empty").toTrackableEvent())
        // A value that is neither the enum nor a string gives UNKNOWN, as does a missing key.
        assertEquals(TrackableEvent.UNKNOWN, mapOf("event_type" to 7).toTrackableEvent())
        assertEquals(TrackableEvent.UNKNOWN, emptyMap<String, Any?>().toTrackableEvent())

        assertTrue(mapOf("cache" to "true").isCacheEnabled())
        assertTrue(mapOf("cache" to true).isCacheEnabled())
        assertFalse(mapOf("cache" to "yes").isCacheEnabled())
        // linkedMapOf keeps insertion order, so the list comparison also checks that the order
        // survives.
        assertEquals(
            listOf("event_type" to "login", "profile_id" to "", "count" to "3"),
            linkedMapOf("event_type" to "login", "profile_id" to null, "count" to 3).toStringMap().toList()
        )
    }

    @Test
    fun eachTrackerTakesOnlyItsOwnEvents() {
        val firebase = FirebaseTracker(executors)
        val imageEmpty = ImageEmptyTracker(executors)
        val cta = SingleDependencyFactory.newInstance(executors)

        val rating = mapOf<String, Any>("event_type" to TrackableEvent.app_rating, "action" to "rated")
        val swipe = mapOf<String, Any>("event_type" to "matches_card_image_swipe")
        val empty = mapOf<String, Any>("event_type" to "image_empty")
        val listing = mapOf<String, Any>("event_type" to TrackableEvent.listing_view)

        assertTrue(firebase.canHandle(rating))
        // A plain string name routes the same way as the enum value.
        assertTrue(firebase.canHandle(swipe))
        assertFalse(firebase.canHandle(empty))
        assertFalse(firebase.canHandle(listing))

        assertTrue(imageEmpty.canHandle(empty))
        assertFalse(imageEmpty.canHandle(rating))
        assertFalse(imageEmpty.canHandle(listing))

        assertTrue(cta.canHandle(mapOf("event_type" to TrackableEvent.super_connect_confirmed)))
        assertFalse(cta.canHandle(rating))
    }
}
