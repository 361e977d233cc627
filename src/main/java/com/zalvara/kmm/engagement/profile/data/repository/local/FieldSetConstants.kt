package com.zalvara.kmm.engagement.profile.data.repository.local

/**
 * The field sets the profile list APIs are asked for (one "fieldset" query value each).
 */
enum class FieldSetConstants(val value: String) {
    PROFILE_IDS("profileids"),
    TOTAL_COUNT("count"),
    PAGINATION("paginator"),
    FEATURED("featured"),
    NEAR_ME_LOCATION("near_me_location"),
    GATED_PROFILE_IDS("gated_profileids"),
    MOST_PREFERRED_TOGGLE_INFO("most_preferred_toggle_info"),
}
