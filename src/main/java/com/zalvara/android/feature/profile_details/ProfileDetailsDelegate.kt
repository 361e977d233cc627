/*
 * Turns ProfileId list items into ProfileDetailsFragment pages, deriving each page's options from
 * the launch params given at construction. The flags fromSimilarCard, isDPTracking,
 * isAccessibleByAudio and isOnBoardingState come from FromListing or LoadProfileIds and default to
 * false for any other launch params. The button transition and the relationship CTA events apply
 * only to the profile the launch targeted. Profile2 items are also claimed for view type and item
 * id, both hashed from id.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import app.matches.listing.ListItem
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIdsForDeeplinkNotification
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import delegates.AdapterDelegate

class ProfileDetailsDelegate(
    private val profileTypeConstants: ProfileTypeConstants,
    private val prinoVan: KmmPrinoVan,
    private val profileDetailsListLaunchParams: ProfileDetailsListFragment.Companion.LaunchParams,
    private val isProfilesAvailableForUserInteraction: (() -> Boolean)?,
) : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(
        items: List<ListItem>,
        position: Int
    ): Boolean {
        // Both ProfileId and Profile2 positions are routed to this delegate.
        return when (items[position]) {
            is ProfileId -> true
            is Profile2 -> true
            else -> false
        }
    }

    override fun isForItemId(
        items: List<ListItem>,
        itemId: Long
    ): Boolean {
        // Accepts the id hash that getItemId produces, so a page stays attached while any
        // ProfileId or Profile2 with that id remains in the list.
        return items.any { item ->
            when (item) {
                is ProfileId -> itemId == item.id.hashCode().toLong()
                is Profile2 -> itemId == item.id.hashCode().toLong()
                else -> false
            }
        }
    }

    override fun createFragment(
        items: List<ListItem>,
        position: Int
    ): Fragment {
        val item = items[position]
        // Pages are built only for ProfileId items; any other item throws IllegalArgumentException
        // here.
        require(item is ProfileId)

        // as? yields null for launch params of another type, which lets the elvis chains below
        // fall through to the next source.
        val fromListing = profileDetailsListLaunchParams as? LaunchParams.FromListing
        val loadProfileIds = profileDetailsListLaunchParams as? LoadProfileIds
        val loadProfileIdForDeeplink = profileDetailsListLaunchParams as? LoadProfileIdsForDeeplinkNotification

        val fromSimilarCard = when (profileDetailsListLaunchParams) {
            is LaunchParams.FromListing -> {
                profileDetailsListLaunchParams.fromSimilarCard
            }
            is LoadProfileIds -> {
                profileDetailsListLaunchParams.fromSimilarCard
            }
            else -> false
        }

        val isDPTracking = when (profileDetailsListLaunchParams) {
            is LaunchParams.FromListing -> {
                // A null isDPTracking counts as false.
                profileDetailsListLaunchParams.isDPTracking ?: false
            }
            is LoadProfileIds -> {
                profileDetailsListLaunchParams.isDPTracking ?: false
            }
            else -> false
        }

        val isAccessibleByAudio = when (profileDetailsListLaunchParams) {
            is LaunchParams.FromListing -> {
                profileDetailsListLaunchParams.isAccessibleByAudio
            }
            is LoadProfileIds -> {
                profileDetailsListLaunchParams.isAccessibleByAudio
            }
            else -> false
        }

        val isOnBoardingState = when (profileDetailsListLaunchParams) {
            is LaunchParams.FromListing -> {
                profileDetailsListLaunchParams.isOnBoardingState
            }
            is LoadProfileIds -> {
                profileDetailsListLaunchParams.isOnBoardingState
            }
            else -> false
        }

        // A deeplink pair decides on its own; the other launch params only apply to their selected profile
        val showButtonTransition = (loadProfileIdForDeeplink?.showButtonTransitionForProfile?.let { it.first.id == item.id && it.second } ?: fromListing?.takeIf{it.selectedProfileId?.id == item.id }?.showButtonTransition ?: loadProfileIds?.takeIf { it.selectedProfileId?.id == item.id }?.showButtonTransition ?: false)

        // Same priority as showButtonTransition. A deeplink pair whose profile id equals this item
        // supplies its events. Otherwise FromListing or LoadProfileIds supply theirs when their
        // selectedProfileId matches. E.g. a LoadProfileIds launch selecting id A gives events to
        // A's page and null to B's.
        val ctaEvents = loadProfileIdForDeeplink?.relationshipCtaEventsForProfile?.takeIf { it.first.id == item.id }?.second ?: fromListing?.takeIf { it.selectedProfileId?.id == item.id }?.relationshipCtaEvents ?: loadProfileIds?.takeIf { it.selectedProfileId?.id == item.id }?.relationshipCtaEvents

        // locationNearMeData is null unless the launch came from FromListing. The availability
        // callback is set on the fragment after creation rather than through the launch params.
        return ProfileDetailsFragment.newInstance(
            ProfileDetailsFragment.Companion.LaunchInParams.ForProfileId(
                item,
                profileTypeConstants,
                prinoVan,
                ctaEvents,
                showButtonTransition,
                isOnBoardingState,
                fromListing?.locationNearMeData,
                fromSimilarCard,
                isAccessibleByAudio,
                isDPTracking
            )
        ).apply { setIsProfilesAvailableForUserInteraction(isProfilesAvailableForUserInteraction) }
    }

    override fun getItemId(items: List<ListItem>, position: Int): Long {
        return when (val item = items[position]) {
            is ProfileId -> {
                item.id.hashCode().toLong()
            }
            is Profile2 -> {
                item.id.hashCode().toLong()
            }
            else -> {
                // Item types other than ProfileId and Profile2 throw IllegalStateException instead
                // of returning an id.
                throw IllegalStateException("Item Id is not supported ")
            }
        }
    }
}
