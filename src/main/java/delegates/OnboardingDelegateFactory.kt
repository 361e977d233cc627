/*
 * Builds a view-binding list delegate for OnboardingItem rows, each shown as a similar-profile
 * card. On every bind, the card receives the action, relationship and tracking inputs along with
 * the row's profile. Both the card's own click callback and a plain view click open that profile
 * through the same listener call with the same arguments.
 */
package delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import android.view.LayoutInflater
import app.databinding.FenteRioOnboardingMatchesItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import items.OnboardingItem
import app.matches.tabs.ProfileClickListener
import app.matches.listing.ListItem
import di.factories.TrackingParams

internal fun createOnboardingDelegate(
    profileActionReceiver: ActionStateReceiver<ProfileUiState>?,
    relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    prinoVan: TrackingParams,
    profileClickListener: ProfileClickListener,
    profileTypeConstants: ProfileTypeConstants,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<OnboardingItem, ListItem, FenteRioOnboardingMatchesItemBinding>(
    viewBinding = { inflater, parent -> FenteRioOnboardingMatchesItemBinding.inflate(inflater, parent, false) },
    on = { item, _, _ -> item is OnboardingItem },
    block = {
        bind {
            // All listeners are set again on every bind because the card view is reused across
            // rows.
            val profileCard = binding.similarProfileListCard
            // The receiver may be null and is passed through unchanged.
            profileCard.setProfileCardActionListener(profileActionReceiver)
            profileCard.setPrinoVan(prinoVan)
            profileCard.setRelationshipActionListener(relationshipListener)
            profileCard.setProfile(item.profile)
            // The item and absoluteAdapterPosition are read when the click happens, not at bind
            // time, so the call uses the row's current binding and position.
            profileCard.setOnCardClick {
                profileClickListener.openProfileWithDefaults(
                    view = profileCard,
                    profile = item.profile,
                    index = absoluteAdapterPosition,
                    profileTypeConstants = profileTypeConstants,
                    analyticsLog = prinoVan,
                )
            }
            // This repeats the card callback for clicks on the card view itself, so both paths
            // open the profile identically.
            profileCard.setOnClickListener {
                profileClickListener.openProfileWithDefaults(
                    view = profileCard,
                    profile = item.profile,
                    index = absoluteAdapterPosition,
                    profileTypeConstants = profileTypeConstants,
                    analyticsLog = prinoVan,
                )
            }
        }
    },
    layoutInflater = { LayoutInflater.from(it.context) },
)
