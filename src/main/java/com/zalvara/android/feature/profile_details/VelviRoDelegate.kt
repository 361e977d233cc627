/*
 * Shows VelviRo list items as VelviRoUsingIdVerificationBannerFragment pages, with ids taken from
 * the item's hashCode. The banner receives the tracking object and one Boolean built from the
 * launch params.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import app.matches.listing.ListItem
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments.VelviRoUsingIdVerificationBannerFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds
import com.zalvara.kmm.engagement.profile.velviRo.usecase.VelviRo
import delegates.AdapterDelegate

class VelviRoDelegate(
    private val prinoVan: KmmPrinoVan,
    private val launchParams: ProfileDetailsListFragment.Companion.LaunchParams
) : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return when (items[position]) {
            is VelviRo -> true
            else -> false
        }
    }

    override fun isForItemId(items: List<ListItem>, itemId: Long): Boolean {
        // Only VelviRo items match, using the same hashCode-to-Long id as getItemId.
        return items.any { it is VelviRo && it.hashCode().toLong() == itemId }
    }

    override fun createFragment(items: List<ListItem>, position: Int): Fragment {
        val item = items[position]
        // Any other item at this position makes require throw IllegalArgumentException.
        require(item is VelviRo)

        val fromListing = launchParams as? LaunchParams.FromListing
        val loadProfileIds = launchParams as? LoadProfileIds

        // Only FromListing and LoadProfileIds carry fromSimilarCard; any other launch params give
        // false.
        val fromSimilarCard = when (launchParams) {
            is LaunchParams.FromListing -> {
                launchParams.fromSimilarCard
            }

            is LoadProfileIds -> {
                launchParams.fromSimilarCard
            }

            else -> false
        }

        // Takes isDPTracking from FromListing when present, else from LoadProfileIds, else false.
        // A FromListing whose isDPTracking is null also ends at false, because loadProfileIds is
        // null then.
        val hasFreeProfiles = fromListing?.isDPTracking ?: loadProfileIds?.isDPTracking ?: false
        // The banner flag is true when either source is true, e.g. fromSimilarCard false and
        // isDPTracking true gives true.
        return VelviRoUsingIdVerificationBannerFragment.newInstance(fromSimilarCard || hasFreeProfiles, prinoVan)
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        val item = items[position]
        require(item is VelviRo)
        return item.hashCode().toLong()
    }
}
