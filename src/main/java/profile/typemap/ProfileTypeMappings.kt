/*
 * Converts profile-type constants between two types of the same name: one imported from the shared
 * engagement repository model, and one in the Android profile-detail data package. The Android one
 * must be written with its full package path because the short name refers to the imported shared
 * type. toSharedProfileType goes from the Android type to the shared one, and toAndroidProfileType
 * goes back. Each is a single when expression with no state and no required call order. Nearly
 * every branch pairs constants of identical name, but three request-acceptance constants are
 * renamed between the sides. Both functions list the same pairs, so a listed constant survives a
 * round trip unchanged, while anything reaching an else branch comes back as def.
 */
package profile.typemap

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Called on an Android-side constant and returns the shared-model constant. Each branch names a
 * different constant, so branch order does not change the result. Because of the else branch, the
 * compiler does not demand a branch for a constant added to the Android type. Such a value
 * silently becomes def unless a branch is added here and the reverse branch is added in
 * toAndroidProfileType.
 */
fun com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.toSharedProfileType(): ProfileTypeConstants =
    when (this) {
        // First of three renamed pairs. The Android side puts accepted first, while the shared
        // side starts with request_accepted, so matching constants by the text of their names
        // would miss this pair. For example, accepted_request becomes request_accepted, and
        // toAndroidProfileType turns it back into accepted_request.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_request -> ProfileTypeConstants.request_accepted

        // Renamed like the branch above: the phone suffix is kept and the prefix changes, so
        // accepted_phone becomes request_accepted_phone.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_phone ->
            ProfileTypeConstants.request_accepted_phone

        // Same renaming rule for the photo variant: accepted_photo becomes request_accepted_photo,
        // mirrored by the matching branch in toAndroidProfileType.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_photo ->
            ProfileTypeConstants.request_accepted_photo

        // From here to the end of this when, every branch maps a constant to the one with the
        // identical name on the shared side; only the package differs.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.more_inbox -> ProfileTypeConstants.more_inbox
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.inbox_full_decline ->
            ProfileTypeConstants.inbox_full_decline

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.inbox_full_accept ->
            ProfileTypeConstants.inbox_full_accept

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.matches -> ProfileTypeConstants.matches
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_inbox ->
            ProfileTypeConstants.accepted_inbox

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_inbox ->
            ProfileTypeConstants.received_inbox

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.self_profile_preview ->
            ProfileTypeConstants.self_profile_preview

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.sent_inbox -> ProfileTypeConstants.sent_inbox
        // near_me, broader and reverse map one to one. Their viewed and unviewed variants further
        // down have branches of their own rather than folding into these base constants.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.near_me -> ProfileTypeConstants.near_me
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.broader -> ProfileTypeConstants.broader
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.reverse -> ProfileTypeConstants.reverse
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.zalvara_live_call_log ->
            ProfileTypeConstants.zalvara_live_call_log

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_newly_joined ->
            ProfileTypeConstants.discovery_newly_joined

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.ignored -> ProfileTypeConstants.ignored
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.search_by_id ->
            ProfileTypeConstants.search_by_id

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.shortlisted ->
            ProfileTypeConstants.shortlisted

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.daily_recommendations ->
            ProfileTypeConstants.daily_recommendations

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.featured -> ProfileTypeConstants.featured
        // broader_viewed and broader_unviewed stay distinct from broader and from each other, so
        // the viewed state carried by the constant is kept across the conversion.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.broader_viewed ->
            ProfileTypeConstants.broader_viewed

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.broader_unviewed ->
            ProfileTypeConstants.broader_unviewed

        // Same pattern for reverse: reverse_viewed and reverse_unviewed each keep their own target
        // instead of collapsing to reverse.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.reverse_viewed ->
            ProfileTypeConstants.reverse_viewed

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.reverse_unviewed ->
            ProfileTypeConstants.reverse_unviewed

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recent_visitors ->
            ProfileTypeConstants.recent_visitors

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_by_me ->
            ProfileTypeConstants.accepted_by_me

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_by_them ->
            ProfileTypeConstants.accepted_by_them

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.zalvara_live_matches ->
            ProfileTypeConstants.zalvara_live_matches

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.preferred -> ProfileTypeConstants.preferred
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.most_preferred ->
            ProfileTypeConstants.most_preferred

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.search_by_criteria ->
            ProfileTypeConstants.search_by_criteria

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.vip_matches ->
            ProfileTypeConstants.vip_matches

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recently_viewed ->
            ProfileTypeConstants.recently_viewed

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recently_joined ->
            ProfileTypeConstants.recently_joined

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.notification_list ->
            ProfileTypeConstants.notification_list

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.meets_online ->
            ProfileTypeConstants.meets_online

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.meets_history ->
            ProfileTypeConstants.meets_history

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.contacts_viewed_you ->
            ProfileTypeConstants.contacts_viewed_you

        // Each received_ variant maps to the shared constant of the same name; none of them is
        // merged into received_inbox, so the filter it names is preserved.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_online ->
            ProfileTypeConstants.received_online

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_matching ->
            ProfileTypeConstants.received_matching

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_with_photo ->
            ProfileTypeConstants.received_with_photo

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_blue_tick ->
            ProfileTypeConstants.received_blue_tick

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_premium ->
            ProfileTypeConstants.received_premium

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_super_connect ->
            ProfileTypeConstants.received_super_connect

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_phone_verified ->
            ProfileTypeConstants.received_phone_verified

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_filtered_out ->
            ProfileTypeConstants.received_filtered_out

        // sent_viewed_by_profile and sent_unviewed_by_profile likewise stay separate from
        // sent_inbox and from each other.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.sent_viewed_by_profile ->
            ProfileTypeConstants.sent_viewed_by_profile

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.sent_unviewed_by_profile ->
            ProfileTypeConstants.sent_unviewed_by_profile

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted_by_member ->
            ProfileTypeConstants.deleted_by_member

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted_by_profile ->
            ProfileTypeConstants.deleted_by_profile

        // recent_chat and unread_recent_chat are kept apart, and chat below has its own branch as
        // well, so the three never merge.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recent_chat -> ProfileTypeConstants.recent_chat
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.unread_recent_chat ->
            ProfileTypeConstants.unread_recent_chat

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.chat -> ProfileTypeConstants.chat
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.blocked -> ProfileTypeConstants.blocked
        // deleted, deleted_inbox, deleted_by_member and deleted_by_profile are four separate
        // constants, each reaching its own target rather than a shared deleted value.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted -> ProfileTypeConstants.deleted
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted_inbox ->
            ProfileTypeConstants.deleted_inbox

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.request_inbox ->
            ProfileTypeConstants.request_inbox

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.buddylist_my_matches ->
            ProfileTypeConstants.buddylist_my_matches

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.bulk_interest ->
            ProfileTypeConstants.bulk_interest

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.inbox_phone_book ->
            ProfileTypeConstants.inbox_phone_book

        // The discovery constants come in base, viewed and unviewed forms for recently joined and
        // for premium, and each of the six has its own branch. discovery_newly_joined above is a
        // separate constant and is not merged with discovery_recently_joined.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_recently_joined ->
            ProfileTypeConstants.discovery_recently_joined

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_recently_joined_viewed ->
            ProfileTypeConstants.discovery_recently_joined_viewed

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_recently_joined_unviewed ->
            ProfileTypeConstants.discovery_recently_joined_unviewed

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_premium ->
            ProfileTypeConstants.discovery_premium

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_premium_viewed ->
            ProfileTypeConstants.discovery_premium_viewed

        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_premium_unviewed ->
            ProfileTypeConstants.discovery_premium_unviewed

        // def maps to def here, which is also what else returns. A def input and an Android
        // constant with no listed branch therefore give the same output, and callers cannot tell
        // them apart from the result.
        com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.def -> ProfileTypeConstants.def

        // Types without a counterpart fall back to def.
        else -> ProfileTypeConstants.def
    }

