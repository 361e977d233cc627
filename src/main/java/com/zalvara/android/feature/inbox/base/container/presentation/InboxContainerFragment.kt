/*
 * Hosts a pager of inbox listing tabs, one per profile type passed in the arguments, and keeps tab
 * selection and titles in step with its view model. Profile types are read in onCreate before
 * injection; once the view exists, the view model is connected and a visibility check dispatches
 * Start. The view model answers with a SetTabPosition effect, which rebuilds adapter, mediator and
 * selection listener, and then with ShowTabTitle states that rewrite single tab texts. onDone asks
 * for the accepted_by_me tab and reloads each listing child fragment.
 */
package com.zalvara.android.feature.inbox.base.container.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callback.InboxContainerCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import app.databinding.TabPagerBinding
import app.digitalid.flow.FlowVMTarget
import app.di5.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import inbox.pager.InboxPagerAdapter
import viewmodel2.ViewModelFactory

class InboxContainerFragment : FirebasePerformanceBaseFragmentDatabinding<TabPagerBinding>(), FlowVMTarget<InboxContainerState, InboxContainerEvent>, InboxContainerCallback {

    @Inject
    lateinit var viewModelProvider: Provider<InboxContainerViewModel>

    @Inject
    lateinit var inboxListingMigrationKmmExperiment: Provider<ExperimentBucket>

    /**
     * Lazy, so it must not be read before injection in onCreate has filled viewModelProvider;
     * ViewModelProvider reuses an existing instance for this fragment if one is stored.
     */
    private val viewModel: InboxContainerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(InboxContainerViewModel::class.java)
    }
    private lateinit var profileTypesList: List<ProfileTypeConstants>
    /**
     * Kept so the next setupTabs call detaches the old mediator and removes the old listener
     * instead of stacking them.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private fun applyTabElevation(tab: TabLayout.Tab, elevation: Float) {
        tab.setTabCardElevation(elevation)
    }

    private fun TabLayout.Tab.setTabCardElevation(elevation: Float) {
        val cardView = customView?.findViewById<CardView>(R.id.tab_card_view)
        cardView?.cardElevation = elevation
    }

    /**
     * Tries a top-level profile_types string list, then one nested in a data bundle. Each string
     * must match a ProfileTypeConstants name exactly, since valueOf throws otherwise; with neither
     * argument the list is empty.
     */
    private fun readProfileTypesArgument() {
        profileTypesList = (arguments?.getStringArrayList("profile_types")
            ?: arguments?.getBundle("data")?.getStringArrayList("profile_types"))
            ?.map { ProfileTypeConstants.valueOf(it) }
            ?: emptyList()
    }

    /**
     * Runs on every SetTabPosition effect, building a new adapter each time; whether the
     * experiment bucket is B sets the adapter's last flag.
     */
    private fun setupTabs(selectedPosition: Int): Unit = with(binding()) {
        // Set up the ViewPager adapter
        viewPager.adapter = InboxPagerAdapter(
            this@InboxContainerFragment,
            profileTypesList,
            INBOX_SCREEN.ACCEPTED,
            inboxListingMigrationKmmExperiment.get() == ExperimentBucket.B,
        )

        // Attach the TabLayout to the ViewPager2
        tabLayoutMediator?.detach()
        // The mediator calls configureTab for each tab it creates, passing the wanted position so
        // that tab starts bold and raised.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(selectedPosition, tab, position)
        }.also { it.attach() }

        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        // Selection makes the tab text bold with card elevation 2; deselection restores normal
        // weight and elevation 0.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_text_view)?.apply {
                    setTypeface(null, Typeface.BOLD)
                    applyTabElevation(tab, 2f)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_text_view)?.apply {
                    setTypeface(null, Typeface.NORMAL) // De-select text style
                    applyTabElevation(tab, 0f)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }.also { tabLayout.addOnTabSelectedListener(it) }

        // Set the selected tab position
        tabLayout.getTabAt(selectedPosition)?.select()
    }

    /**
     * Each tab gets a freshly inflated custom layout, so only the selected one needs styling.
     */
    private fun configureTab(selectedPosition: Int, tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.inbox_container_tab_layout)
        tab.customView?.findViewById<TextView>(R.id.tab_text_view)?.apply {
            if (position == selectedPosition) {
                setTypeface(null, Typeface.BOLD)
                tab.setTabCardElevation(2f)
            }
        }
    }

    /**
     * Uses the view's lifecycle scope, so the connection ends with the view rather than the
     * fragment.
     */
    private fun connectViewModel() = FlowVMConnector2(this, viewModel).connect(viewLifecycleOwner.lifecycleScope)
    private fun disablePagerSwipe() {
        this.binding().viewPager.isUserInputEnabled = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_inbox_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readProfileTypesArgument()
        InjectorHolder.injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectViewModel()
        disablePagerSwipe()
        // Assigning the hint to itself runs the override below, so a visible fragment dispatches
        // Start once the view model is connected.
        userVisibleHint = userVisibleHint
    }

    override fun onDone() {
        viewModel.dispatch(InboxContainerAction.SwitchToTab(ProfileTypeConstants.accepted_by_me))
        for (fragment in childFragmentManager.fragments) {
            if (fragment is InboxListingFragment) {
                fragment.reload()
            }

            if (fragment is MultiInboxListingFragmentV2) {
                fragment.reload()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The CREATED check keeps Start from running before onCreate has read the profile types
        // and injected the view model.
        if (isVisibleToUser && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            viewModel.dispatch(InboxContainerAction.Start(profileTypesList))
        }
    }

    override fun renderState(state: InboxContainerState) {
        when (state) {
            is InboxContainerState.Loading -> {}
            is InboxContainerState.ShowTabTitle -> {
                // getTabAt returns null for any position without a tab, so a title sent before the
                // tabs exist is dropped.
                val tabTitle =
                    binding().tabLayout.getTabAt(state.position)?.customView?.findViewById<TextView>(R.id.tab_text_view)
                tabTitle?.text = state.title
            }
        }
    }

    override fun onEvent(event: InboxContainerEvent) = when (event) {
        is InboxContainerEvent.SetTabPosition -> setupTabs(event.position)
    }
}
