package com.zalvara.kmm.engagement.callToAction.domain.model

/**
 * Where the relationship between the member and a profile stands, as the server names it.
 * MEMBER_* is what the member did to the profile, PROFILE_* what the profile did to the member.
 */
enum class RelationshipStatus {
    NOT_CONTACTED,
    SELF_PROFILE,
    SAME_GENDER,
    MEMBER_CONTACTED,
    MEMBER_CONTACTED_TODAY,
    MEMBER_REMINDER_SENT,
    MEMBER_ACCEPTED,
    MEMBER_DECLINED,
    MEMBER_CANCELLED,
    MEMBER_BLOCKED,
    MEMBER_FILTERED,
    MEMBER_FILTERED_CONTACTED,
    MEMBER_HIDDEN,
    PROFILE_CONTACTED,
    PROFILE_ACCEPTED,
    PROFILE_DECLINED,
    PROFILE_CANCELLED,
    PROFILE_BLOCKED,
    PROFILE_FILTERED,
    PROFILE_FILTERED_CONTACTED,
    PROFILE_HIDDEN;

    companion object {
        /** The status the server names, in any case; a blank or unknown one is NOT_CONTACTED. */
        fun fromValue(value: String?): RelationshipStatus =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NOT_CONTACTED

        fun from(value: String?): RelationshipStatus = fromValue(value)
    }
}
