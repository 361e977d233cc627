package dorverex

import app.events2.EventCallback
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin

/**
 * Tracks events related to the Contact Filters feature.
 *
 * The tracker sends two types of events:
 * - Page visits: When users access the Contact Filters page
 * - Premium field events: When users interact with premium fields
 *
 */
class DorveRexTracker(
    private val tracker: EventCallback,
    private val preferenceHelper: IPreferenceHelper,
) {

    /**
     * Page visits are sent under this Iglu schema, and their payload carries only event_name and
     * member_login.
     */
    private val pageTrackingSchema =
        "iglu:com.zalvara/contact_filters_page_tracking/jsonschema/1-0-0"

    /**
     * Field events are sent under this separate schema, and their payload adds field_name and
     * is_locked to the page-visit keys.
     */
    private val premiumFieldsSchema =
        "iglu:com.zalvara/contact_filters_premium_fields/jsonschema/1-0-0"

    /**
     * Constructs an internal map representation of an event.
     *
     * @param eventName The name of the event to track
     * @param fieldName The name of the field being interacted with
     * @param isLocked Whether the field is in a locked state
     * @return A map containing event data with required fields
     */
    private fun buildEventMap(eventName: String, fieldName: String, isLocked: Boolean): Map<String, Any> {
        // memberLogin is read on every call, so each event carries the login current at send time.
        return mapOf(
            "event_name" to eventName,
            "field_name" to fieldName,
            "member_login" to preferenceHelper.memberLogin,
            "is_locked" to isLocked
        )
    }

    /**
     * Constructs a map for page visited events in the Contact Filters feature.
     *
     * @return A Map containing the event data for page visits with event name and member login
     */
    private fun buildPageVisitedMap(): Map<String, Any> {
        // The event name is fixed here, unlike field events, where the caller supplies it.
        return mapOf(
            "event_name" to "cf_page_visited",
            "member_login" to preferenceHelper.memberLogin
        )
    }

    /**
     * Tracks when a user interacts with a premium field in contact filters.
     *
     * The event includes the field name and its current locked state.
     *
     * @param eventName The name of the event to track
     * @param fieldName The name of the field that was interacted with
     * @param isLocked Whether the field is currently in a locked state
     */
    fun trackFieldEvent(eventName: String, fieldName: String, isLocked: Boolean) {
        // A fresh map is built per call, so nothing is cached between events.
        tracker.onEvent(
            payload = buildEventMap(eventName, fieldName, isLocked),
            schema = premiumFieldsSchema
        )
    }

    /**
     * Tracks when a user visits the Contact Filters page.
     */
    fun trackPageVisited() {
        tracker.onEvent(
            payload = buildPageVisitedMap(),
            schema = pageTrackingSchema
        )
    }

    companion object
}
