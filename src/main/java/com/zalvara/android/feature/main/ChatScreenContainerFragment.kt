/*
 * Hosts the chat screen's tab bar and view pager. After injection in onCreate, onViewCreated
 * styles the bars, links the tab layout to the pager, and starts observing chat counts to relabel
 * the second tab. Only then does it install the pager adapter and open the page given by the
 * tab_index argument. Tab titles can also be changed from outside through setTabTitle.
 */
package com.zalvara.android.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import chatcounts.ChatTabCountsHelper
import chatcounts.ChatTabCountsViewModel
import chatscreen.ChatScreenPagerAdapter
import chatscreen.TabTitleListener
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import databinding.ChatScreenContainerBinding
import di.InjectionComponentProvider
import javax.inject.Inject

class ChatScreenContainerFragment : BaseFragment(), TabTitleListener {
    lateinit var binding: ChatScreenContainerBinding

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads viewModelFactory and the experiment,
        // because reading a lateinit field before it is set throws.
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatScreenContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStatusBar()
        observeTabCounts()
        setupViewPager()
    }

    override fun setTabTitle(tab: Int, title: String?) {
        binding.tabLayout.getTabAt(tab)?.text = title
    }

    private fun observeTabCounts() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The view model is scoped to this fragment, so the same instance is returned for as long
        // as the fragment's view model store lives.
        val vm = ViewModelProvider(this, viewModelFactory).get(ChatTabCountsViewModel::class.java)
        ChatTabCountsHelper.observeCounts(
            viewModel = vm,
            chatListType = listOf(ProfileTypeConstants.buddylist_my_matches,ProfileTypeConstants.buddylist_accepted),
            tabCount = 2
        ).observe(viewLifecycleOwner) { tabCounts ->
            val finalText = if (tabCounts.count != null) {
                "${getString(R.string.chat_topnav_active)} (${tabCounts.count})"
            } else {
                getString(R.string.chat_topnav_active)
            }
            // Index 1 is the second tab. With a count of 3 it reads as the active label followed
            // by (3), and with a null count it shows just the label. If that tab does not exist
            // yet, nothing is set.
            binding.tabLayout.getTabAt(1)?.text = finalText
        }
    }

    private fun setupStatusBar() {
        TabsAndBottomHelperSingleton.getInstance().showBottomBarWithAnimation()
        ZalvaraUtils.setLightStatusBarStyle(requireActivity())
    }

    private fun setupViewPager() {
        binding.viewPager.adapter =
            ChatScreenPagerAdapter(
                requireContext(),
                childFragmentManager,
                arguments,
                zalvaraMeetRebrandingExperiment
            )
        // Missing arguments or a missing tab_index key both give page 0, while tab_index 1 opens
        // the second page.
        val tabIndex =
            arguments?.getInt("tab_index", 0) ?: 0
        binding.viewPager.currentItem = tabIndex

    }
}
