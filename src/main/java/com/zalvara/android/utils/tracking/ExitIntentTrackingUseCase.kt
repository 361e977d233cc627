/*
 * Turns exit-intent moments into event names for the current section and sends them through the
 * Snowplow Kafka tracker. setSection must be called first, because trackEvent drops every event
 * until a section is stored. Each event name joins a fixed prefix with the section's name. The
 * name is then wrapped in the exit_intent project payload.
 */
package com.zalvara.android.utils.tracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ExitIntentTrackingUseCase(
    val projectTracking : IProjectTracking,
    val snowPlowKafkaTracker: SnowPlowKafkaTracker
) : IExitIntentTracker {

    /**
     * Only setSection sets this, and it supplies the suffix of every event name.
     */
    private var mSection: Sections? = null

    private fun getDoubleBackPressEvent(): String {

        // Example: a section named home gives "double_back_home"; with no section, only the bare
        // prefix is returned.
        return mSection?.let {
            next->
            "double_back_${next.name}"
        } ?: "double_back"
    }

    private fun getSessionStartEvent(): String {
        return mSection?.let {
            next->
            "session_start_${next.name}"
        } ?: "session_start"
    }

    private fun getSingleBackPressEvent(): String{
        return mSection?.let {
            next->
            "single_back_${next.name}"
        } ?: "single_back"
    }

    override fun setSection(section: Sections) {
        mSection = section
    }

    override fun trackEvent(event: ExitIntentEvents) {
        // Events that arrive before setSection are discarded, not queued.
        if(mSection != null) {
            when(event) {
                ExitIntentEvents.SingleBackPress -> {
                    sendEvent(getSingleBackPressEvent())
                }
                ExitIntentEvents.DoubleBackPress -> {
                    sendEvent(getDoubleBackPressEvent())
                }
                ExitIntentEvents.SessionStart -> {
                    sendEvent(getSessionStartEvent())
                }
            }
        }
    }

    private fun sendEvent(event: String) {
        // Uses the generic project-tracking schema, and projectTracking builds the payload from
        // the project name and the event name.
        snowPlowKafkaTracker
            .track(
                schema = Schema.generic_project_tracking_schema,
                payload = projectTracking.getTrackingPayload(
                    projectName = ProjectTracking.ProjectNames.exit_intent,
                    eventName = event
                )
            )
    }

}
