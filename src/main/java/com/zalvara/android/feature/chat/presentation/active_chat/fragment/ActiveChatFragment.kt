/*
 * Shows chat profiles grouped by profile type in a list driven by ActiveChatViewModel, plus a
 * voice-call banner view driven by a separate MeetBannerViewModel. onCreate injects dependencies.
 * onViewCreated sets up the banner, swipe refresh and recycler view before the chat binder starts
 * observing, and that binder then calls render for state and onEvent for one-off messages. render
 * turns the per-type lists into headers, profile rows, loading rows and optional ad banners, and
 * switches between the list and the empty view. Screen states open profile details or a misuse
 * report, and the report's result is sent from onActivityResult on a background dispatcher.
 */
package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import app.inbox.counts.ProfileTypeNameMapper

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.FragmentActiveChatBinding

import android.util.Log
import di.InjectionComponentProvider

import app.meet.settings2.MeetSettingsSheets

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap

import adbanner.AdClickSink

import app.count.ChatSettings

import app.profile.state.ActionStateReceiver

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import decoration.HeaderItemDecoration

import app.profile.state2.ProfileDetailIntentFactory

import app.chat.message.ReportMisuseInput
import app.chat.message.ScreenState
import app.chat.message.ShowProfileDetailScreen
import app.chat.message.ShowReportMisuseScreen

import activechat.ActiveChatEvent
import activechat.ActiveChatState
import activechat.ActiveChatViewModel
import activechat.ProfileListState
import activechat.ShowLoading
import activechat.ShowMessage

import com.evvitix.helpers.view.StateEventView
import app.view.binding.ViewModelBinder
import misuse.MisuseReportRequest
import misuse.ProfileMisuseReporter
import adbanner.AdBannerInsertionHelper
import ad.banner.AdBannerVisibilityTracker
import lorrimex.CtaTracker
import commerce.IsSingleCommerceEligibleUseCase
import meet.banner.MeetBannerEffect
import meet.banner.MeetBannerState
import meet.banner.MeetBannerViewModel
import activechatlist.HeaderItem
import activechatlist.ListHeaderHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import activechatlist.headerAdapterDelegate
import app.chat.delegates.ChatProfileDelegates
import app.matches.tabs.DifferFactory
import loadinglist.LoadingAdapterDelegate
import loadinglist.LoadingItem
import advertisement.banner.createAdBannerDelegate
import app.matches.listing.ListItem
import app.util3.setOnReachBottomListener
import meetbanner.MeetBannerListener

