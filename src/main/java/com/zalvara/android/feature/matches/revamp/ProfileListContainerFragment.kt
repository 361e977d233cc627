package com.zalvara.android.feature.matches.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.databinding.ProfileListContainerBinding
import app.matches.tabs.ProfileListTab
import app.matches.tabs.ProfileTabsPagerAdapter
import com.zalvara.android.feature.matches.BaseFragment
import di.InjectionComponentProvider
import tracking2.TabTrackingRouter
import javax.inject.Inject

/**
 * The Matches and Inbox tabs' page (MainFragmentFactory tells them apart by the tab_name argument):
 * its tab bar over a pager of ProfileListTab pages. The pages come from app.matches.tabs.MatchesTabsProvider,
 * which is listed (its tab fragments are listed or in no file), so the pager has none yet.
 */
class ProfileListContainerFragment : BaseFragment() {

    @Inject
    lateinit var tabTrackingRouter: TabTrackingRouter

    lateinit var binding: ProfileListContainerBinding

    private val tabs: List<ProfileListTab> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileListContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = ProfileTabsPagerAdapter(childFragmentManager, tabs)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabTrackingRouter.trackTabSelection(arguments?.getString("tab_name"), tabs[position])
            }
        })
    }
}
