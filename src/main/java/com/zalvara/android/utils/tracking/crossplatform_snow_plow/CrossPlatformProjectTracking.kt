/*
 * track builds one flat map for SnowPlowKafkaTracker from the payload plus the stored member login
 * and fixed platform fields. invoke is the EventTracker route for loose maps: it rebuilds a
 * TrackPayload from the map's values, so both routes send the same keys. canHandle and invoke
 * share projectName, which matches the map's "project_name" text exactly against the enum entries.
 */
package com.zalvara.android.utils.tracking.crossplatform_snow_plow

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import tracking.events2.EventTracker

/**
 * Tracks the events of the cross-platform projects under the cross_platform_tracking schema: the
 * project, the event, the member and the experiment bucket the caller gives. Also one of the
 * engagement handlers: an event map whose "project_name" names one of these projects is tracked
 * the same way.
 */
class CrossPlatformProjectTracking @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val kafkaTracker: SnowPlowKafkaTracker
) : EventTracker {

    /**
     * Entry names are sent verbatim as project_name and are what canHandle accepts, so renaming an
     * entry changes both.
     */
    enum class ProjectNames {
        biodata_dowload,
        chat_upgrade_stoppage,
        dr_swipe_paradigm,
        inbox_swipe_paradigm,
        matches_swipe_paradigm,
        on_deck_poc,
        onboarding_premium_pitch,
        profile_id_copy
    }

    /**
     * Left at their blank defaults, profileId and triggerPoint are still sent, as empty strings.
     */
    data class TrackPayload(
        val projectName: ProjectNames,
        val eventName: String,
        val experimentBucket: ExperimentBucket,
        val profileId: String = "",
        val triggerPoint: String = ""
    )

    fun track(payload: TrackPayload) {
        kafkaTracker.track(
            Schema.cross_platform_tracking,
            mapOf(
                "project_name" to payload.projectName.name,
                "memberlogin" to preferenceHelper.getMemberLogin(),
                "event_name" to payload.eventName,
                "bucket" to payload.experimentBucket.name,
                "profileid" to payload.profileId,
                "trigger_point" to payload.triggerPoint,
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "10.11.2"
            )
        )
    }

    /**
     * Exact, case-sensitive match on the value's text; a missing or null value gives null.
     * Example: "on_deck_poc" matches, "On_Deck_Poc" does not.
     */
    private fun Map<String, Any?>.projectName(): ProjectNames? =
        ProjectNames.values().firstOrNull { it.name == this["project_name"]?.toString() }

    override fun canHandle(data: Map<String, Any?>): Boolean = data.projectName() != null

    override suspend fun invoke(data: Map<String, Any?>) {
        // Returns quietly when invoke is called on a map canHandle would refuse.
        val projectName = data.projectName() ?: return
        // Missing fields become empty strings. An absent or unknown bucket falls back to O, and so
        // does a lowercase "a", since the match is case-sensitive.
        track(
            TrackPayload(
                projectName,
                data["event_name"]?.toString().orEmpty(),
                ExperimentBucket.values().firstOrNull { it.name == data["bucket"]?.toString() } ?: ExperimentBucket.O,
                data["profileid"]?.toString().orEmpty(),
                data["trigger_point"]?.toString().orEmpty()
            )
        )
    }
}
