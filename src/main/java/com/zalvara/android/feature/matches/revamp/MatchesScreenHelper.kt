/*
 * Maps a profile list type to what the matches screen shows for it: the header text, a deprecated
 * screen-logger key, the empty-state label and button, and whether the section is shown. The
 * header and logger functions match enum constants by name. The empty-state and visibility
 * functions match on ordinal positions, so reordering or inserting constants in
 * ProfileTypeConstants silently changes which branch those two pick. Unlisted types fall back to
 * an empty header, a null logger, the default empty state, or a visible section. The object holds
 * no state and reads strings from the context it is given.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.TrackingHelper

object MatchesScreenHelper {

    /**
     * A type with no branch gets an empty string, not an error, so callers receive a blank header.
     */
    fun getHeaderText(context: Context, profileType: ProfileTypeConstants): String {
        return when (profileType) {
            // Each base type and its viewed and unviewed variants share one header; for example,
            // broader_viewed yields the same text as broader.
            ProfileTypeConstants.matches,
            ProfileTypeConstants.most_preferred,
            ProfileTypeConstants.preferred -> context.getString(R.string.matches_header_preffered)

            ProfileTypeConstants.shortlisted -> context.getString(R.string.matches_header_shortlisted)

            ProfileTypeConstants.recent_visitors -> context.getString(R.string.matches_header_recent_visitors)

            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> context.getString(R.string.matches_header_may_like)

            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> context.getString(R.string.matches_header_reverse)

            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> context.getString(R.string.matches_header_recently_joined)

            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> context.getString(R.string.matches_header_premium_matches)

            ProfileTypeConstants.ignored -> context.getString(R.string.matches_header_ignore)

            ProfileTypeConstants.recently_viewed -> context.getString(R.string.matches_header_recently_viewed)

            ProfileTypeConstants.blocked -> context.getString(R.string.matches_header_blocked)

            // featured reuses the premium matches header, which is the same string as the
            // discovery_premium group.
            ProfileTypeConstants.featured -> context.getString(R.string.matches_header_premium_matches)
            // near_me, recently_joined, the two search types and vip_matches have headers here but
            // no branch in getScreenLogger, so that function returns null for them.
            ProfileTypeConstants.near_me -> context.getString(R.string.matches_header_near_me)

            ProfileTypeConstants.recently_joined -> context.getString(R.string.matches_header_new_matches)
            ProfileTypeConstants.search_by_criteria,
            ProfileTypeConstants.search_by_id -> context.getString(R.string.matches_header_search)
            ProfileTypeConstants.vip_matches -> context.getString(R.string.vip_matches)

            else -> ""
        }
    }

    /**
     * Marked deprecated with an empty message. Any type outside the listed groups yields null, so
     * callers have to handle a missing logger.
     */
    @Deprecated("")
    fun getScreenLogger(profileType: ProfileTypeConstants): TrackingHelper.SCREENLOGGER? =
        when (profileType) {
            ProfileTypeConstants.matches,
            ProfileTypeConstants.most_preferred,
            ProfileTypeConstants.preferred -> TrackingHelper.SCREENLOGGER.PREFERREDMATCHES

            ProfileTypeConstants.shortlisted -> TrackingHelper.SCREENLOGGER.MYMAYBE

            ProfileTypeConstants.recent_visitors -> TrackingHelper.SCREENLOGGER.DISCOVER_RECENTVISITORS

            ProfileTypeConstants.broader,
            ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> TrackingHelper.SCREENLOGGER.BROADERMATCHES

            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> TrackingHelper.SCREENLOGGER.REVERSEMATCHES

            ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed,
            ProfileTypeConstants.discovery_recently_joined_unviewed -> TrackingHelper.SCREENLOGGER.DISCOVER_RECENTLYJOINED

            ProfileTypeConstants.discovery_premium,
            ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> TrackingHelper.SCREENLOGGER.DISCOVER_PREMIUMMATCHES

            ProfileTypeConstants.ignored -> TrackingHelper.SCREENLOGGER.IGNOREDMEMBERS

            ProfileTypeConstants.recently_viewed -> TrackingHelper.SCREENLOGGER.PROFILESVIEWED

            ProfileTypeConstants.blocked -> TrackingHelper.SCREENLOGGER.BLOCKEDMEMBERS

            else -> null
        }

    /**
     * Matches on raw ordinals, not constants, so the chosen text depends on the declaration order
     * of ProfileTypeConstants. An ordinal with no branch, such as 19, gets the default pair: the
     * no-matches label with the search button.
     */
    fun getNoResultData(context: Context, profileType: ProfileTypeConstants): NoResultData {
        // Branches are keyed by the ordinal of ProfileTypeConstants
        return when (profileType.ordinal) {
            // This branch and the next produce identical data; they differ only in the ordinals
            // they cover.
            16, 17, 18 -> NoResultData(
                labelText = context.getString(R.string.no_matches_this_section),
                buttonText = context.getString(R.string.discover_more_matches)
            )
            20, 21, 22, 39 -> NoResultData(
                labelText = context.getString(R.string.no_matches_this_section),
                buttonText = context.getString(R.string.discover_more_matches)
            )
            // Uses the same search button as the default pair but a different label.
            11, 12, 13 -> NoResultData(
                labelText = context.getString(R.string.no_reverse_matches),
                buttonText = context.getString(R.string.search_for_profiles)
            )
            1 -> NoResultData(
                labelText = context.getString(R.string.empty_matches_checkout_more_matches),
                buttonText = context.getString(R.string.go_to_more_matches)
            )
            // The only branch whose button leads to changing the location.
            5 -> NoResultData(
                labelText = context.getString(R.string.search_for_another_location),
                buttonText = context.getString(R.string.change_my_location)
            )
            15 -> NoResultData(
                labelText = context.getString(R.string.empty_new_matches_text),
                buttonText = context.getString(R.string.redirect_my_matches)
            )

            else -> NoResultData(
                labelText = context.getString(R.string.no_matches_this_section),
                buttonText = context.getString(R.string.search_for_profiles)
            )
        }
    }

    /**
     * Carries the label and button strings already resolved from resources; being a data class,
     * two instances compare equal by value.
     */
    data class NoResultData(val labelText: String, val buttonText: String)

    /**
     * Ordinals 6, 38, 39 and 40 are hidden; every other ordinal is shown. Ordinal 39 also has an
     * empty-state branch in getNoResultData, even though the section is hidden.
     */
    fun shouldShowSection(profileType: ProfileTypeConstants): Boolean {
        // Branches are keyed by the ordinal of ProfileTypeConstants
        return when (profileType.ordinal) {
            6 -> false

            38, 39, 40 -> false

            else -> true
        }
    }
}
