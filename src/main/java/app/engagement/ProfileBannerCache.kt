/*
 * Caches list banners per profile type in two separate maps, one for plain and one for refined
 * results, with addBanner picking the map from its isRefined argument. Adding keeps at most one
 * banner per banner type: a banner whose type is already present replaces it. Readers get a copy
 * sorted by position rather than insertion order. clearBanners and logout drop entries from both
 * maps.
 */
package app.engagement

import app.logout2.SessionLogout
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

object ProfileBannerCache : SessionLogout {
    private val banners: MutableMap<ProfileTypeConstants, List<ProfileListBanner>> by lazy {
        mutableMapOf()
    }

    private val refinedBanners: MutableMap<ProfileTypeConstants, List<ProfileListBanner>> by lazy {
        mutableMapOf()
    }

    // A banner of the same type is replaced, the new one is appended last
    private fun upsertBanner(
        profileType: ProfileTypeConstants,
        profileListBanner: ProfileListBanner
    ) {
        // An absent or empty list falls to the run branch; otherwise a mutable copy is edited and
        // written back. Example: [A at 3, B at 1] plus a new A at 0 becomes [B at 1, A at 0].
        banners[profileType]?.takeIf { it.isNotEmpty() }?.toMutableList()?.let { existingBanners ->
            val existingBanner = existingBanners.find { it.type == profileListBanner.type }
            if (existingBanner != null) {
                if (existingBanners.remove(existingBanner)) {
                    banners[profileType] = existingBanners.plus(profileListBanner)
                }
            } else {
                banners[profileType] = existingBanners.plus(profileListBanner)
            }
        } ?: run {
            banners[profileType] = listOf(profileListBanner)
        }
    }

    private fun upsertRefinedBanner(
        profileType: ProfileTypeConstants,
        profileListBanner: ProfileListBanner
    ) {
        // Same replace-or-append logic as upsertBanner, applied to refinedBanners only.
        refinedBanners[profileType]?.takeIf { it.isNotEmpty() }?.toMutableList()?.let { existingBanners ->
            val existingBanner = existingBanners.find { it.type == profileListBanner.type }
            if (existingBanner != null) {
                if (existingBanners.remove(existingBanner)) {
                    refinedBanners[profileType] = existingBanners.plus(profileListBanner)
                }
            } else {
                refinedBanners[profileType] = existingBanners.plus(profileListBanner)
            }
        } ?: run {
            refinedBanners[profileType] = listOf(profileListBanner)
        }
    }

    /**
     * Returns a new list sorted by ascending position, or null when nothing was added for that
     * type in the chosen mode; sortedWith is stable, so banners with equal positions keep
     * insertion order.
     */
    fun getSortedBanners(profileType: ProfileTypeConstants, isRefined: Boolean = false): List<ProfileListBanner>? {
        return if(isRefined) refinedBanners[profileType]?.sortedWith(RefinedPositionComparator())
        else banners[profileType]?.sortedWith(PositionComparator())
    }

    fun clearBanners(profileType: ProfileTypeConstants) {
        banners.remove(profileType)
        refinedBanners.remove(profileType)
    }

    override fun logout() {
        banners.clear()
        refinedBanners.clear()
    }
    fun addBanner(
        profileType: ProfileTypeConstants,
        profileListBanner: ProfileListBanner,
        isRefined: Boolean = false
    ) = if (isRefined) upsertRefinedBanner(profileType, profileListBanner)
    else upsertBanner(profileType, profileListBanner)

    class PositionComparator : Comparator<ProfileListBanner> {
        override fun compare(first: ProfileListBanner, second: ProfileListBanner) = compareValues(first.position, second.position)
    }
    class RefinedPositionComparator : Comparator<ProfileListBanner> {
        override fun compare(first: ProfileListBanner, second: ProfileListBanner) = compareValues(first.position, second.position)
    }
}
