/*
 * Forwards ui_tracker events that carry a resolvable project_name to subclasses, which do the
 * actual tracking. canHandle checks both conditions, and invoke resolves the project name again
 * before passing it with the raw map to the abstract track.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.EventTracker
import tracking.events2.toTrackableEvent

abstract class ProjectEventTracker : EventTracker {
    private val list: List<TrackableEvent> by lazy {
        listOf(TrackableEvent.ui_tracker)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        // Both checks must pass, so a ui_tracker event whose project_name cannot be resolved is
        // rejected.
        return list.contains(data.toTrackableEvent()) && data.getProjectNames() != null
    }

    protected fun Map<String, Any?>.getProjectNames(): ProjectNames? {
        return try {
            // An enum value is used as is, and a String must exactly match a constant name; for
            // example "x" makes valueOf throw.
            when (val projectName = this["project_name"]) {
                is ProjectNames -> projectName
                is String -> ProjectNames.valueOf(projectName)
                else -> null
            }
        } catch (e: Exception) {
            // A failed lookup yields null, so the event is treated as unhandled instead of
            // crashing.
            null
        }
    }

    override suspend fun invoke(data: Map<String, Any?>) {
        // The name is resolved again here, so a call that skips canHandle still ignores maps
        // without a valid name.
        val projectNames = data.getProjectNames()
        if (projectNames != null) {
            track(projectNames, data)
        }
    }

    abstract fun track(projectNames: ProjectNames, data: Map<String, Any?>):Unit
}
