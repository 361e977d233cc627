/*
 * Sends app banner events to Snowplow as a self-describing event under the schema mapped from
 * Schema.app_banner_tracking. canHandle accepts only app_banner. doTrack needs loaded member data,
 * combines seven banner fields from the incoming map with fixed member, platform and build
 * entries, removes null values, and tracks the result through a tracker created for the member
 * login.
 */
package app.tracking2

import android.os.Build
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl

class BannerStoppageTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl
) : CachingTracker(executors) {

    private val trackerName6 = "BannerStoppageTracker"

    companion object {
        private val APP_BANNER_EVENTS = listOf(TrackableEvent.app_banner)
    }

    override fun canHandle(data: Map<String, Any>): Boolean =
        APP_BANNER_EVENTS.contains(data.toTrackableEvent())

    override val trackerName get() = trackerName6

    override fun doTrack(data: Map<String, Any>): Boolean {
        // Unlike the app-launch tracker, missing member data means nothing is sent and false is
        // returned.
        val member = memberRepo.data ?: return false
        val memberLogin = member.account.memberlogin
        val event = data.toTrackableEvent()

        val base = mapOf(
            "memberlogin" to memberLogin,
            "platform" to "android",
            "event_name" to event.toString(),
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "10.11.2",
            "version_code" to 146,
            "build_type" to "release",
            "flavor" to "gujarati"
        )

        // Banner fields missing from data become null here and are dropped by the filter below;
        // for data holding only state and uuid, sd has those two plus the non-null base entries.
        val bannerData = mapOf(
            "state" to data["state"],
            "type" to data["type"],
            "landing" to data["landing"],
            "promo_name" to data["promo_name"],
            "uuid" to data["uuid"],
            "login_count" to data["login_count"],
            "campaign_id" to data["campaign_id"]
        ) + base

        val sd = bannerData.filterValues { it != null }

        val schemaUri = mapSchema(Schema.app_banner_tracking)
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberLogin).track(
            SelfDescribing.builder()
                .eventData(
                    SelfDescribingJson(schemaUri, sd)
                )
                .build()
        )

        return true
    }
}
