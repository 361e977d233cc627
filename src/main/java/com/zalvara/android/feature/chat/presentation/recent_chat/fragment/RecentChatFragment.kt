package com.zalvara.android.feature.chat.presentation.recent_chat.fragment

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
import adbanner.AdClickSink
import advertisement.banner.createAdBannerDelegate
import lorrimex.CtaTracker
import ad.banner.AdBannerVisibilityTracker
import app.databinding.NotificationPermissionBinding
import app.chat.message.ReportMisuseInput
import app.chat.message.ScreenState
import app.chat.message.ShowChatScreenUnreadMessageState
import app.chat.message.ShowProfileDetailScreen
import app.chat.message.ShowReportMisuseScreen
import app.chat.message.StartMeetState
import app.chat.delegates.ChatCarouselDelegates
import app.chat.delegates.ChatProfileDelegates
import app.chat.delegates.ChatStateDelegates
import app.chat.delegates.FreeChatMatchesDelegates
import app.chat.delegates.RecentChatHeaderDelegates
import chat.extensions.handleChatDeepLink
import chat.extensions.showPremiumPitch
import app.ui.state.MessageState
import app.ui.state.RecentChatState
import app.ui.state.RecentChatViewModel
import app.ui.state.UIState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.evvitix.helpers.view.StateEventView
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.presentation.recent_chat.delegates.ChatScreenRedirection
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.main.chat_screen_container.enums.ChatScreenTabs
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
import com.gujaratishaadi.android.R
import app.count.ChatSettings
import app.di5.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.matches.listing.ListItem
import app.matches.tabs.DifferFactory
import app.matches.tabs.MatchesCardDelegate
import app.meet2.startMeetForEvent
import app.meet.settings2.MeetSettingsSheets
import misuse.MisuseReportRequest
import misuse.ProfileMisuseReporter
import app.navigation3.NavigationCallback
import app.notification.storage.NotificationStore
import nudge.BankCallbacks
import app.matches.listener.PositionClickListener
import app.profile.state2.ProfileDetailIntentFactory
import app.profile.state.ActionStateReceiver
import app.util3.keepScrolledToEnd
import app.util3.setOnReachBottomListener
import app.view.binding.ViewModelBinder

