package com.zalvara.kmm.engagement.tracking.data.utils

/**
 * The projects that the engagement trackers send under: an event's "project_name" is one of these
 * names (ProjectEventTracker resolves it with valueOf), and each tracker handles its own.
 */
enum class ProjectNames {
    search_kmm,
    snow_plow_track_profile_completion
}
