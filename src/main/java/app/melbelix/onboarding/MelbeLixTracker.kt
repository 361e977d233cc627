/*
 * Sends onboarding tracking events to the batch Snowplow tracker under the bulk interest schema.
 * trackEvent picks between one payload with an empty profile id and one payload per profile id.
 * Each TrackingPayload carries the member id, the event name, the referrer and a fixed platform
 * string, and is handed to the batch tracker in its map form. The member id is read from the
 * preference helper on first use and kept for the rest of this instance's life.
 */
package app.melbelix.onboarding

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.on_boarding.OnBoardingTrackingEvent
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

class MelbeLixTracker(
    snowPlowBatchTracker: SnowPlowBatchTracker, snowPlowRealtimeTracker: SnowPlowRealtimeTracker, appPreferenceHelper: AppPreferenceHelper
) {
    private val batchTracker : SnowPlowBatchTracker = snowPlowBatchTracker
    private val realtimeTracker :SnowPlowRealtimeTracker = snowPlowRealtimeTracker
    private val preferenceHelper : AppPreferenceHelper = appPreferenceHelper

    private fun sendPayloads(payloads: List<TrackingPayload>) {
        payloads.forEach {
            // Each payload is its own track call, so three profile ids give three separate events.
            batchTracker.track(Schema.bulk_interest_tracking, it.toMap())
        }
    }

    /**
     * Makes one payload per profile id, in input order; for example, ids [a, b] give two payloads
     * that differ only in profileid.
     */
    fun buildPayloads(event: String, eventReferrer: String, profileIds: List<String>): List<TrackingPayload> {
        return profileIds.map {profile ->
            TrackingPayload(getMemberId2(), event, eventReferrer, getPlatform(), profile)
        }
    }

    fun buildPayload(event: String, eventReferrer: String): TrackingPayload {
        return TrackingPayload(getMemberId2(), event, eventReferrer, getPlatform(), profileid = "")
    }

    fun getPreferenceHelper() = preferenceHelper

    fun getMemberId2() : String {
        return memberId
    }

    fun getPlatform(): String {
        return platform
    }

    /**
     * Because of lazy, the stored member id is read once, when the first payload is built, and
     * later changes to it are not seen by this instance.
     */
    private val memberId: String by lazy { getPreferenceHelper().memberId }

    private val platform: String = "native-android"

    /**
     * The serialized names match the keys toMap uses, so the JSON from toString and the tracked
     * map share the same field names.
     */
    class TrackingPayload (@SerializedName("memberlogin") private val memberlogin: String,
                           @SerializedName("event_name") private val eventName: String,
                           @SerializedName("event_referrer") private val eventReferrer: String,
                           @SerializedName("platform") private val platform: String,
                           @SerializedName("profileid") private val profileid: String) {
        override fun toString(): String {
            val gson = Gson()
            return gson.toJson(this)
        }

        fun toMap(): HashMap<String, Any> {
            return hashMapOf( "memberlogin" to memberlogin,
                "event_name" to eventName,
                "event_referrer" to eventReferrer,
                "platform" to platform,
                "profileid" to profileid
            )
        }

        /**
         * Two payloads are equal only when all five string fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TrackingPayload) return false

            if (memberlogin != other.memberlogin) return false
            if (eventName != other.eventName) return false
            if (eventReferrer != other.eventReferrer) return false
            if (platform != other.platform) return false
            if (profileid != other.profileid) return false

            return true
        }

        /**
         * Uses the same five fields in the same order as equals, each step multiplying by 31, so
         * equal payloads always hash the same.
         */
        override fun hashCode(): Int {
            var result = memberlogin.hashCode()
            result = 31 * result + eventName.hashCode()
            result = 31 * result + eventReferrer.hashCode()
            result = 31 * result + platform.hashCode()
            result = 31 * result + profileid.hashCode()
            return result
        }

        companion object
    }

    fun trackEvent(event: OnBoardingTrackingEvent, eventReferrer: String, profileIds: List<String>) {
        // An empty list still sends exactly one event, with an empty profileid, so the event is
        // not dropped.
        if (profileIds.isEmpty()) {
            sendPayloads(listOf(buildPayload(event.name, eventReferrer)))
        } else {
            sendPayloads(buildPayloads(event.name, eventReferrer, profileIds))
        }
    }
}
