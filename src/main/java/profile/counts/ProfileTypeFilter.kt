/*
 * Sorts a list of profile types into feature groups so callers can pick inbox, shortlist, near-me,
 * broader, recently-joined or recently-viewed handling. Each method is a standalone check with no
 * shared state. Any of the checks returns false for an empty list.
 */
package profile.counts

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.*

/**
 * Filters used for segregating various profile type based on their type.
 * The grouped checks decide on the first type of the list only.
 */
class ProfileTypeFilter {

    // Because the when returns inside the loop, [near_me, received_inbox] gives false, since only
    // near_me is ever looked at.
    fun isInboxType(types: List<ProfileTypeConstants>): Boolean {
        for (type in types) {
            return when (type) {
                received_super_connect,
                received_inbox,
                deleted_inbox,
                inbox_phone_book,
                accepted_inbox,
                sent_inbox,
                received_filtered_out,
                request_inbox
                -> true

                else -> false
            }
        }
        // This line is reached only for an empty list.
        return false
    }

    // Unlike the grouped checks, this one scans every element, so [near_me, shortlisted] gives
    // true.
    fun isShortlistedType(types: List<ProfileTypeConstants>): Boolean {
        for (type in types) {
            if (type == shortlisted) {
                return true
            }
        }

        return false
    }

    // This check scans the whole list in the same way, so near_me at any position gives true.
    fun isNearMeType(types: List<ProfileTypeConstants>): Boolean {
        for (type in types) {
            if (type == near_me) {
                return true
            }
        }
        return false
    }

    // Plain broader counts as well as its viewed and unviewed variants.
    fun isBroaderType(types: List<ProfileTypeConstants>): Boolean {
        for (type in types) {
            return when (type) {
                broader,
                broader_unviewed,
                broader_viewed
                -> true

                else -> false
            }
        }
        return false
    }

    // The discovery variants and plain recently_joined all fall in this group.
    fun isRecentlyJoinedType(types: List<ProfileTypeConstants>): Boolean {
        for (type in types) {
            return when (type) {
                discovery_recently_joined,
                discovery_recently_joined_unviewed,
                recently_joined
                -> true

                else -> false
            }
        }
        return false
    }

    // recent_visitors and recently_viewed are treated as one group.
    fun isRecentlyViewedType(types: List<ProfileTypeConstants>): Boolean {
        for (type in types) {
            return when (type) {
                recent_visitors,
                recently_viewed
                -> true

                else -> false
            }
        }
        return false
    }
}
