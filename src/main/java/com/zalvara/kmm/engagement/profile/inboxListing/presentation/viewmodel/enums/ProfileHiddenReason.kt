/*
 * Reasons a profile is hidden or deactivated, split by whether the member or the system acted.
 */
package com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums

enum class ProfileHiddenReason {
    PROFILE_HIDDEN_BY_MEMBER,
    DEACTIVATION_DEFAULT_REASON,
    PROFILE_HIDDEN_BY_SYSTEM,
    PROFILE_DEACTIVATED_BY_MEMBER,
    PROFILE_DEACTIVATED_BY_SYSTEM,
    OTHER_HIDDEN_REASON
}
