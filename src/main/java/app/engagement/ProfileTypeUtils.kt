package app.engagement

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.*

inline fun ProfileTypeConstants.isAccepted(): Boolean {
    return when(this){
        // Every type matched here is also matched by isInbox.
        accepted_by_them -> true
        accepted_by_me -> true
        accepted_inbox -> true
        else -> false
    }
}
// ==================== ProfileTypeConstants Extensions ====================

inline fun ProfileTypeConstants.isInbox(): Boolean {
    return when (this) {
        inbox_phone_book -> true
        accepted_inbox -> true
        accepted_by_them -> true
        accepted_by_me -> true
        sent_inbox -> true
        deleted_inbox -> true
        request_inbox -> true
        request_sent -> true
        more_inbox -> true
        request_accepted -> true
        received_inbox -> true
        received_filtered_out -> true
        received_super_connect -> true
        contacts_viewed_you -> true
        else -> false
    }
}

/**
 * Special lists are in neither isInbox nor isReceivedOrDeletedState, so isAnyListType is false for
 * them. Paywall and non-paywall variants both match.
 */
inline fun ProfileTypeConstants.isSpecialList(): Boolean {
    return when (this) {
        who_viewed_me -> true
        who_viewed_me_without_paywall -> true
        who_liked_me -> true
        who_liked_me_without_paywall -> true
        else -> false
    }
}


/**
 * The received types that the received refine offers (RequestTabsProvider's list, received_matching aside). It matched
 * eight ordinals (41, 42, 44 to 49), which in the written shared enum fell on the request and sent types; its callers
 * (the received counts, sort and refine) take them as these.
 */
inline fun ProfileTypeConstants.isRequestOrSentFlag(): Boolean {
    return when (this) {
        received_inbox, received_filtered_out, received_premium, received_online, received_with_photo,
        received_phone_verified, received_blue_tick, received_super_connect -> true
        else -> false
    }
}

inline fun ProfileTypeConstants.isReceivedOrDeletedState(): Boolean {
    return when (this) {
        received_premium -> true
        received_online -> true
        received_blue_tick -> true
        received_with_photo -> true
        received_phone_verified -> true
        sent_unviewed_by_profile -> true
        sent_viewed_by_profile -> true
        deleted_by_profile -> true
        deleted_by_member -> true
        request_accepted_photo -> true
        request_accepted_phone -> true
        deleted -> true
        else -> false
    }
}

inline fun ProfileTypeConstants.isAnyListType(): Boolean {
    // Special lists and any type outside these two sets return false.
    return isInbox() || isReceivedOrDeletedState()
}

inline fun ProfileTypeConstants.isInboxPhoneBook(): Boolean {
    return when(this){
        inbox_phone_book -> true
        else -> false
    }
}

/** True when profile type is a request accepted state (request_accepted and its subtypes). */
inline fun ProfileTypeConstants.isRequestAccepted(): Boolean = when (this) {
    // request_accepted is matched by isInbox, while the photo and phone subtypes are matched by
    // isReceivedOrDeletedState.
    request_accepted,
    request_accepted_photo,
    request_accepted_phone -> true
    else -> false
}

/** True when profile type is a sent state (sent_inbox and its subtypes). */
inline fun ProfileTypeConstants.isSent(): Boolean = when (this) {
    // sent_inbox is matched by isInbox, while its two subtypes are matched by
    // isReceivedOrDeletedState.
    sent_inbox,
    sent_unviewed_by_profile,
    sent_viewed_by_profile -> true
    else -> false
}
