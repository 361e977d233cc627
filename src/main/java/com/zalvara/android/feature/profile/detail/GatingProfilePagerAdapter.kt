/*
 * Builds one pager page per entry of the type list: fixed banner keys map to gating-banner or
 * separator fragments, and any other entry becomes a profile detail page. A pending action is
 * handed to a page only when that page's entry equals profileIdActionRequired. The adapter clears
 * the action on that first match, so the action is delivered at most once per adapter.
 */
package com.zalvara.android.feature.profile.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import banners.EmptyPlaceholderItem
import banners.EmptyStateItem
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingProfileDetailsFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.profile_view_gating.presentation.fragments.VelviRoUsingIdVerificationBannerFragment
import app.tracking.mapping.toPrinoVan
import app.profile.state2.ProfileTypePagerAdapter
import di.factories.TrackingParams

/**
 * Pager adapter that creates the gating banner, separator or profile detail fragment
 * for each entry of the type list
 */
class GatingProfilePagerAdapter(
    fm: FragmentManager,
    typeList: MutableList<String>,
    profileType: ProfileTypeConstants,
    prinoVan: TrackingParams,
    private val isFromSimilarProfile: Boolean,
    private val isComingFromMatchesCarousal: Boolean,
    private var action: String?,
    private var profileIdActionRequired: String?,
    private val isFromMatchesSwipe: Boolean,
) : ProfileTypePagerAdapter(fm, typeList, profileType, prinoVan) {

    /**
     * Chooses the page purely by the string at typeList[position]; position must be a valid index
     * of that list.
     */
    override fun getItem(position: Int): Fragment {

        val fragment = when (typeList[position]) {
            "ProfilePageRVGatingBanner" -> {
                RVGatingProfileDetailFragment.newInstance()
            }
            "VelviRoUsingIdVerificationBannerFragment" -> {
                VelviRoUsingIdVerificationBannerFragment.newInstance(isFromMatchesSwipe,prinoVan.toPrinoVan())
            }
            "ProfilePageAcceptGatingBanner" -> {
                AcceptGatingProfileDetailsFragment.newInstance(prinoVan)
            }
            // The separator keys are the toString() values of the EmptyStateItem and
            // EmptyPlaceholderItem singletons, so the type list must hold exactly those strings
            // for these branches to match.
            EmptyStateItem.instance.toString() -> {
                MatchesListingSeparatorProfileDetailFragment.newInstance()
            }
            EmptyPlaceholderItem.instance.toString() -> {
                // Same separator fragment as the empty-state case, built with false instead of its
                // default argument.
                MatchesListingSeparatorProfileDetailFragment.newInstance(false)
            }
            else -> {

                // The pending action is handed only once, to the profile it was meant for
                val actionToSend = if (typeList[position] == profileIdActionRequired) {
                    // Read then clear: when the matching entry's page is built again, it gets
                    // null. For example, with profileIdActionRequired "p1" and action "x", the
                    // first build of "p1" receives "x" and later builds receive null.
                    val temp = this.action
                    this.action = null
                    temp
                } else {
                    // Entries that are not the target profile never receive the action.
                    null
                }

                ProfileDetailFragment2.newInstance(
                    typeList[position],
                    profileType,
                    prinoVan,
                    isFromSimilarProfile = isFromSimilarProfile,
                    actionToSend,
                    isFromMatchesSwipe
                ).apply {
                    // Profile pages here use a dim amount of 0.05, where ProfileDetailPagerAdapter
                    // uses 0.
                    this.setDimAmount(0.05f)
                }

            }
        }
        return fragment
    }
}
