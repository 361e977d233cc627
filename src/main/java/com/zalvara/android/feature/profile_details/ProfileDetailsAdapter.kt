/*
 * Builds the fragment-based adapter for the profile details pager. Each ListItem is matched to one
 * registered delegate, which creates its page fragment and stable id. PlaceholderDelegate takes
 * whatever no delegate claims. Constructor arguments are not stored; init hands them to the
 * delegates once. The shared diffCallback decides which pages are the same item and whether they
 * changed. It also sends a payload when only a Profile2's sections differ.
 */
package com.zalvara.android.feature.profile_details

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import app.engagement.dailyrecs.DrAddonsAdapterDelegate
import dailyrecs.IgnoredMetaData
import app.engagement.dailyrecs.MatchesSeparatorDelegate
import dailyrecs.PaymentState
import app.engagement.dailyrecs.PlaceholderDelegate
import app.matches.listing.ListItem
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import delegates.DelegatingFragmentAdapter

class ProfileDetailsAdapter(
    prinoVan: KmmPrinoVan,
    profileTypeConstants: ProfileTypeConstants,
    isBasedOnPreference: Boolean,
    fragment: Fragment,
    profileDetailsListLaunchParams: ProfileDetailsListFragment.Companion.LaunchParams,
    blueTickActivityResultLauncher: ActivityResultLauncher<Intent>?,
    drAutoMoveListener: (() -> Unit)?,
    drCheckLandingListener: (() -> Unit)?,
    drNoMoreProfilesListener: (() -> Unit)?,
    isProfilesAvailableForUserInteraction: (() -> Boolean)?,
) : DelegatingFragmentAdapter<ListItem>(fragment, diffCallback) {

    /**
     * drCheckLandingListener and drNoMoreProfilesListener go to both DR delegates, so those pages
     * share the same callbacks.
     */
    init {
        delegatesManager().addDelegate(
            ProfileDetailsDelegate(
                profileTypeConstants, prinoVan,
                profileDetailsListLaunchParams, isProfilesAvailableForUserInteraction
            )
        )
        delegatesManager().addDelegate(MatchesSeparatorDelegate(profileTypeConstants, isBasedOnPreference))
        delegatesManager().addDelegate(PaymentState())
        delegatesManager().addDelegate(IgnoredMetaData(prinoVan))
        delegatesManager().addDelegate(DRNoMoreProfilesAdapterDelegate(drCheckLandingListener, drNoMoreProfilesListener))
        delegatesManager().addDelegate(NoRecommendationDelegate(drAutoMoveListener, drCheckLandingListener, drNoMoreProfilesListener))
        delegatesManager().addDelegate(DrAddonsAdapterDelegate(blueTickActivityResultLauncher))
        delegatesManager().addDelegate(VelviRoDelegate(prinoVan, profileDetailsListLaunchParams))
        // Set as fallback so items that none of the delegates above accept still get a page.
        delegatesManager().setFallbackDelegate(PlaceholderDelegate())
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            // ProfileId and Profile2 pairs match by id, so a profile whose other fields changed is
            // still the same item. Any other pair is the same item only when equal.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return when {
                    oldItem is ProfileId && newItem is ProfileId -> {
                        oldItem.id == newItem.id
                    }
                    oldItem is Profile2 && newItem is Profile2 -> {
                        oldItem.id == newItem.id
                    }
                    else -> oldItem == newItem
                }
            }

            // Non-profile items never count as unchanged, so they are rebound whenever they stay
            // in the list. A ProfileId pair only needs equal ids, which areItemsTheSame already
            // required.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return when {
                    oldItem is ProfileId && newItem is ProfileId -> {
                        oldItem.id == newItem.id
                    }
                    oldItem is Profile2 && newItem is Profile2 -> {
                        oldItem == newItem
                    }
                    else -> false
                }
            }

            // A Profile2 pair returns the new sections list only when sections differ, e.g. the
            // same id with edited sections. Any other difference gives null.
            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                return when {
                    oldItem is ProfileId && newItem is ProfileId -> {
                        oldItem == newItem
                    }

                    oldItem is Profile2 && newItem is Profile2 -> {
                        if (oldItem.sections != newItem.sections) newItem.sections else null
                    }

                    else -> null
                }
            }
        }
    }
}
