/*
 * Shows a two-tab pager, with tab 0 tracked as requests and tab 1 as deleted, plus a filter icon
 * whose look follows events from an activity-scoped view model. onCreateView injects, inflates and
 * connects the view model in that order. onViewCreated then wires the icon click and the pager. A
 * click goes to the view model as DeletedFilterClicked and returns as FilterClicked, which onEvent
 * tracks. While tab 0 is selected the icon stays disabled, whatever events arrive.
 */
package com.zalvara.android.feature.inbox.more.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import app.databinding.MoreL2TabsBinding
import app.di5.InjectorHolder
import app.digitalid.flow.FlowVMTarget
import app.inbox.injector.InboxPagerAdapter
import viewmodel2.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class InboxMoreL2TabsFragment: BaseFragment(), FlowVMTarget<InboxMoreState, InboxMoreEvent> {

    @Inject
    lateinit var inboxMoreL2TabsViewModelProvider: Provider<InboxMoreViewModel>
  
    @Inject
    lateinit var tracker: InboxEndStateTracking
  
    @Inject
    lateinit var inboxListingMigrationKmmExperiment: Provider<ExperimentBucket>
  
    @Inject
    lateinit var inboxRequestTabMigrationKmmExperiment: Provider<ExperimentBucket>
  
    // Scoped to the activity so the view model outlives this fragment's view
    private val viewModel by lazy {
        // ViewModelProvider calls the factory only when the activity holds no instance yet, so
        // later fragments reuse the existing view model and its state.
        ViewModelProvider(requireActivity(), ViewModelFactory { inboxMoreL2TabsViewModelProvider.get() })
            .get(InboxMoreViewModel::class.java)
    }

    private val connector by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Assigned in onCreateView; renderState and onEvent write to it, so they must not run before
     * inflation.
     */
    private lateinit var binding: MoreL2TabsBinding

    companion object {
        @JvmStatic
        fun newInstance() = InboxMoreL2TabsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first: the lazy viewModel reads the injected provider when the connector is
        // created, and an unset lateinit would throw there.
        injectDependencies()
        binding = MoreL2TabsBinding.inflate(layoutInflater)
        // The first state is rendered as the connector starts: the binding is there first.
        bindViewModelState()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFilterClick()
        setupViewPager()
    }

    private fun setupViewPager() {
        // Only bucket B counts as migrated; any other bucket gives false to the adapter.
        val isInboxListingMigrated = inboxListingMigrationKmmExperiment.get() == ExperimentBucket.B

        val isInboxRequestTabMigrated = inboxRequestTabMigrationKmmExperiment.get() == ExperimentBucket.B
        binding.viewPager.adapter =
            InboxPagerAdapter(childFragmentManager, isInboxListingMigrated, isInboxRequestTabMigrated)

        // setup tab layout
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Adding a listener does not fire for the tab already selected, so the first tab is made
        // bold here by hand.
        binding.tabLayout.getTabAt(0)?.run {
            setTabTypeface(this, Typeface.BOLD)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    setTabTypeface(this, Typeface.BOLD)
                }
                // Tab 0 turns the icon off; tab 1 leaves it as is, and only a FilterEnabled,
                // FilterApplied or FilterUnapplied event turns it back on.
                when (tab?.position) {
                    0 -> {
                        disableFilterIcon()
                        trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_REQUESTS_TAB_SELECTED)
                    }
                    1 -> {
                        trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_DELETED_TAB_SELECTED)
                    }
                }
            }

            // Reverts the weight so only the selected tab stays bold.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    setTabTypeface(this, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })
    }

    override fun renderState(state: InboxMoreState) {
        when (state) {
            is InboxMoreState.Initial -> {
                binding.image.isEnabled = false
            }
        }
    }

    override fun onEvent(event: InboxMoreEvent) {
        when (event) {
            InboxMoreEvent.FilterClicked -> {
                trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_DELETED_FILTER_CLICKED)
            }
            InboxMoreEvent.FilterEnabled -> {
                enableFilterIcon()
            }
            InboxMoreEvent.FilterDisabled -> {
                disableFilterIcon()
            }
            InboxMoreEvent.FilterApplied -> {
                showFilterIcon(R.drawable.ic_more_tab_filter_applied)
            }
            InboxMoreEvent.FilterUnapplied -> {
                showFilterIcon(R.drawable.ic_more_tab_filter_enabled)
            }
        }
    }

    private fun setTabTypeface(tab: TabLayout.Tab, typeFace: Int) {
        // Tabs without a custom view or without that text view are skipped silently.
        tab.customView?.findViewById<TextView>(R.id.l2_tab_text)?.run {
            setTypeface(null, typeFace)
        }
    }

    private fun trackEvent(event: InboxEndStateTracking.Events) {
        tracker.track(event)
    }

    private fun showFilterIcon(drawableId: Int) {
        // On tab 0 applied and unapplied events are dropped, not stored: if FilterApplied arrives
        // there, moving to tab 1 still shows the old icon.
        if (binding.tabLayout.selectedTabPosition == 0) return
        binding.image.isEnabled = true
        binding.image.setImageResource(drawableId)
    }

    /**
     * Has no tab guard, so it takes effect on any tab.
     */
    private fun disableFilterIcon() {
        binding.image.isEnabled = false
        binding.image.setImageResource(R.drawable.ic_more_tab_filter_disabled)
    }

    private fun enableFilterIcon() {
        if (binding.tabLayout.selectedTabPosition == 0) return
        binding.image.isEnabled = true
        binding.image.setImageResource(R.drawable.ic_more_tab_filter_enabled)
    }

    private fun setupFilterClick() {
        binding.image.setOnClickListener {
            // The click is only tracked after the round trip through the view model; a disabled
            // icon does not fire this listener.
            viewModel.handleAction(InboxMoreAction.DeletedFilterClicked)
        }
    }

    fun selectDeletedTab(){
        // The enum constant's ordinal must match the adapter's page index; getTabAt returns null
        // if it is out of range, and then nothing is selected.
        binding.tabLayout.getTabAt(InboxMoreL2Tabs.DELETED.ordinal)?.select()
    }

    private fun injectDependencies() {
        val injector = InjectorHolder.injector
        injector.inject(this)
    }

    private fun bindViewModelState() {
        // The view lifecycle scope ends when the view is destroyed, so each new view reconnects to
        // the same activity-scoped view model.
        connector.connect(viewLifecycleOwner.lifecycleScope)
    }
}
