package com.zalvara.android.feature.profile.detail.data

/**
 * The profile lists of the app (matches, inbox tabs, discovery, chat, ...), named as the backend names them.
 */
@Suppress("EnumEntryName")
enum class ProfileTypeConstants {
    accepted_by_me,
    accepted_by_them,
    accepted_inbox,
    accepted_phone,
    accepted_photo,
    accepted_request,
    blocked,
    broader,
    broader_unviewed,
    broader_viewed,
    buddylist_accepted,
    buddylist_my_matches,
    bulk_interest,
    chat,
    contacts_viewed_you,
    daily_recommendations,
    def,
    deleted,
    deleted_by_member,
    deleted_by_profile,
    deleted_inbox,
    discovery_premium,
    discovery_premium_unviewed,
    discovery_premium_viewed,
    discovery_recently_joined,
    discovery_recently_joined_unviewed,
    discovery_recently_joined_viewed,
    featured,
    ignored,
    inbox_phone_book,
    matches,
    meets_history,
    meets_online,
    more_inbox,
    most_preferred,
    near_me,
    notification_list,
    preferred,
    received_blue_tick,
    received_filtered_out,
    received_inbox,
    received_matching,
    received_online,
    received_phone_verified,
    received_premium,
    received_super_connect,
    received_with_photo,
    recent_chat,
    recent_visitors,
    recently_joined,
    recently_viewed,
    request_inbox,
    reverse,
    reverse_unviewed,
    reverse_viewed,
    search_by_criteria,
    search_by_id,
    self_profile_preview,
    sent_inbox,
    sent_unviewed_by_profile,
    sent_viewed_by_profile,
    shortlisted,
    unread_recent_chat,
    vip_matches,
    zalvara_live_call_log,
    ;

    /** The name the backend gives the list. */
    val value: String get() = name
}

fun ProfileTypeConstants.isNearMe(): Boolean = this == ProfileTypeConstants.near_me

fun ProfileTypeConstants.isSearchByCriteria(): Boolean = this == ProfileTypeConstants.search_by_criteria
