/*
 * track flattens the payload, the stored member login and fixed platform fields into one map for
 * SnowPlowKafkaTracker, including profile type and screen name. invoke is the EventTracker route
 * for loose maps, rebuilding a TrackPayload from the map's text values before calling track, so a
 * direct call and a dispatched map send the same keys. canHandle and invoke both go through
 * projectName, an exact match of "project_name" against the enum entries.
 */
package com.zalvara.android.utils.tracking.genericprojectv3

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import tracking.events2.EventTracker

/**
 * Tracks the events of the generic (v3) projects under the generic_project_v3 schema: the project,
 * the event, the member, the experiment bucket and the profile, profile type, screen and trigger
 * point the caller gives. Also one of the engagement handlers: an event map whose "project_name"
 * names one of these projects is tracked the same way.
 */
class GenericProjectTracking @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val kafkaTracker: SnowPlowKafkaTracker
) : EventTracker {

    /**
     * These names share none with the cross-platform tracker's projects, so a given map's
     * project_name is accepted by at most one of the two.
     */
    enum class ProjectNames {
        dr_screen,
        homepage_revamp,
        optimize_evredor,
        reg_optional_details,
        splash_screen,
        unifying_matches_tracking,
        vip_carousel_more_matches
    }

    /**
     * Each blank default is still sent under its key as an empty string.
     */
    data class TrackPayload(
        val projectName: ProjectNames,
        val eventName: String,
        val bucket: ExperimentBucket,
        val profileId: String = "",
        val profileType: String = "",
        val screenName: String = "",
        val triggerPoint: String = ""
    )

    fun track(payload: TrackPayload) {
        kafkaTracker.track(
            Schema.generic_project_v3,
            mapOf(
                "project_name" to payload.projectName.name,
                "memberlogin" to preferenceHelper.getMemberLogin(),
                "event_name" to payload.eventName,
                "bucket" to payload.bucket.name,
                "profileid" to payload.profileId,
                "profile_type" to payload.profileType,
                "screen_name" to payload.screenName,
                "trigger_point" to payload.triggerPoint,
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "10.11.2"
            )
        )
    }

    /**
     * Case-sensitive: "Dr_Screen" is not dr_screen and is refused; an absent or null project_name
     * also gives null.
     */
    private fun Map<String, Any?>.projectName(): ProjectNames? =
        ProjectNames.values().firstOrNull { it.name == this["project_name"]?.toString() }

    override fun canHandle(data: Map<String, Any?>): Boolean = data.projectName() != null

    override suspend fun invoke(data: Map<String, Any?>) {
        // Guards a direct invoke on a map canHandle would refuse; nothing is tracked.
        val projectName = data.projectName() ?: return
        // The positional arguments follow the constructor's order (profileid, profile_type,
        // screen_name, trigger_point). Missing values become empty strings, and a bucket that
        // names no entry exactly, such as "b", becomes O.
        track(
            TrackPayload(
                projectName,
                data["event_name"]?.toString().orEmpty(),
                ExperimentBucket.values().firstOrNull { it.name == data["bucket"]?.toString() } ?: ExperimentBucket.O,
                data["profileid"]?.toString().orEmpty(),
                data["profile_type"]?.toString().orEmpty(),
                data["screen_name"]?.toString().orEmpty(),
                data["trigger_point"]?.toString().orEmpty()
            )
        )
    }
}