/**
 * Inverse of toSharedProfileType: called on a shared-model constant and returns the Android
 * constant. The three request_accepted names map back to their accepted_ forms, and every other
 * listed name is kept. Applying toSharedProfileType to the result gives back the original for each
 * listed constant. A shared constant that falls into else turns into def, and def then maps to def
 * again, so its original value is lost.
 */
fun ProfileTypeConstants.toAndroidProfileType(): com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants =
    when (this) {
        // request_accepted maps back to accepted_request. Together with the branch in
        // toSharedProfileType, this keeps the pair symmetric; changing one side without the other
        // would break the round trip for this constant.
        ProfileTypeConstants.request_accepted -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_request

        // Reverse of the phone rename: request_accepted_phone returns to accepted_phone.
        ProfileTypeConstants.request_accepted_phone ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_phone

        // Reverse of the photo rename: request_accepted_photo returns to accepted_photo.
        ProfileTypeConstants.request_accepted_photo ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_photo

        // From here on, every branch keeps the name unchanged and appears in the same order as in
        // toSharedProfileType. The two lists can be compared line by line when a constant is added
        // or removed.
        ProfileTypeConstants.more_inbox -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.more_inbox
        ProfileTypeConstants.inbox_full_decline ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.inbox_full_decline

        ProfileTypeConstants.inbox_full_accept ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.inbox_full_accept

        ProfileTypeConstants.matches -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.matches
        ProfileTypeConstants.accepted_inbox ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_inbox

        ProfileTypeConstants.received_inbox ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_inbox

        ProfileTypeConstants.self_profile_preview ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.self_profile_preview

        ProfileTypeConstants.sent_inbox -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.sent_inbox
        ProfileTypeConstants.near_me -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.near_me
        ProfileTypeConstants.broader -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.broader
        ProfileTypeConstants.reverse -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.reverse
        ProfileTypeConstants.zalvara_live_call_log ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.zalvara_live_call_log

        ProfileTypeConstants.discovery_newly_joined ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_newly_joined

        ProfileTypeConstants.ignored -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.ignored
        ProfileTypeConstants.search_by_id ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.search_by_id

        ProfileTypeConstants.shortlisted ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.shortlisted

        ProfileTypeConstants.daily_recommendations ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.daily_recommendations

        ProfileTypeConstants.featured -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.featured
        // Viewed and unviewed variants map back one to one, so a constant converted from the
        // Android side keeps its viewed state after the return trip.
        ProfileTypeConstants.broader_viewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.broader_viewed

        ProfileTypeConstants.broader_unviewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.broader_unviewed

        ProfileTypeConstants.reverse_viewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.reverse_viewed

        ProfileTypeConstants.reverse_unviewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.reverse_unviewed

        ProfileTypeConstants.recent_visitors ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recent_visitors

        ProfileTypeConstants.accepted_by_me ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_by_me

        ProfileTypeConstants.accepted_by_them ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.accepted_by_them

        ProfileTypeConstants.zalvara_live_matches ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.zalvara_live_matches

        ProfileTypeConstants.preferred -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.preferred
        ProfileTypeConstants.most_preferred ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.most_preferred

        ProfileTypeConstants.search_by_criteria ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.search_by_criteria

        ProfileTypeConstants.vip_matches ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.vip_matches

        ProfileTypeConstants.recently_viewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recently_viewed

        ProfileTypeConstants.recently_joined ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recently_joined

        ProfileTypeConstants.notification_list ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.notification_list

        ProfileTypeConstants.meets_online ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.meets_online

        ProfileTypeConstants.meets_history ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.meets_history

        ProfileTypeConstants.contacts_viewed_you ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.contacts_viewed_you

        // The received_ variants return to their same-named Android constants, mirroring the group
        // in toSharedProfileType, so a filtered received list stays filtered after a round trip.
        ProfileTypeConstants.received_online ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_online

        ProfileTypeConstants.received_matching ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_matching

        ProfileTypeConstants.received_with_photo ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_with_photo

        ProfileTypeConstants.received_blue_tick ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_blue_tick

        ProfileTypeConstants.received_premium ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_premium

        ProfileTypeConstants.received_super_connect ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_super_connect

        ProfileTypeConstants.received_phone_verified ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_phone_verified

        ProfileTypeConstants.received_filtered_out ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.received_filtered_out

        ProfileTypeConstants.sent_viewed_by_profile ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.sent_viewed_by_profile

        ProfileTypeConstants.sent_unviewed_by_profile ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.sent_unviewed_by_profile

        ProfileTypeConstants.deleted_by_member ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted_by_member

        ProfileTypeConstants.deleted_by_profile ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted_by_profile

        ProfileTypeConstants.recent_chat -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.recent_chat
        ProfileTypeConstants.unread_recent_chat ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.unread_recent_chat

        // chat, blocked and deleted each map to their own Android constant. The other deleted_
        // variants keep separate branches too, so none of them is reduced to plain deleted.
        ProfileTypeConstants.chat -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.chat
        ProfileTypeConstants.blocked -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.blocked
        ProfileTypeConstants.deleted -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted
        ProfileTypeConstants.deleted_inbox ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.deleted_inbox

        ProfileTypeConstants.request_inbox ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.request_inbox

        ProfileTypeConstants.buddylist_my_matches ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.buddylist_my_matches

        ProfileTypeConstants.bulk_interest ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.bulk_interest

        ProfileTypeConstants.inbox_phone_book ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.inbox_phone_book

        // Each discovery recently joined and premium variant, viewed and unviewed included,
        // returns to its own Android constant, matching the six branches in toSharedProfileType.
        ProfileTypeConstants.discovery_recently_joined ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_recently_joined

        ProfileTypeConstants.discovery_recently_joined_viewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_recently_joined_viewed

        ProfileTypeConstants.discovery_recently_joined_unviewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_recently_joined_unviewed

        ProfileTypeConstants.discovery_premium ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_premium

        ProfileTypeConstants.discovery_premium_viewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_premium_viewed

        ProfileTypeConstants.discovery_premium_unviewed ->
            com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.discovery_premium_unviewed

        // As in toSharedProfileType, def and unmatched input give the same def result. A caller
        // receiving def cannot tell whether the shared value was def or simply had no Android
        // branch.
        ProfileTypeConstants.def -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.def

        // Types without a counterpart fall back to def.
        else -> com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.def
    }
