/*
 * Holds the event room's onboarding. On first creation it gives the data set by its creator to a
 * view model scoped to this fragment, then adds the listing fragment as a child. The child shares
 * that view model.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di5.InjectorHolder
import app.fenterio.onboarding.FenteRioOnboardingViewModel
import app.fenterio.onboarding.OnboardingAction
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment.FenteRioOnboardingListingFragment

/** The event room's onboarding: hands the join's onboarding data to FenteRioOnboardingViewModel and lists it. */
class FenteRioEventOnboardingContainerFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Must be set before the fragment reaches onCreate, and is read only there. It is not written
     * to the saved state.
     */
    internal var onboardingData: FenteRioOnboardingData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the factory is set before any restored child fragment
        // asks for the view model.
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory)[FenteRioOnboardingViewModel::class.java]
        // Only on first creation. After a configuration change, the view model still holds the
        // data and the child fragment manager restores the listing.
        if (savedInstanceState == null) {
            onboardingData?.let { viewModel.handleAction(OnboardingAction.AddOnboardingDetail(it)) }
            childFragmentManager.beginTransaction().add(R.id.container, FenteRioOnboardingListingFragment()).commit()
        }
    }

    /**
     * Gives the frame the container id so the child added in onCreate has a place to go once the
     * view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.container }
}
