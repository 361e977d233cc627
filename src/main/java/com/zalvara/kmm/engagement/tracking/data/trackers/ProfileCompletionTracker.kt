/*
 * Sends profile completion events through the event callback as a flat map of strings. canHandle
 * requires three things: the base check passes, the map's project name is the single entry in
 * projectNames, and "matches" holds a String. invoke resolves the project name and calls track.
 * track builds the map from event fields plus the OS name, read from headers fetched at send time.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.events2.EventCallback
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames

/**
 * Tracks profile completion events to Snowplow under the profile_completion schema.
 * The event data is expected to carry event_name, memberlogin and matches.
 */
class ProfileCompletionTracker(
    private val soaHeaders: () -> SoaHeaders,
    private val iSnowplowTracker: EventCallback
) : ProjectEventTracker() {
    private val projectNames = listOf(ProjectNames.snow_plow_track_profile_completion)

    /**
     * The safe cast already yields null for a missing or non-String value, so null here means the
     * event is not handled.
     */
    private fun extractMatches(data: Map<String, Any?>): String? {
        try {
            return data["matches"] as? String
        } catch (e: Exception) {
            // do nothing
        }
        return null
    }

    /**
     * All three conditions must hold, so an event without a String "matches" value is rejected
     * even when its project name matches.
     */
    override fun canHandle(data: Map<String, Any?>) =
        super.canHandle(data) && (projectNames.contains(data.getProjectNames())) && (extractMatches(
            data
        ) != null)

    override suspend fun invoke(data: Map<String, Any?>) {
        data.getProjectNames()?.let { projectName -> track(projectName, data) }
    }

    override fun track(projectNames: ProjectNames, data: Map<String, Any?>) {
        val matches = extractMatches(data) ?: ""
        val event_name = data["event_name"] as String? ?: ""
        // The supplier is called on every event, so the OS name reflects the headers current at
        // send time.
        val soaHeaders = soaHeaders()

        val eventMap = mutableMapOf<String, String>()
        eventMap["event_type"] = event_name
        eventMap["listing_type"] = matches
        eventMap["os"] = soaHeaders.deviceConstants.deviceOSName.orEmpty()
        // Each value falls back to an empty string, so the sent map always has exactly these four
        // keys.
        eventMap["memberlogin"] = (data["memberlogin"] as String?).orEmpty()

        // The map is sent under this fixed schema string, and its keys are the ones that schema
        // receives.
        iSnowplowTracker.onEvent(eventMap, "iglu:com.zalvara/profile_completion/jsonschema/1-0-0")


    }
}