class RecentChatFragment :
    PrinoVanFragment<NotificationPermissionBinding>(),
    ActionStateReceiver<ScreenState>,
    StateEventView<UIState, RecentChatState>,
    MeetSettingsSheets,
    BankCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var countRepository: ChatSettings

    @Inject
    lateinit var chatListingTracking: ChatListingTracking

    @Inject
    lateinit var adBannerTracking: CtaTracker

    @Inject
    lateinit var adBannerTrackingHelper: AdBannerVisibilityTracker

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var contextualLayerTracking: ContextualLayerTracking

    @Inject
    lateinit var notificationRepo: NotificationStore

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var adBannerUseCase: AdClickSink

    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    internal lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var reportProfile: ProfileMisuseReporter

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    private val viewModel by viewModels<RecentChatViewModel> {
        viewModelFactory
    }

    private val viewBinder: ViewModelBinder<UIState, RecentChatState> by lazy {
        ViewModelBinder<UIState, RecentChatState>(
            this,
            viewModel
        )
    }

    private var state: UIState? = null

    private val sortType by lazy {
        // Without the argument, the sort type is "all". It is passed to the view model inside
        // journeyParams.
        arguments?.getString("recent_chat_sort_type") ?: "all"
    }

    private val journeyParams by lazy { mapOf("recent_chat_sort_type" to sortType) }
    private var reportMisuseInput: ReportMisuseInput? = null
    private var tabListener: NavigationCallback? = null

    /**
     * Each "profile_types" entry must exactly match a ProfileTypeConstants name, since valueOf
     * throws otherwise. With no argument, the list falls back to recent_chat.
     */
    private val profileTypes by lazy {
        arguments?.getStringArrayList("profile_types")
            ?.map { value -> ProfileTypeConstants.valueOf(value) }
            ?: listOf(ProfileTypeConstants.recent_chat)
    }

    /**
     * Falls back to RECENT_CHAT when the list is empty or getScreenName returns null.
     */
    private val screenName by lazy {
        profileTypes.firstOrNull()?.let { ScreenName.getScreenName(it.name) } ?: ScreenName.RECENT_CHAT
    }

    override fun getLayoutId(): Int = R.layout.fragment_recent_chat
    /**
     * The list must hold at least one entry, because first() throws on an empty list. Only
     * unread_recent_chat gets the unread event name.
     */
    private fun adBannerShownEvent() = if (profileTypes.first() == ProfileTypeConstants.unread_recent_chat) {
        "unread_recent_chat_advertisment_banner_shown"
    } else {
        "recent_chat_advertisment_banner_shown"
    }

    private fun zalvaraMeetEvent() = if (profileTypes.first() == ProfileTypeConstants.unread_recent_chat) {
        "unread_recent_chat_zalvara_meet"
    } else {
        "recent_chat_zalvara_meet"
    }

    override val TAG: String = "RecentChatFragment"
    override fun getProfileType() = profileTypes.first()
    /**
     * Every type other than unread_recent_chat reports as the recent chat screen.
     */
    override fun getScreenID() = when (profileTypes.first()) {
        ProfileTypeConstants.unread_recent_chat -> SCREEN.UNREAD_RECENT_CHAT
        ProfileTypeConstants.recent_chat -> SCREEN.RECENT_CHAT
        else -> SCREEN.RECENT_CHAT
    }

    private val adapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        val stableIdDiffer = DifferFactory.createDiffer(
            object : DiffUtil.ItemCallback<ListItem>() {
                // Both callbacks use full equality, so any changed field makes DiffUtil treat the
                // row as a removal plus an insertion rather than an update.
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem == newItem
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem == newItem
                }
            }
        )
        val delegationManager = AdapterDelegatesManager<List<ListItem>>()
        delegationManager.addDelegate(ChatProfileDelegates.createProfileDelegate(this, prinoVan))
        delegationManager.addDelegate(ChatCarouselDelegates.chatMyMatchesCarouselDelegate())
        delegationManager.addDelegate(ChatCarouselDelegates.chatStateDelegate())
        delegationManager.addDelegate(FreeChatMatchesDelegates.createDelegate { handleRedirection(it) })
        delegationManager.addDelegate(ChatStateDelegates.chatStateDelegate())
        delegationManager.addDelegate(MatchesCardDelegate())
        delegationManager.addDelegate(RecentChatHeaderDelegates.createDelegate())
        // requireContext() throws before attach. The lazy adapter is first read in
        // setupRecyclerView, which runs from onViewCreated.
        delegationManager.addDelegate(
            createAdBannerDelegate(
                requireContext(),
                adBannerTracking,
                adBannerClickedEvent(),
                adBannerUseCase,
                paymentsFlowLauncher = paymentsFlowLauncher,
                preferenceHelper = iPreferenceHelper
            )
        )

        AsyncListDifferDelegationAdapter(
            stableIdDiffer,
            delegationManager
        )
    }

    private fun adBannerClickedEvent() = if (profileTypes.first() == ProfileTypeConstants.unread_recent_chat) {
        "unread_recent_chat_advertisment_banner_clicked"
    } else "recent_chat_advertisment_banner_clicked"

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun handleRedirection(redirection: ChatScreenRedirection) {
        when (redirection) {
            ChatScreenRedirection.MY_MATCHES -> {
                trackEvent(ChatListingTracking.TrackingEvents.GO_TO_MATCHES)
                sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
            }
            ChatScreenRedirection.GO_TO_ALL_CHATS -> {
                trackEvent(ChatListingTracking.TrackingEvents.GO_TO_ALL_CHATS)
                val parent = parentFragment
                // Switching to the All tab needs the parent fragment to implement
                // PositionClickListener. Otherwise only the event is tracked.
                if (parent is PositionClickListener) {
                    parent.onPositionClick(ChatScreenTabs.ALL.ordinal)
                }
            }

            else -> {}
        }
    }

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * this is a property initializer.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }

    private fun hideNotificationNudge() {
        binding.notificationPermissionView.visibility = View.GONE
    }

    private fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) contextualLayerTracking.track(
            ContextualNotificationPermissionTracking.NotificationPermissionNudgeEvents.PERMISSION_ALLOWED_CLICKED_CHATS
        )
        else contextualLayerTracking.track(
            ContextualNotificationPermissionTracking.NotificationPermissionNudgeEvents.PERMISSION_DENIED_CLICKED_CHATS
        )
        hideNotificationNudge()
    }

    private fun showNotificationNudge() {
        // The nudge appears only while attached, when ContextualUtils allows it, and when the
        // preference has not been switched off.
        if (context != null && context?.let { ContextualUtils.shouldShowNudge(it) } == true &&
            iPreferenceHelper.canShowNotificationPermissionNudge()
        ) {
            binding.notificationPermissionView.visibility = View.VISIBLE
            binding.notificationPermissionView.show(
                notificationPermissionLauncher,
                this,
                ContextualUtils.NotificationPermissionNudgeScreenType.CHATS
            )
        }
    }

    /**
     * The nudge is dismissed while the binding is still usable, before super tears down the view.
     */
    override fun onDestroyView() {
        binding.notificationPermissionView.dismiss()
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnReachBottomListener { viewModel.loadMore() }
        binding.recyclerView.keepScrolledToEnd(null)
        addScrollListener()
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is reported when a fling starts settling and again when scrolling
                // stops, so banners passed mid-fling are also counted.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        notifyAdBannerVisibility()
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        notifyAdBannerVisibility()
                    }
                }
            }
        })
    }

    /**
     * The adapter and scroll listeners are attached before the binder starts observing and before
     * the view model starts loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNotificationNudge()
        setupRecyclerView()
        viewBinder.observe(viewLifecycleOwner)
        viewModel.start(profileTypes, journeyParams)
    }

    override fun onActionStateReceived(d: ScreenState): Boolean {
        when (d) {
            is StartMeetState -> {
                // Without a call type, no meet is started.
                d.input.callType?.let {
                    startMeetForEvent(
                        input = d.input,
                        getProfilesForCall = getProfilesForCall,
                        zalvaraMeetRepo = zalvaraMeetRepo,
                        callType = it,
                        refresh = { viewModel.fetchInitialPage() },
                        showPitch = {
                            showPremiumPitch(
                                input = d.input,
                                premiumPitchType = premiumPitchType,
                                paymentSource = zalvaraMeetEvent()
                            )
                        },
                        onPermissionGranted = {
                            meetPermissionState.setPermissionGranted(true)
                        }
                    )
                }
            }

            is ShowReportMisuseScreen -> {
                openReportMisuse(d.input)
            }

            is ShowProfileDetailScreen -> {
                val intent = profileDetailsIntentHandler.createIntent()
                intent.putExtras(d.data.toBundle())
                startActivity(intent)
            }

            is ShowChatScreenUnreadMessageState -> {
                // Opening an unread chat lowers the stored total by one, and the filtered count
                // too when the chat was filtered out. The new total goes to the count repository
                // so the Unread tab title can be rebuilt.
                iPreferenceHelper.unreadTotalRecentChatCount =
                    iPreferenceHelper.unreadTotalRecentChatCount - 1
                if (d.isFilteredOut) {
                    iPreferenceHelper.unreadFilteredRecentChatCount =
                        iPreferenceHelper.unreadFilteredRecentChatCount - 1
                }
                countRepository.setCount(
                    CountType.ChatNewCount,
                    iPreferenceHelper.unreadTotalRecentChatCount,
                    false
                )
                // Re-rendering the last state refreshes the tab title from the updated count.
                // Nothing is rendered if no state has arrived yet.
                state?.let { render(it) }
                viewModel.removeFromUnreadChats(
                    d.data["memberlogin"].toString()
                )
                // This branch reports false to the caller, the same as an unhandled state, even
                // though it acted on the event.
                return false
            }

            else -> return false
        }
        return true
    }

    private fun openReportMisuse(event: ReportMisuseInput) {
        reportMisuseInput = event
        val intent = Intent(context, ReportMisuseActivity::class.java)
        event.data.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        // Request code 111 must match the branch in onActivityResult. reportMisuseInput is kept so
        // the result can be tied back to the reported profile.
        startActivityForResult(intent, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                // A report is sent only when an input was saved and the activity returned extras.
                // A missing "message" or "category" is sent as an empty string.
                val res = data?.toMap() ?: mapOf()
                val input = reportMisuseInput
                if (input != null && res.isNotEmpty()) {
                    val msg = data?.getStringExtra("message") ?: ""
                    val cat = data?.getStringExtra("category") ?: ""
                    val req = MisuseReportRequest(
                        input.profileId,
                        cat,
                        msg,
                        input.prinoVan.profileType,
                        input.prinoVan
                    )
                    // The report runs on the network dispatcher in GlobalScope, so it is not
                    // cancelled when this fragment is destroyed.
                    GlobalScope.launch(dispatchersFactory.networkIO) {
                        reportProfile.reportMisuse(req)
                    }
                }
            }

            else -> {}
        }
    }

    override fun render(state: UIState) {
        this.state = state
        updateUnreadTab()
        adapter.items = state.displayableItems
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    /**
     * With an unread count of 3 the title is the unread label followed by " (3)". With 0 or less
     * it is the bare label.
     */
    private fun updateUnreadTab() {
        try {
            val unreadCount: Int = countRepository.getCount(CountType.ChatNewCount)
            tabListener?.onResult(
                ChatScreenTabs.UNREAD.ordinal,
                getString(
                    R.string.chat_topnav_unread
                ) + (if (unreadCount > 0) " ($unreadCount)" else "")
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Tabs in a pager become visible without a new resume, so banner visibility is re-reported
     * here, but only while resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            notifyAdBannerVisibility()
        }
    }

    private fun notifyAdBannerVisibility() {
        val list = adapter.items
        // Nothing is reported before the adapter has items or when the RecyclerView has no layout
        // manager.
        if (list != null) {
            val layoutManager = (
                binding.recyclerView.layoutManager as LinearLayoutManager?
                ) ?: return
            adBannerTrackingHelper.insertBanner(
                adBannerShownEvent(),
                list,
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                screenName
            )
        }
    }

    private fun trackEvent(events: ChatListingTracking.TrackingEvents?) {
        chatListingTracking.track(
            prinoVan,
            getScreenID().toString().lowercase(),
            events
        )
    }

    private fun deleteMeetNotifications() {
        notificationRepo.deleteNotifications("MEET")
        notificationRepo.deleteNotifications("MEET_VOICE")
    }

    /**
     * Both callbacks hide the nudge and persist the flag that showNotificationNudge checks, so it
     * stays hidden on later views.
     */
    override fun onRetry() {
        hideNotificationNudge()
        iPreferenceHelper.setCanShowNotificationPermissionNudge(false)
    }

    override fun onBankSelectedAction() {
        hideNotificationNudge()
        iPreferenceHelper.setCanShowNotificationPermissionNudge(false)
    }

    /**
     * Meet notifications are cleared, and a screen-level event with no action is tracked, on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        deleteMeetNotifications()
        trackEvent(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // A parent fragment that implements NavigationCallback takes priority over the
            // activity. The reference is cleared in onDetach.
            parentFragment != null && parentFragment is NavigationCallback -> {
                tabListener = parentFragment as NavigationCallback
            }
            context is NavigationCallback -> {
                tabListener = context
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        tabListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before viewModel is first read, because its lazy delegate uses the
        // injected factory.
        injectDependencies()
        handleChatDeepLink()
    }

    override fun onEvent(event: RecentChatState) {
        when (event) {
            is MessageState -> handleMessage(event.message)
            else -> {}
        }
    }
}
