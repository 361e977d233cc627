package com.zalvara.android.data.models.relationship

/**
 * Where the relationship between the member and a profile stands; the server names it in these words.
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
    PROFILE_HIDDEN,
}