class ActiveChatFragment : PrinoVanFragment<FragmentActiveChatBinding>(),
    ActionStateReceiver<ScreenState>, StateEventView<ActiveChatState, ActiveChatEvent>,
    MeetSettingsSheets {
    /**
     * Turns each profile type into the header text used in updateAdapterItems.
     */
    @Inject
    lateinit var mapper: ProfileTypeNameMapper

    @Inject
    lateinit var reportProfile: ProfileMisuseReporter

    @Inject
    internal lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    @Inject
    lateinit var chatListingTracking: ChatListingTracking

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var adBannerInsertionHelper: AdBannerInsertionHelper

    @Inject
    lateinit var adBannerTracking: CtaTracker

    @Inject
    lateinit var adBannerUseCase: AdClickSink

    @Inject
    lateinit var adBannerTrackingHelper: AdBannerVisibilityTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var isSingleCommerceEligibleUseCase: IsSingleCommerceEligibleUseCase

    @Inject
    lateinit var chatSettingsStore: ChatSettings

    /**
     * Scoped to the parent fragment when there is one, otherwise to this fragment, so fragments
     * under the same parent share one banner state.
     */
    private val voiceCallBannerViewModel: MeetBannerViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { viewModelFactory }
    )

    // Created anew for each view in setupVoiceCallBanner, so it always wraps the current banner
    // view.
    private lateinit var voiceCallConnector: ViewModelBinder<MeetBannerState, MeetBannerEffect>

    /**
     * Scoped to this fragment alone, unlike the banner view model.
     */
    val activeChatViewModel: ActiveChatViewModel by viewModels({ this }) { viewModelFactory }

    /**
     * Lazy, so the binder is first built in onViewCreated, after injection has set
     * viewModelFactory.
     */
    private val chatConnector: ViewModelBinder<ActiveChatState, ActiveChatEvent> by lazy {
        ViewModelBinder(this, activeChatViewModel)
    }

    /**
     * Receives each final item list before the adapter does, and HeaderItemDecoration reads
     * headers from it.
     */
    private val listHeaderHelper = ListHeaderHelper()

    /**
     * Set in openReportMisuse and read in onActivityResult; while it is null, a returning report
     * result sends nothing.
     */
    private var reportMisuseEvent: ReportMisuseInput? = null

    /**
     * Handed to the banner view in setupVoiceCallBanner; both callbacks act on the shared banner
     * view model.
     */
    private val meetSettingsListener = object : MeetBannerListener {

        override fun openSettingsBottomSheet(callType: CallType) {
            this@ActiveChatFragment.showMeetSettingsBottomSheet(callType, voiceCallBannerViewModel)
        }

        override fun setHasShownLaunchBanner() {
            voiceCallBannerViewModel.hideBannerPermanently()
        }
    }

    override val TAG: String = "ActiveChatFragment"

    override val layoutResId: Int
        get() = R.layout.fragment_active_chat

    /**
     * Items are compared only by equality for both identity and content, so an edited item diffs
     * as a removal plus an insertion, not an in-place change. Lazy because the ad delegate calls
     * requireContext, which needs an attached fragment; first use is in setupRecyclerView.
     */
    val adapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        AsyncListDifferDelegationAdapter(
            DifferFactory.createDiffer(object : DiffUtil.ItemCallback<ListItem>() {
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
            }),
            AdapterDelegatesManager<List<ListItem>>().apply {
                addDelegate(ChatProfileDelegates.createProfileDelegate(this@ActiveChatFragment, prinoVan, false))
                addDelegate(headerAdapterDelegate())
                addDelegate(LoadingAdapterDelegate())
                addDelegate(
                    createAdBannerDelegate(
                        context = requireContext(),
                        adBannerTracking = adBannerTracking,
                        eventName = "active_chat_advertisment_banner_clicked",
                        usecase = adBannerUseCase,
                        paymentsFlowLauncher = paymentsFlowLauncher,
                        preferenceHelper = iPreferenceHelper
                    )
                )
            }
        )
    }

    override fun getScreenID(): SCREEN? = SCREEN.ACTIVE_CHAT

    /**
     * Injection runs here so every lateinit field is set before any view setup reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * Views are configured before observing starts, because the first render writes to the swipe
     * layout and the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVoiceCallBanner()
        setupSwipeRefresh()
        setupRecyclerView()
        chatConnector.observe(viewLifecycleOwner)
    }

    /**
     * The banner view is unbound while binding is still valid, before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        binding.zalvaraMeetPermissionV2.unbind()
        super.onDestroyView()
    }

    /**
     * Runs only when the page becomes user-visible while resumed. Clearing the shown flag lets
     * banner impressions be tracked again on each return to this page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            trackWindowOpen()
            resetAdBannerTracking()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 matches the request code used in openReportMisuse.
        if (requestCode == 111) {
            val map = data?.toMap() ?: emptyMap()
            val reportEvent = reportMisuseEvent
            // A report is sent only if one is pending and the result intent carries extras; a null
            // intent maps to an empty map, so nothing is sent. A missing message or category
            // becomes an empty string.
            if (reportEvent != null && map.isNotEmpty()) {
                val message = data?.getStringExtra("message") ?: ""
                val category = data?.getStringExtra("category") ?: ""
                val reportMisuse = with(reportEvent) {
                    MisuseReportRequest(
                        profileId,
                        category,
                        message,
                        prinoVan.profileType,
                        prinoVan
                    )
                }
                // GlobalScope keeps the request running even if the fragment is destroyed before
                // it finishes.
                GlobalScope.launch(dispatchersFactory.networkIO) {
                    reportProfile.reportMisuse(reportMisuse)
                }
            }
        }
    }

    /**
     * Returns true only for the two screen states handled here; any other state returns false.
     */
    override fun onActionStateReceived(event: ScreenState): Boolean {
        return when (event) {
            is ShowReportMisuseScreen -> {
                openReportMisuse(event.input)
                true
            }

            is ShowProfileDetailScreen -> {
                val intent = profileDetailsIntentHandler.createIntent()
                intent.putExtras(event.data.toBundle())
                startActivity(intent)
                true
            }

            else -> {
                false
            }
        }
    }

    override fun onEvent(event: ActiveChatEvent) {
        // Events are dropped while the fragment is hidden or not the user-visible page, so
        // messages are not shown for an off-screen tab.
        if (!isVisible || !userVisibleHint) return
        Log.d(TAG, "event: $event")
        when (event) {
            is ShowMessage -> handleMessage(event.message)
            is ShowLoading -> handleMessage("Loading...")
        }
    }

    /**
     * Example: two types, both with no ids and one still loading, gives refreshing true and both
     * the list and empty view hidden. Once neither is loading, refreshing is false and the empty
     * view appears. If any type has ids, the list shows and refreshing stops.
     */
    override fun render(state: ActiveChatState) {
        Log.d(TAG, "render: $state")
        val completeList = state.profileLists.values.flatMap { it.profileIds }
        updateAdapterItems(state.profileLists)

        if (completeList.isEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = state.profileLists.values.count { it.isLoading } > 0
            binding.recyclerView.visibility = View.GONE

            // The empty view is shown only once no profile type is still loading
            val haveMoreData = state.profileLists.values.firstOrNull { it.isLoading } == null
            if (haveMoreData) {
                binding.emptyView.root.visibility = View.VISIBLE
            } else {
                binding.emptyView.root.visibility = View.GONE
            }
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.root.visibility = View.GONE
        }

    }

    /**
     * Pull-to-refresh is enabled only after scrolling stops with the first item fully visible, so
     * a downward drag mid-list scrolls instead of refreshing. A missing layout manager disables
     * it.
     */
    private fun setupRecyclerView() = with(binding) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    with(recyclerView.layoutManager as LinearLayoutManager?) {
                        swipeRefreshLayout.isEnabled = this != null && findFirstCompletelyVisibleItemPosition() == 0
                    }
                }
                // Banner visibility is rechecked when scrolling settles or stops, since the
                // visible range has changed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    trackAdBannerShown()
                }
            }
        })
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // Reaching the end of the list asks the view model for the next page.
        recyclerView.setOnReachBottomListener { activeChatViewModel.loadMore() }
        recyclerView.addItemDecoration(HeaderItemDecoration(recyclerView, listHeaderHelper))
    }

    /**
     * A new binder is made for each view and observes viewLifecycleOwner, so it stops with that
     * view.
     */
    private fun setupVoiceCallBanner() = with(binding) {
        zalvaraMeetPermissionV2.bind(meetSettingsListener, voiceCallBannerViewModel, permissionHelper)
        voiceCallConnector = ViewModelBinder(zalvaraMeetPermissionV2, voiceCallBannerViewModel)
        voiceCallConnector.observe(viewLifecycleOwner)
    }

    private fun setupSwipeRefresh() = with(binding) {
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color)
        swipeRefreshLayout.setOnRefreshListener { activeChatViewModel.refresh() }
        emptyView.btnMyMatches.setOnClickListener {
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
        }
    }

    /**
     * The input is kept for onActivityResult, and each entry of its data map is passed to the
     * report screen as an extra.
     */
    private fun openReportMisuse(event: ReportMisuseInput) {
        reportMisuseEvent = event
        val intent = Intent(context, ReportMisuseActivity::class.java)
        event.data.entries.forEach {
            intent.putExtra(it.key, it.value)
        }
        startActivityForResult(intent, 111)
    }

    /**
     * Clears the already-tracked flag first, so the check that follows can record the banner as
     * shown again.
     */
    private fun resetAdBannerTracking() {
        adBannerTrackingHelper.setBannerShownTracked(false)
        trackAdBannerShown()
    }

    /**
     * Passes the current items and visible range to the tracker. Nothing happens before the
     * adapter has items or while there is no layout manager.
     */
    fun trackAdBannerShown() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
        val items = adapter.items
        if (items != null && layoutManager != null) {
            adBannerTrackingHelper.insertBanner(
                "active_chat_advertisment_banner_shown",
                items,
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                ScreenName.ACTIVE_CHAT
            )
        }
    }

    /**
     * Items are gathered in an insertion-ordered set, so equal items appear once. LoadingItem is a
     * single object: if types A (ids [1], loading) and B (no ids, loading) are present, the result
     * is Header(A), 1, Loading, and B's loading row merges into it. Profile ids or header names
     * repeated across types also collapse to their first position.
     */
    private fun updateAdapterItems(matchesMap: Map<ProfileTypeConstants, ProfileListState>) {
        // Each non-empty profile type gets a header followed by its profiles, plus a loading row while it loads
        val newItems = matchesMap.entries.fold(mutableSetOf<ListItem>()) { acc, entry ->
            val profileType = entry.key
            val results = entry.value

            if (results.profileIds.isNotEmpty()) {
                acc.add(HeaderItem(mapper.getProfileTypeName(profileType)))

                acc.addAll(results.profileIds.map { profileId ->
                    ProfileId(profileId)
                })
            }

            if (results.isLoading) {
                acc.add(LoadingItem)
            }
            acc
        }.toMutableList()
        // Ad banners are inserted only when at least one profile exists and the single-commerce
        // check passes; an empty list never gets banners.
        val enableAdBannerKey = matchesMap.values.map { it.profileIds }.flatten().isNotEmpty()
        val items = if (enableAdBannerKey && isSingleCommerceEligibleUseCase.invoke()) {
            adBannerInsertionHelper.insertAdBanners(newItems, ScreenName.ACTIVE_CHAT)
        } else {
            newItems
        }
        // The helper is updated before the adapter, so header decoration and adapter positions
        // come from the same list.
        listHeaderHelper.update(items)
        adapter.setItems(items)
    }

    private fun injectDependencies() {
        InjectionComponentProvider.getInstance().inject(this)
    }

    private fun trackWindowOpen() {
        // Passes the screen id lowercased as the tracking label for the window-open event.
        chatListingTracking.track(prinoVan, getScreenID().toString().lowercase(Locale.getDefault()), null)
    }
}
