package com.zalvara.android.feature.chat.presentation.recent_chat.fragment.revamp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.presentation.recent_chat.delegates.ChatScreenRedirection
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.main.revamp.chat_screen.enums.RevampChatScreenTabs
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualLayerTracking
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import recentchat.RecentChatState
import recentchat.RecentChatViewModel
import databinding.FragmentRevampRecentChatBinding
import injection.InjectionComponentProvider
import meetsettings.MeetSettingsListener
import stateview.StateView
import statepresenter.StatePresenter
import count.CountRepository
import actionlistener.ParentActionListener
import adbannertracking.AdBannerTracking
import adbannerhelper.AdBannerTrackingHelper
import adbanner.AdBannerUseCase
import notifications.NotificationRepo
import profiledetails.ProfileDetailsIntentHandler
import nudge.ActionStateListener
import chatitems.ChatItem
import reportprofile.ReportEvent
import reportprofile.ReportProfileUseCase
import chatevents.ChatListItemEvent
import chatevents.MarkReadEvent
import chatevents.MeetCallEvent
import chatevents.OpenProfileEvent
import chatevents.OpenReportMisuseEvent
import chatevents.ReportMisuseEvent
import tabs.TabListener
import recentchatevents.RecentChatEvent
import recentchatevents.RecentChatItemsEvent
import chattabs.ChatTabsHost
import chatdelegates.dummyAdapter
import chatdelegates.emptyAdapter
import chatdelegates.recentChatsAdapter
import chatdelegates.sectionHeaderAdapter
import listdelegates.AsyncDifferConfigProvider
import listdelegates.LoaderAdapter
import bannerdelegates.bannerAdapter
import meetactions.openMeetPremium
import meetactions.registerMeetCallHandler
import meetcall.handleMeetCall
import recyclerext.loadMoreWhenEnd
import recyclerext.setMarginItemDecoration
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RevampRecentChatFragment : PrinoVanFragment<FragmentRevampRecentChatBinding>(),
    ParentActionListener<ChatListItemEvent>, StateView<RecentChatState, RecentChatEvent>,
    MeetSettingsListener, ActionStateListener {

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var countRepository: CountRepository

    @Inject
    lateinit var chatListingTracking: ChatListingTracking

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var adBannerTrackingHelper: AdBannerTrackingHelper

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var contextualLayerTracking: ContextualLayerTracking

    @Inject
    lateinit var notificationRepo: NotificationRepo

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var reportProfile: ReportProfileUseCase

    private val viewModel by viewModels<RecentChatViewModel> { viewModelFactory }
    private var lastState: RecentChatState? = null
    private var pendingReportEvent: ReportMisuseEvent? = null
    private var tabListener: TabListener? = null
    private val statePresenter by lazy { StatePresenter(this, viewModel) }
    /**
     * Fragment arguments may set the sort and profile types. Without them the fragment falls back
     * to sort "all" and the plain recent-chat list.
     */
    private val sortType by lazy { arguments?.getString("recent_chat_sort_type") ?: "all" }
    private val sortParams by lazy { mapOf("recent_chat_sort_type" to sortType) }
    private val profileTypes by lazy {
        arguments?.getStringArrayList("profile_types")
            ?.map { ProfileTypeConstants.valueOf(it) }
            ?: listOf(ProfileTypeConstants.recent_chat)
    }
    private val screenName: ScreenName by lazy {
        profileTypes.firstOrNull()?.let { ScreenName.getScreenName(it.name) } ?: ScreenName.RECENT_CHAT
    }
    override val TAG: String = "RevampRecentChatFragment"
    override val profileType: ProfileTypeConstants
        get() = profileTypes.first()
    override val screenID: SCREEN
        get() = profileTypes.first().let {
            when (it) {
                ProfileTypeConstants.unread_recent_chat -> SCREEN.UNREAD_RECENT_CHAT
                else -> SCREEN.RECENT_CHAT
            }
        }

    /**
     * The adapter is lazy because the banner delegate needs requireContext(). It is first touched
     * in setupRecyclerView, after the fragment is attached.
     */
    private val adapter by lazy {
        AsyncListDifferDelegationAdapter(
            AsyncDifferConfigProvider.create(DiffItemCallback()),
            AdapterDelegatesManager<List<ChatItem>>().apply {
                addDelegate(sectionHeaderAdapter(this@RevampRecentChatFragment, prinoVan))
                addDelegate(emptyAdapter())
                addDelegate(recentChatsAdapter({ handleRedirection(it) }))
                addDelegate(dummyAdapter())
                addDelegate(LoaderAdapter())
                addDelegate(
                    bannerAdapter(
                        requireContext(), adBannerTracking, getBannerClickEventName(),
                        adBannerUseCase, paymentsFlowLauncher = paymentsFlowLauncher,
                        preferenceHelper = iPreferenceHelper
                    )
                )
            }
        )
    }

    override fun getLayoutId() = R.layout.fragment_revamp_recent_chat

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the hosting activity as the listener for tab
        // title updates.
        tabListener = when {
            parentFragment != null && parentFragment is TabListener -> parentFragment as TabListener
            context is TabListener -> context
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        registerMeetCallHandler(this)
    }

    /**
     * The presenter is bound before loading starts, so the first emitted state reaches render().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNotificationNudge()
        setupRecyclerView()
        statePresenter.bind(viewLifecycleOwner)
        viewModel.loadChats(profileTypes, sortParams)
    }

    override fun onDestroyView() {
        // The nudge is released before super.onDestroyView(), while the binding is still
        // reachable.
        binding.notificationNudge.release()
        super.onDestroyView()
    }

    override fun render(state: RecentChatState) {
        // The state is kept so the mark-read handling can re-render it with fresh counts.
        lastState = state
        updateUnreadTabTitle()
        adapter.items = state.items
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    override fun onEvent(event: RecentChatEvent) {
        when (event) {
            is RecentChatItemsEvent -> handleEvent(event.data)
        }
    }

    override fun onActionStateReceived(d: ChatListItemEvent): Boolean {
        // A true result means the event was handled here. False lets the caller treat it as
        // unconsumed, which happens for unknown events and, on purpose, for mark-read.
        when {
            d is MeetCallEvent -> {
                val receiverProfile = d.meetData.callType
                // A meet event without a call type is dropped silently but still reported as
                // handled.
                if (receiverProfile != null) {
                    handleMeetCall(this@RevampRecentChatFragment, d.meetData, getProfilesForCall, zalvaraMeetRepo,
                        receiverProfile = receiverProfile,
                        acceptCall = { viewModel.onCallAccepted() },
                        getPremium = { openMeetPremium(this@RevampRecentChatFragment, d.meetData, premiumPitchType, getZalvaraMeetEventName()) },
                        allowPermission = { meetPermissionState.setPermissionGranted(true) }
                    )
                }
            }
            d is OpenReportMisuseEvent -> openReportMisuse(d.event)
            d is OpenProfileEvent -> {
                val intent = profileDetailsIntentHandler.createIntent()
                intent.putExtras(d.params.toBundle())
                startActivity(intent)
            }
            d is MarkReadEvent -> {
                iPreferenceHelper.unreadTotalRecentChatCount--
                if (d.isFiltered) {
                    iPreferenceHelper.unreadFilteredRecentChatCount--
                }
                countRepository.updateCount(CountType.ChatNewCount, iPreferenceHelper.unreadTotalRecentChatCount, false)
                // Re-rendering the last state refreshes the unread tab title from the updated
                // count without waiting for a new state from the view model. Nothing happens if no
                // state has arrived yet.
                lastState?.let { render(it) }
                // The value is stringified, so a missing "memberlogin" key sends the text "null"
                // rather than failing.
                viewModel.markChatAsRead(d.params["memberlogin"].toString())
                // The event is not consumed here
                return false
            }
            else -> return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Meet notifications of both types are cleared each time the list becomes visible again.
        clearMeetNotifications()
        trackEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the report misuse screen
            111 -> {
                val packet = data?.toMap() ?: emptyMap()
                // This field is never cleared, so a later result with request code 111 reuses the
                // last report event.
                val reportEvent = pendingReportEvent
                // The report is sent only when a report was started from this fragment and the
                // result carries extras. A cancelled screen that returns no data therefore sends
                // nothing. A missing message or category is sent as an empty string.
                if (reportEvent != null && packet.isNotEmpty()) {
                    val message = data?.getStringExtra("message") ?: ""
                    val category = data?.getStringExtra("category") ?: ""
                    // Launched in GlobalScope so the network call outlives this fragment if it is
                    // destroyed right after the result arrives. Nothing cancels it.
                    GlobalScope.launch(dispatchersFactory.networkIO) {
                        reportProfile.report(
                            ReportEvent(
                                reportEvent.profileId, category, message,
                                reportEvent.prinoVan.profileType, reportEvent.prinoVan
                            )
                        )
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Banner impressions are tracked only when the page is both visible and resumed, because a
        // hint can arrive for an off-screen page.
        if (isVisibleToUser && isResumed) trackVisibleItems()
    }

    override fun onDetach() {
        super.onDetach()
        tabListener = null
    }

    /**
     * The nudge is hidden whether the user allows or denies the permission. Only the tracked event
     * differs.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            contextualLayerTracking.track(ContextualNotificationPermissionTracking.NotificationPermissionNudgeEvents.PERMISSION_ALLOWED_CLICKED_CHATS)
            hideNotificationNudge()
        } else {
            contextualLayerTracking.track(ContextualNotificationPermissionTracking.NotificationPermissionNudgeEvents.PERMISSION_DENIED_CLICKED_CHATS)
            hideNotificationNudge()
        }
    }

    private fun showNotificationNudge() {
        // The nudge shows only if the system still needs the permission and the user has not
        // closed it before.
        if (context?.let { ContextualUtils.shouldRequestNotificationPermission(it) } == true && iPreferenceHelper.canShowNotificationPermissionNudge()) {
            binding.notificationNudge.visibility = View.VISIBLE
            binding.notificationNudge.setup(permissionLauncher, this, ContextualUtils.NotificationPermissionNudgeScreenType.CHATS)
        }
    }

    /**
     * Closing and dismissing both stop the nudge from showing again on later visits.
     */
    override fun onNudgeClosed() {
        hideNotificationNudge()
        iPreferenceHelper.setCanShowNotificationPermissionNudge(false)
    }

    override fun onNudgeDismissed() {
        hideNotificationNudge()
        iPreferenceHelper.setCanShowNotificationPermissionNudge(false)
    }

    private fun hideNotificationNudge(){
        binding.notificationNudge.visibility = View.GONE
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Impressions are tracked when scrolling settles or stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING)
                    trackVisibleItems()
            }
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.loadMoreWhenEnd {
            viewModel.loadMore()
        }
        binding.recyclerView.setMarginItemDecoration()
        addScrollListener()
    }

    private fun openReportMisuse(event: ReportMisuseEvent) {
        // The event is stored before the activity starts because the result callback only receives
        // extras. The report is rebuilt from this field, and it is not saved across process death.
        pendingReportEvent = event
        Intent(context, ReportMisuseActivity::class.java).apply {
            event.extras.forEach { putExtra(it.key, it.value) }
            // Request code 111 must match the branch in onActivityResult.
            startActivityForResult(this, 111)
        }
    }

    private fun trackVisibleItems() {
        // The visible range comes from the layout manager. Its positions can be NO_POSITION (-1)
        // when nothing is laid out, so the tracking helper receives them unchanged.
        adapter.items?.let { data ->
            (binding.recyclerView.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                adBannerTrackingHelper.trackShownBanners(getBannerShownEventName(), data,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    screenName
                )
            }
        }
    }

    private fun trackEvent(events: ChatListingTracking.TrackingEvents? = null) =
        chatListingTracking.track(prinoVan, screenID.toString().lowercase(Locale.ROOT), events)

    private fun handleRedirection(redirection: ChatScreenRedirection) {
        when(redirection) {
            ChatScreenRedirection.MY_MATCHES -> {
                trackEvent(ChatListingTracking.TrackingEvents.GO_TO_MATCHES)
                sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
            }
            ChatScreenRedirection.GO_TO_ALL_CHATS -> {
                trackEvent(ChatListingTracking.TrackingEvents.GO_TO_ALL_CHATS)
                (parentFragment as? ChatTabsHost)?.selectTab(RevampChatScreenTabs.ALL.ordinal)
            }
            else -> {}
        }
    }

    private fun getBannerClickEventName(): String {
        return when (profileTypes.first()) {
            ProfileTypeConstants.unread_recent_chat -> "unread_recent_chat_advertisment_banner_clicked"
            else -> "recent_chat_advertisment_banner_clicked"
        }
    }

    private fun getBannerShownEventName(): String {
        return when (profileTypes.first()) {
            ProfileTypeConstants.unread_recent_chat -> "unread_recent_chat_advertisment_banner_shown"
            else -> "recent_chat_advertisment_banner_shown"
        }
    }

    private fun getZalvaraMeetEventName(): String {
        return when (profileTypes.first()) {
            ProfileTypeConstants.unread_recent_chat -> "unread_recent_chat_zalvara_meet"
            else -> "recent_chat_zalvara_meet"
        }
    }

    private fun injectDependencies() {
        InjectionComponentProvider.getComponent().inject(this)
    }

    private fun updateUnreadTabTitle() {
        // A failure while reading the count or updating the title is logged and ignored, so
        // render() continues.
        try {
            val unread = countRepository.getCount(CountType.ChatNewCount)
            // For example, a count of 3 gives the title "Unread (3)", while 0 or less shows the
            // bare label.
            tabListener?.updateTabTitle(RevampChatScreenTabs.UNREAD.ordinal, getString(R.string.chat_topnav_unread) + if (unread > 0) " ($unread)" else "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearMeetNotifications() {
        notificationRepo.deleteNotifications("MEET")
        notificationRepo.deleteNotifications("MEET_VOICE")
    }

    /**
     * Identity and content both use full equality, so any change to an item is treated as a remove
     * plus an insert rather than an in-place update.
     */
    class DiffItemCallback : DiffUtil.ItemCallback<ChatItem>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean = oldItem == newItem
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean = oldItem == newItem
    }
}
