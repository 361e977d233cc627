/*
 * Builds the list delegate for the onboarding placeholder row, which hosts a matches fragment
 * inside the row. The delegate claims only OnboardingPlaceholder items and inflates through
 * OnboardingBindingInflater and ParentInflaterProvider. When the row attaches to the window,
 * ShowMatchesFragmentAction adds the matches container fragment. On bind, OnboardingMatchesBinder
 * listens for that fragment's result under the shared key.
 */
package app.eventdetails.onboarding

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.OnboardingMatchesBinding
import app.fenterio.onboarding.OnboardingPlaceholder
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment.FenteRioMatchesContainerFragment

fun createOnboardingMatchesDelegate(

    childFragmentManager: FragmentManager,

    lifecycleOwner: LifecycleOwner,

    eventId: String,

    tracker: EventDetailsListingAdapterStates.CTAClickTracker,

    referrer: String
): AdapterDelegate<List<ListItem>> {

    // The item check ignores the list and the position, so every OnboardingPlaceholder uses this
    // delegate.
    return adapterDelegateViewBinding(

        OnboardingBindingInflater, { item, _, _ -> item is OnboardingPlaceholder },

        { binding: AdapterDelegateViewBindingViewHolder<OnboardingPlaceholder, OnboardingMatchesBinding> ->

            binding.onViewAttachedToWindow(ShowMatchesFragmentAction(childFragmentManager, binding, eventId, referrer))

            binding.bind(OnboardingMatchesBinder(childFragmentManager, lifecycleOwner, binding, tracker))

        },

        ParentInflaterProvider
    )

}

private class ShowMatchesFragmentAction(

    private val childFragmentManager: FragmentManager,

    private val binding: AdapterDelegateViewBindingViewHolder<OnboardingPlaceholder, OnboardingMatchesBinding>,

    private val eventId: String,

    private val referrer: String,

) : () -> Unit {

    override fun invoke() {

        // Looking up by container id means a fragment already in this container blocks a second
        // add on later attaches.
        val fragment = childFragmentManager.findFragmentById(binding.binding.matchesContainer.id)

        // This key must equal the one OnboardingMatchesBinder listens on, or the visibility result
        // never reaches the row.
        val newFragment = FenteRioMatchesContainerFragment.newInstance(eventId, referrer, "zalvara_live_onboarding_matches_key")

        // Only place the matches fragment once, and only while the container is attached.
        if (fragment == null && binding.binding.matchesContainer.isAttachedToWindow) {

            with(childFragmentManager.beginTransaction()) {

                add(binding.binding.matchesContainer.id, newFragment)

                // Commits at once, so the next attach already finds the fragment; it is also
                // allowed after the state has been saved.
                commitNowAllowingStateLoss()

            }

        }

    }

}
