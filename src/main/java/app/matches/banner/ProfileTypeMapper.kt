/*
 * Maps a profile type to its viewed or unviewed variant for the types that have one.
 */
package app.matches.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ProfileTypeMapper {
    /**
     * Returns null for every other type, including discovery_recently_joined, which has only an
     * unviewed mapping.
     */
    fun toViewed(profileType: ProfileTypeConstants): ProfileTypeConstants? {
        return when (profileType) {
            ProfileTypeConstants.broader -> ProfileTypeConstants.broader_viewed
            ProfileTypeConstants.reverse -> ProfileTypeConstants.reverse_viewed
            ProfileTypeConstants.discovery_premium -> ProfileTypeConstants.discovery_premium_viewed
            else -> null
        }
    }

    /**
     * Unlike toViewed, never returns null: unmapped types come back unchanged, so broader_unviewed
     * maps to itself.
     */
    fun toUnviewed(profileType: ProfileTypeConstants): ProfileTypeConstants {
        return when (profileType) {
            ProfileTypeConstants.broader -> ProfileTypeConstants.broader_unviewed
            ProfileTypeConstants.reverse -> ProfileTypeConstants.reverse_unviewed
            ProfileTypeConstants.discovery_premium -> ProfileTypeConstants.discovery_premium_unviewed
            ProfileTypeConstants.discovery_recently_joined -> ProfileTypeConstants.discovery_recently_joined_unviewed
            else -> profileType
        }
    }
}
