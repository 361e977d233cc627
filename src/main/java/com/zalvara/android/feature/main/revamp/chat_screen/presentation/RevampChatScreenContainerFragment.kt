/*
 * Hosts the revamped chat screen, which has a toolbar with a hamburger button and a tab row bound
 * to a view pager whose pages come from ChatTabsAdapter. onViewCreated connects the fragment to
 * its view model, builds the tabs, styles the status bar and toolbar, then dispatches Load. The
 * view model answers through onEvent, and a ShowOtherViews event moves a single looping animated
 * dot into the chosen tab's extra container. Selected tab labels are kept bold and unselected ones
 * normal, and outside callers can select a tab or rename it.
 */
package com.zalvara.android.feature.main.revamp.chat_screen.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import chatactions.ChatActionsListener
import chatscreen.TabTitleListener
import chattabs.ChatTabsAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.dashboard.revamped.enums.MyZalvaraHamburgerMenuSource
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.android.feature.main.revamp.chat_screen.enums.RevampChatScreenTabs
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import databinding.RevampChatScreenContainerBinding
import di.InjectionComponentProvider
import app.dashboard.menu2.show
import hamburgertracking.HamburgerMenuTracking
import javax.inject.Inject
import javax.inject.Provider
import mvi.MviView
import viewmodel.LambdaViewModelFactory

class RevampChatScreenContainerFragment :
    FirebasePerformanceBaseFragmentDatabinding<RevampChatScreenContainerBinding>(),
    MviView<RevampChatScreenState, RevampChatScreenEvent>,
    ChatActionsListener,
    TabTitleListener {

    override val layoutId: Int
        get() = R.layout.fragment_revamp_chat_container

    @Inject
    lateinit var viewModelProvider: Provider<RevampChatScreenViewModel>

    @Inject
    lateinit var hamburgerMenuTracking: HamburgerMenuTracking

    /**
     * The provider is only asked for a new instance when this fragment's view model store has
     * none, so one view model survives configuration changes.
     */
    private val viewModel: RevampChatScreenViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            viewModelProvider.get()
        }).get(RevampChatScreenViewModel::class.java)
    }

    /**
     * One dot view is created on first use and then reused, and creating it needs the fragment to
     * be attached because of requireContext.
     */
    private val lottieView by lazy {
        LottieAnimationView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(28, 28) // Set width and height
            setAnimation(R.raw.dot_zalvara_live_animator)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupTabs()
        setStatusBarStyle()
        setupToolbar()
        // The connector is bound before Load is sent, so the fragment is already listening when
        // the view model reacts.
        viewModel.dispatch(RevampChatScreenAction.Load())
    }

    private fun setupTabs() {
        // Pages change only through tab selection, since swiping is disabled.
        binding.vpChatScreen.isUserInputEnabled = false

        binding.vpChatScreen.apply {
            adapter = ChatTabsAdapter(this@RevampChatScreenContainerFragment)
            offscreenPageLimit = 1
        }

        TabLayoutMediator(
            binding.toolbarMyZalvara.tabLayoutMessages,
            binding.vpChatScreen
        ) { tab, position ->
            tab.setCustomView(R.layout.custom_tab_home_3)
            val customView = tab.customView

            val textView = customView?.findViewById<TextView>(com.appsflyer.R.id.text)
            // Labels come from RevampChatScreenTabs by position, so the adapter must not report
            // more pages than the enum's four entries, or this index fails.
            textView?.text = RevampChatScreenTabs.entries[position].tabName
            // The selection listener is added only after this point, so the initially selected ALL
            // tab gets its bold label here instead.
            if (position == RevampChatScreenTabs.ALL.ordinal) setTabTypeface(tab, Typeface.BOLD)
        }.attach()

        binding.toolbarMyZalvara.tabLayoutMessages.getTabAt(RevampChatScreenTabs.ALL.ordinal)
            ?.select()

        setupTabListener()
    }

    override fun onTabSelectedAt(position: Int) {
      // Selecting the tab lets the mediator move the pager to the same position.
      binding.toolbarMyZalvara.tabLayoutMessages.getTabAt(position)?.select()
    }

    private fun showOtherViews(position: Int) {
        // A position with no tab, or a custom view that lacks the container, does nothing.
        val tabView = binding.toolbarMyZalvara.tabLayoutMessages.getTabAt(position)?.customView

        tabView?.findViewById<FrameLayout>(R.id.flOtherViewsContainer)?.apply {
            visibility = View.VISIBLE
            // The dot is detached from any earlier parent first, because adding a view that
            // already has a parent would throw.
            (lottieView.parent as? ViewGroup)?.removeView(lottieView)
            addView(lottieView)
        }

    }

    private fun injectDependencies() {
        InjectionComponentProvider.getInstance().inject(this)
    }

    private fun observeViewModel() {
        FlowVMConnector2(
            this,
            viewModel
        ).bind(lifecycleScope)
    }

    override fun onStateChanged(state: RevampChatScreenState) {
    }

    override fun onEvent(event: RevampChatScreenEvent) {
        when (event) {
            is RevampChatScreenEvent.ShowOtherViews -> {
                showOtherViews(event.position)
            }

        }
    }

    /**
     * Passing a null typeface keeps the default family and applies only the style.
     */
    private fun setTabTypeface(tab: TabLayout.Tab?, fontStyle: Int) {
        tab?.customView?.findViewById<TextView>(com.appsflyer.R.id.text)?.let { tabTextView ->
            tabTextView.setTypeface(null, fontStyle)
        }
    }

    private fun setupTabListener() {
        binding.toolbarMyZalvara.tabLayoutMessages.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTypeface(tab, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTypeface(tab, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun setStatusBarStyle() {
        ZalvaraUtils.setLightStatusBarStyle(activity)

    }

    private fun setupToolbar() {
        binding.toolbarMyZalvara.imgHamburger.setOnClickListener {
            // The click is tracked before the menu is shown in frame_container with the CHAT
            // source.
            hamburgerMenuTracking.track(MenuScreenTrackingEvents.hamburger_cta_clicked_source_chat)
            context.show(R.id.frame_container, MyZalvaraHamburgerMenuSource.CHAT)
        }

        binding.toolbarMyZalvara.txtBar.text =
            getString(R.string.chat)
    }

    override fun setTabTitle(tab: Int, title: String?) {
        // Tabs here use custom views, so the title is written into their text view rather than the
        // tab's own text, and an unknown index changes nothing.
        binding.toolbarMyZalvara.tabLayoutMessages.getTabAt(tab)?.customView?.findViewById<TextView>(com.appsflyer.R.id.text)?.text = title
    }
}
