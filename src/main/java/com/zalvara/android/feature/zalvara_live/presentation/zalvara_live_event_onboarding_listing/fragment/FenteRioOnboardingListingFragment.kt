/*
 * Lists the onboarding rows. It reads the view model that its parent container created and keeps
 * the tips rows and the helpline footer rows, the only kinds its two delegates draw.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eventdetails.onboarding.FooterDelegateFactory
import app.eventdetails.onboarding.TipsDelegateFactory
import app.fenterio.onboarding.FenteRioOnboardingViewModel
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.DetailsTips

/** The onboarding's rows, as its container's FenteRioOnboardingViewModel builds them. */
class FenteRioOnboardingListingFragment : Fragment() {

    /**
     * A plain vertical list, with no layout file.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No factory is passed, so this finds the instance that the parent already created with
        // its factory in onCreate. The fragment must be a child of that container.
        val viewModel = ViewModelProvider(requireParentFragment())[FenteRioOnboardingViewModel::class.java]
        val adapter = ListDelegationAdapter<List<ListItem>>(
            TipsDelegateFactory.createTipsDelegate(), FooterDelegateFactory.createFooterDelegate(viewModel))
        (view as RecyclerView).adapter = adapter
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // The videos', past events' and FAQ rows' delegates are listed (OnboardingVideoAdapter, EventDetailsDelegate).
            adapter.items = state.onboardingData.filter { it is DetailsTips || it is EventDetailsListingAdapterStates.FenteRioFooterDetails }
            // Each state replaces and redraws the whole list.
            adapter.notifyDataSetChanged()
        }
    }
}
