package com.zalvara.android.feature.matches.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.databinding.ProfileListContainerBinding
import app.matches.tabs.MatchesTabsProvider
import app.matches.tabs.ProfileListTab
import app.matches.tabs.ProfileTabsPagerAdapter
import app.search.routing.SearchActivityIntentFactory
import app.verification.EmailVerificationLayerLauncher
import app.verification.state.DigitalIdVerificationState
import app.verification.state.EmailVerificationState
import app.verification.state.VerificationStatusResolver
import app.verification.ui.BecomeVerifiedMemberLayerLauncher
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants
import di.InjectionComponentProvider
import tracking2.TabTrackingRouter
import javax.inject.Inject

/**
 * The Matches and Inbox tabs' page (MainFragmentFactory tells them apart by the tab_name argument):
 * its tab bar over a pager of ProfileListTab pages, the ones app.matches.tabs.MatchesTabsProvider gives its tab.
 */
class ProfileListContainerFragment : BaseFragment() {

    @Inject
    lateinit var tabTrackingRouter: TabTrackingRouter

    @Inject
    lateinit var matchesTabsProvider: MatchesTabsProvider

    @Inject
    lateinit var verificationStatusResolver: VerificationStatusResolver

    @Inject
    lateinit var emailVerificationLayerLauncher: EmailVerificationLayerLauncher

    @Inject
    lateinit var becomeVerifiedMemberLayerLauncher: BecomeVerifiedMemberLayerLauncher

    /** Opens the search screen, whose tab page (MatchesTabsProvider's "Search") is bare. */
    @Inject
    lateinit var searchActivityIntentFactory: SearchActivityIntentFactory

    lateinit var binding: ProfileListContainerBinding

    private val tabs: List<ProfileListTab> by lazy {
        matchesTabsProvider.getSectionsForTab(TAB.values().first { it.toString() == arguments?.getString("tab_name") })
    }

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
        val pageSelection = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabTrackingRouter.trackTabSelection(arguments?.getString("tab_name"), tabs[position])
                if (tabs[position].screen == "Search") startActivity(searchActivityIntentFactory.createIntent(requireContext()))
            }
        }
        binding.viewPager.addOnPageChangeListener(pageSelection)
        // The page that the tab opens on (MainFragmentFactory's tab_index, 0 unless given). On the Inbox tab it is a
        // REQUEST_SUB_TABS ordinal (as the home view model opens the deleted list), shown on the page of that screen: the
        // sent page is SENT_ITEMS' (InboxMappingKt's navigation statuses pair them), and the deleted list is on the More page.
        val index = arguments?.getInt("tab_index") ?: 0
        if (arguments?.getString("tab_name") != TAB.INVITATIONS.toString()) switchToTab(index) else {
            val subTab = AppConstants.REQUEST_SUB_TABS.values()[index].name
            val screen = mapOf("SENT_ITEMS" to "SENT", "DELETED" to "MORE")[subTab] ?: subTab
            // The deleted list is the More page's Deleted tab, which that page selects once its view is made.
            if (subTab == "DELETED") childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f !is InboxMoreL2TabsFragment) return
                    f.selectDeletedTab()
                    fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }, false)
            switchToTab(tabs.indexOfFirst { it.screen == screen }.coerceAtLeast(0))
        }
        // The pager tells no selection of the page that it opens on: the bare Search page, shown first, opens the search
        // screen as selecting it does (once, not again when the page is made anew).
        val shown = binding.viewPager.currentItem
        if (savedInstanceState == null && tabs.getOrNull(shown)?.screen == "Search") pageSelection.onPageSelected(shown)
        // The verification layer that the view config and the member ask for (the resolver answers once).
        when (verificationStatusResolver.getCurrentState()) {
            EmailVerificationState -> emailVerificationLayerLauncher.showLayer(childFragmentManager)
            DigitalIdVerificationState -> becomeVerifiedMemberLayerLauncher.show(childFragmentManager)
            else -> {}
        }
    }

    /** Shows the page at [index] (MatchesTabNavigator gives PanelItemMapper's index of the page). */
    fun switchToTab(index: Int) {
        binding.viewPager.currentItem = index
    }
}
