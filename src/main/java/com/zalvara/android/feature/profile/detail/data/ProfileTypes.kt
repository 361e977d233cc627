package com.zalvara.android.feature.profile.detail.data

/** The near-me listing. */
fun ProfileTypeConstants.isNearMe() = this == ProfileTypeConstants.near_me

/** The recent-chats list, read or unread. */
fun isRecentOrUnreadRecentChat(profileType: ProfileTypeConstants) =
    profileType == ProfileTypeConstants.recent_chat || profileType == ProfileTypeConstants.unread_recent_chat

/** A search by the member's own criteria. */
fun ProfileTypeConstants.isSearchByCriteria() = this == ProfileTypeConstants.search_by_criteria
