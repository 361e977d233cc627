/*
 * Builds true-view events for a viewed profile and sends them under Schema.true_view through the
 * inherited realtime emit. Both track overloads read the member id, build a fixed eight-key map
 * with getMap, and emit it. One overload reads the location and referrer from TrackingParams, and
 * the other takes them as strings. The scroll timing constants are exposed for callers.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import di.factories.TrackingParams

@Deprecated("")
class TrueViewTracking(preferenceHelper: AppPreferenceHelper) :
    SnowPlowRealtimeTracker(preferenceHelper) {

    companion object {
        /**
         * TIME_FOR_SCROLL_VIEWED_MILLIS derives from this value: 1000 × 5 = 5000 ms.
         */
        const val TIME_FOR_SCROLL_PASSED_MILLIS = 1000

        const val TIME_FOR_SCROLL_VIEWED_MILLIS = TIME_FOR_SCROLL_PASSED_MILLIS * 5

    }


    /**
     * The map always has the same eight keys. app_version is fixed at "10.11.2", and session_id is
     * read from preferences each time the map is built.
     */
    private fun getMap(
        memberLogin: String,
        eventReferrence: String,
        eventLoc: String,
        eventType: String,
        profileId: String
    ): Map<String, Any> = mapOf(
        "memberlogin" to memberLogin,
        "profileid" to profileId,
        "event_referrer" to eventReferrence,
        "event_location" to eventLoc,
        "platform" to AppConstants.OS,
        "event_name" to eventType,
        "app_version" to "10.11.2",
        "session_id" to preferenceHelper.sessionId
    )


    private fun print(eventLoc: String?, eventReferrence: String?, eventType: String?, id: String) {
        val StringBuilder = StringBuilder().apply {
            append("Location:")
            append(eventLoc)
            append(" Referrer:")
            append(eventReferrence)
            append(" Event:")
            append(eventType)
            append(" Id:")
            append(id)
        }
    }

    /**
     * When no member id is stored, an empty memberlogin is sent and the event is still
     * emitted.
     */
    fun track(prinoVan: TrackingParams, eventType: String, profileId: String) {
        val memberId = preferenceHelper.getMemberId()
        print(prinoVan.eventLocation, prinoVan.eventSource, eventType, profileId)
        // eventSource is passed as the referrer and eventLocation as the location, matching
        // getMap's parameter order of member login, referrer, location.
        val map = getMap(
            memberId.orEmpty(),
            prinoVan.eventSource,
            prinoVan.eventLocation,
            eventType,
            profileId
        )
        // The map carries memberId.orEmpty(), but emit gets a fresh getMemberId() read that may be
        // null.
        this.emit(Schema.true_view, preferenceHelper.getMemberId(), map)

    }

    /**
     * The parameter order differs from getMap: location comes before referrer here, so the
     * arguments below are swapped to match.
     */
    fun track(eventLoc: String, eventReferrence: String, eventType: String, profileId: String) {
        val memberId = preferenceHelper.getMemberId()

        print(eventLoc, eventReferrence, eventType, profileId)

        val map = getMap(
            memberId.orEmpty(),
            eventReferrence,
            eventLoc,
            eventType,
            profileId
        )

        this.emit(Schema.true_view, preferenceHelper.getMemberId(), map)
    }


}
