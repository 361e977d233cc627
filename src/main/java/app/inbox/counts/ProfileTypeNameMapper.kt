/*
 * Maps a profile type to user-facing text: a short tab or list name and a longer section header.
 * Most entries are fixed literals. Some are loaded as string resources through ids from
 * ProfileCardLayoutIds, and a few vary with the user's gender or an experiment bucket. Types with
 * no entry map to an empty string. Viewed and unviewed variants share the label of their base
 * type.
 */
package app.inbox.counts

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.profile.state.ProfileCardLayoutIds
import javax.inject.Provider

class ProfileTypeNameMapper(
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds,
    private val prefs: IPreferenceHelper,
    private val promoteMyProfileBucket: Provider<ExperimentBucket>,
) {
    /**
     * The when has no else, so it compiles only because MALE and FEMALE cover every GenderEnum
     * value. Gender is read from preferences on each call.
     */
    private fun getAcceptedByLabel(): String {
        return when (prefs.gender) {
            GenderEnum.MALE -> "Accepted by Her"
            GenderEnum.FEMALE -> "Accepted by Him"
        }
    }

    /**
     * Only bucket B gives "Sent"; any other bucket, including null, gives "Sent Items".
     */
    private fun getSentLabel(
        inboxEndStateBucket: ExperimentBucket?
    ) = if (inboxEndStateBucket == ExperimentBucket.B) "Sent" else "Sent Items"

    /**
     * The bucket is fetched from the Provider on each call rather than once at construction.
     */
    private fun getPromotedLabel() =
        if (promoteMyProfileBucket.get() == ExperimentBucket.B) "Promoted Matches" else "Premium Matches"

    /**
     * Headers exist mainly for discovery and listing types. Inbox types such as sent_inbox or
     * accepted_inbox have no header and fall to the else branch, returning "".
     */
    fun getSectionHeader(profileType: ProfileTypeConstants): String {
        return when (profileType) {
            ProfileTypeConstants.vip_matches -> "Members managed by VIP Consultants"
            ProfileTypeConstants.featured -> "Premium + members as per your Preferences"
            // Resource-backed entries depend on the ids supplied in ProfileCardLayoutIds, so
            // changing those ids changes the header text.
            ProfileTypeConstants.matches -> stringLoader.getStringResource(stringConstants.matchesHeader)
            ProfileTypeConstants.near_me -> stringLoader.getStringResource(stringConstants.nearMeHeader)
            ProfileTypeConstants.shortlisted -> "Shortlisted Members"
            ProfileTypeConstants.recently_joined -> stringLoader.getStringResource(stringConstants.recentlyJoinedHeader)
            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> "Members who joined recently"
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> "Members looking for matches like you"
            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> "Other profiles you might like"
            ProfileTypeConstants.recent_visitors -> "Members who visited your Profile"
            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> "Recently upgraded Premium members"
            ProfileTypeConstants.search_by_criteria -> "Members matching your search criteria"
            ProfileTypeConstants.ignored -> "Profiles you Ignored"
            ProfileTypeConstants.blocked -> "Profiles you Blocked"
            ProfileTypeConstants.recently_viewed -> "Profiles you recently Viewed"
            else -> ""
        }
    }

    /**
     * inboxEndStateBucket affects only sent_inbox. Callers that omit it, such as the count view
     * model, always get "Sent Items" for that type.
     */
    fun getProfileTypeName(
        profileType: ProfileTypeConstants,
        inboxEndStateBucket: ExperimentBucket? = null,
    ): String {
        return when (profileType) {
            // featured is fixed to "Premium Matches", which is also what discovery_premium shows
            // whenever the promote bucket is not B.
            ProfileTypeConstants.featured -> "Premium Matches"
            ProfileTypeConstants.matches -> stringLoader.getStringResource(stringConstants.matchesTitle)
            ProfileTypeConstants.near_me -> stringLoader.getStringResource(stringConstants.nearMeTitle)
            ProfileTypeConstants.shortlisted -> "Shortlisted"
            ProfileTypeConstants.recently_joined -> stringLoader.getStringResource(stringConstants.recentlyJoinedTitle)
            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> stringLoader.getStringResource(
                stringConstants.discoveryRecentlyJoinedTitle
            )
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> "Members looking for me"
            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> "Members you may like"
            ProfileTypeConstants.recent_visitors -> "Recent Visitors"
            // The label follows getPromotedLabel: "Promoted Matches" under bucket B, otherwise
            // "Premium Matches".
            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> getPromotedLabel()
            ProfileTypeConstants.search_by_criteria -> "Search Results"
            ProfileTypeConstants.ignored -> "Ignored Members"
            ProfileTypeConstants.blocked -> "Blocked Members"
            ProfileTypeConstants.recently_viewed -> "Recently Viewed Members"
            ProfileTypeConstants.daily_recommendations -> "Daily"
            ProfileTypeConstants.accepted_inbox -> "Accepted"
            // accepted_by_them reads as "Accepted by Her" for a male user and "Accepted by Him"
            // for a female user.
            ProfileTypeConstants.accepted_by_them -> getAcceptedByLabel()
            ProfileTypeConstants.accepted_by_me -> "Accepted by Me"
            ProfileTypeConstants.received_inbox -> "Received"
            ProfileTypeConstants.request_inbox -> "Requests"
            ProfileTypeConstants.inbox_phone_book -> "Contacts"
            ProfileTypeConstants.deleted_inbox -> "Deleted"
            ProfileTypeConstants.more_inbox -> "More"
            ProfileTypeConstants.sent_inbox -> getSentLabel(inboxEndStateBucket)
            ProfileTypeConstants.received_filtered_out -> "Filtered Out"
            ProfileTypeConstants.buddylist_my_matches -> "My Matches"
            ProfileTypeConstants.vip_matches -> "VIP Matches"
            else -> ""
        }
    }
}
