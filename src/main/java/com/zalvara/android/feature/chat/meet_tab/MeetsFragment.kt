/*
 * Shows a list of past meet calls and, in a sliding bottom panel, a list of online members, and
 * launches calls, chats, payments and profile screens from those lists. Data flows from
 * MeetsViewModel LiveData. The log observer fills meetLogsAdapter and switches between the
 * listing, empty and missing-permission layouts. After each log result other than Loading, it asks
 * the view model for online members, whose observer fills dorviDorAdapter and reveals the panel.
 * Both observers drive one ProgressTimeLatch that controls the swipe-refresh spinner. Injection in
 * onCreate must come before anything that reads preferenceHelper, and every binding-based member
 * needs onCreateView to have run first.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banneractions.BannerActions
import calldetails.CallDetailsAdapter
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.chat.data.chat_list_tracking.ChatListingTracking
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.feature.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ProgressTimeLatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import databinding.FragmentMeetsBinding
import injection.InjectionComponentProvider
import journey.EventJourney
import meetnavigation.MeetNavigator
import meetsettings.MeetSettingsHandler
import notifications.NotificationRepo
import payments.PaymentsFlowLauncher
import permissions.PermissionSupport
import profiledetail.ProfileDetailsIntentHandler
import uidelay.UiDelay
import viewanimator.ViewAnimator
import viewanimator.ViewAnimatorBuilder
import voicebanner.VoiceCallBannerEvent
import voicebanner.VoiceCallBannerState
import voicebanner.VoiceCallBannerViewModel
import voiceconnector.VoiceCallConnector
import java.util.Locale
import javax.inject.Inject

/**
 * Receives item clicks from both list adapters through MeetItemClickEvent, settings requests
 * through MeetSettingsHandler, and permission results through PermissionSupport.Callbacks.
 */
class MeetsFragment : BaseFragment(), MeetItemClickEvent, MeetSettingsHandler,
    PermissionSupport.Callbacks {

    /**
     * trackWindowOpen lowercases this value and sends it as the screen name.
     */
    override val screenID = SCREEN.ZALVARA_MEET_TAB
    /**
     * Set in onCreateView; any access before that throws because it is lateinit.
     */
    lateinit var binding: FragmentMeetsBinding

    /**
     * Scoped to the parent fragment when there is one, so fragments under the same parent share
     * one banner state. The factory is read lazily on first access, which happens after injection
     * in onCreate.
     */
    private val voiceCallBannerViewModel: VoiceCallBannerViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Passed as the request code to both startActivityForResult calls in openProfile.
     */
    private val REQUEST_OPEN_PROFILE: Int = 924

    /**
     * Base vertical shift of the drag bar outline. onPanelSlide adds 10 × slideOffset to it, so
     * the shift moves from -20 when collapsed to -10 when fully expanded.
     */
    val draggableVewShadowOffset: Int = -20

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Owned by this fragment rather than its view, so the log and online-member state survives
     * view recreation.
     */
    private lateinit var meetsViewModel: MeetsViewModel
    /**
     * Built once in onCreate. Its dismiss callback acts on inflatedBalloon, which exists only
     * after showCallDetails has built a tooltip.
     */
    private var meetLogsAdapter: MeetLogsAdapter?=null
    /**
     * Rebuilt on every onViewCreated, so it always belongs to the current view.
     */
    private lateinit var dorviDorAdapter: DorviDorAdapter
    private lateinit var centerSmoothScroller: CenterSmoothScroller
    /**
     * Configured once in initializeBottomSheet. showCallDetails sets the arrow orientation and
     * position rule on this builder before each build.
     */
    private lateinit var balloon: Balloon.Builder
    /**
     * Holds the tooltip most recently built by showCallDetails. setUpCallDetailsBalloon and the
     * adapter's dismiss callback act on this instance, so they depend on a tooltip having been
     * built first.
     */
    private lateinit var inflatedBalloon: Balloon

    @Inject
    lateinit var premiumPitchLauncher: PremiumPitchLauncher

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    @Inject
    lateinit var chatListingTracking: ChatListingTracking

    /**
     * Compared with ExperimentBucket.B to swap several labels in initializeBottomSheet and the
     * tooltip title in showCallDetails.
     */
    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var notificationRepo: NotificationRepo

    /**
     * Holds the repeating arrow-and-text hint animation. It is cancelled when the panel expands
     * and when the view is destroyed.
     */
    private var pullToViewAnimator: ViewAnimator? = null
    /**
     * Public holder that no code in this class assigns or reads.
     */
    var animator: ViewAnimator? = null

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Cached connectors for the centre and top banners. onDestroyView sets both to null, so the
     * getters build fresh connectors against the next binding.
     */
    private var voiceCallConnectorInstance: VoiceCallConnector<VoiceCallBannerState, VoiceCallBannerEvent>? = null
    private var voiceCallConnectorTopInstance: VoiceCallConnector<VoiceCallBannerState, VoiceCallBannerEvent>? = null

    /**
     * This is created on first use for each view because it reads binding; it must not be touched
     * before onCreateView has set binding. It drives the centre banner used in the missing-permission case.
     */
    private val voiceCallConnector: VoiceCallConnector<VoiceCallBannerState, VoiceCallBannerEvent>
        get() = voiceCallConnectorInstance ?: VoiceCallConnector(
            view = binding.zalvaraMeetPermissionV2Center,
            viewModel = voiceCallBannerViewModel
        ).also { voiceCallConnectorInstance = it }

    /**
     * Same lazy pattern as voiceCallConnector, but for the top banner shown when the log list has
     * items.
     */
    private val voiceCallConnectorTop: VoiceCallConnector<VoiceCallBannerState, VoiceCallBannerEvent>
        get() = voiceCallConnectorTopInstance ?: VoiceCallConnector(
            view = binding.zalvaraMeetPermissionV2,
            viewModel = voiceCallBannerViewModel
        ).also { voiceCallConnectorTopInstance = it }

    /**
     * Passed to both banner views in setUp. A settings request opens the meet settings bottom
     * sheet for the given call type, using this fragment and the shared banner view model.
     */
    private val bannerActions = object : BannerActions {
        override fun openSettingsBottomSheet(callType: CallType) {
            showMeetSettingsBottomSheet(this@MeetsFragment, callType, voiceCallBannerViewModel)
        }

        override fun setHasShownLaunchBanner() {
            voiceCallBannerViewModel.setHasShownLaunchBanner()
        }
    }

    /**
     * Evaluated on first use, which is in onCreate after injection; reading it before inject would
     * touch an uninitialised preferenceHelper. Its value also decides whether the online-member
     * observer is registered.
     */
    private val isMemberFromGulfCountries by lazy {
        preferenceHelper.isMemberFromGulfCountries()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the adapter below, because both the adapter arguments and
        // isMemberFromGulfCountries read preferenceHelper.
        InjectionComponentProvider.component().inject(this)

        // Premium status is read once here and passed in at construction. The trailing lambda
        // dismisses the tooltip that is currently built.
        meetLogsAdapter = MeetLogsAdapter(isMemberPremium = preferenceHelper.isMemberPremium(), meetItemClickEvent = this, showCallDetails = this::showCallDetails, isMemberFromGulfCountries = isMemberFromGulfCountries) {
            inflatedBalloon.dismiss()
        }
        meetsViewModel = ViewModelProvider(this, viewModelFactory).get(MeetsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. initializeBottomSheet then starts the panel
        // hidden and prepares the tooltip builder.
        binding = FragmentMeetsBinding.inflate(inflater, container, false)
        initializeBottomSheet()
        // The listener is attached only if the container layout contains a view with that id.
        binding.missingPermissionsContainer.findViewById<View>(R.id.btn_give_permissions)?.setOnClickListener {
            askForPermission()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Hides the panel while the old binding is still valid, before the banner views are
        // released.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
        binding.zalvaraMeetPermissionV2.release()
        binding.zalvaraMeetPermissionV2Center.release()
        // Dropping the cached connectors means the next view builds new ones instead of reusing
        // ones tied to released views.
        voiceCallConnectorInstance = null
        voiceCallConnectorTopInstance = null
        pullToViewAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The trailing lambda receives a list position and forwards it to loadMore, which hands it
        // to the view model for paging.
        dorviDorAdapter = DorviDorAdapter(isMemberPremium = preferenceHelper.isMemberPremium(), meetItemClickEvent = this, prinoVan = prinoVan, gotoPaymentsPage = this::gotoPaymentsPage) {
            loadMore(it)
        }
        centerSmoothScroller = CenterSmoothScroller(requireContext())

        // Created per view. Its refreshing flag is set to true on pull-to-refresh or Loading and
        // to false on every result, and showRefreshing applies that flag to the spinner.
        val progressTimeLatch = ProgressTimeLatch(showProgress = this::showRefreshing)

        binding.swipeRefresh.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
            setOnRefreshListener {
                progressTimeLatch.refreshing = true
                // Called with no argument here; startMeet's call-end callback calls it with false.
                meetsViewModel.refreshMeetLogs()
                // Resets the online list to its first item so refreshed members show from the top.
                binding.layoutOnlineMembers.rvOnlineProfiles.scrollToPosition(0)
            }
        }

        // Runs on every view creation, so the meet icon stays hidden and the subtitle is always
        // this string.
        hideMeetIcon()

        binding.layoutOnlineMembers.rvOnlineProfiles.apply {
            adapter = dorviDorAdapter
            layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
                // Turns off predictive item animations for the online list only; the log list
                // keeps the default LinearLayoutManager behaviour.
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
        }

        binding.rvMeetLog.apply {
            adapter = meetLogsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // logs state
        meetsViewModel.subscribeToMeetsLogState().observe(viewLifecycleOwner, Observer { data ->
            when(data) {
                is MeetsLogStateViewState.MeetsLogState -> {
                    // The adapter receives the list; showMeetLogsListingCase then shows the list
                    // and sets up the top banner.
                    meetLogsAdapter?.setItems(data.list)
                    showMeetLogsListingCase()
                    binding.tvMeetHistory.visibility = View.VISIBLE
                    progressTimeLatch.refreshing = false
                    // Online members are requested only after a log result arrives, so the two
                    // loads run one after the other. Loading does not trigger this request.
                    meetsViewModel.refreshOnlineMembers()
                }
                MeetsLogStateViewState.EmptyState -> {
                    showEmptyMeetLogCase()
                    progressTimeLatch.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }
                MeetsLogStateViewState.Loading -> {
                    progressTimeLatch.refreshing = true
                }
                // Unlike the other cases, this one leaves the top banner and the log header as
                // they were and sets up the centre banner instead.
                MeetsLogStateViewState.PermissionNotGrantedState -> {
                    showPermissionMissingCase()
                    progressTimeLatch.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }
                MeetsLogStateViewState.ErrorState -> {
                   // An error shows the same layout as an empty log.
                   showEmptyMeetLogCase()
                    progressTimeLatch.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }
            }
        })

        // dont show online members to gulf country users
        if (!isMemberFromGulfCountries) {
            // online members state
            meetsViewModel.subscribeToMeetsOnlineMembersState().observe(viewLifecycleOwner, Observer { data ->
                when(data){
                    is DorviDorMembersViewState.MeetsOnlineMembersState -> {
                        // Fills the panel list first; showOnlineMemberListingCase then sets the
                        // header and schedules the panel reveal.
                        dorviDorAdapter.setItems(data.list)
                        "Online Meet State, show drawer: ${data.showDrawer}"
                        showOnlineMemberListingCase(data.heading, data.showDrawer)
                    }

                    is DorviDorMembersViewState.EmptyState -> {
                        "Empty State, show drawer: ${data.showDrawer}"
                        // The empty state still reveals the panel, using the header and drawer
                        // flag sent with the state.
                        showEmptyOnlineMemberCase(data.header, data.showDrawer)
                    }

                    is DorviDorMembersViewState.ErrorState -> {
                        progressTimeLatch.refreshing = false
                        showEmptyOnlineMemberCase(data.header, data.showDrawer)
                    }
                }

                // Runs after every online-member state, so the spinner stops however the request
                // ended.
                progressTimeLatch.refreshing = false
            })
        }

        binding.layoutOnlineMembers.rvOnlineProfiles.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // Running total of vertical scroll for this listener. It resets only when the view and
            // its listener are recreated. Example: scrolling down 120 px and back up 120 px
            // returns it to 0 and hides the shadow.
            var currentScrollPosition: Int = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                currentScrollPosition += dy

                //show the shadow once the list has been scrolled
                binding.layoutOnlineMembers.shadowView.visibility = when(currentScrollPosition == 0) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        })

        // A launching bundle with action "zalvara_meet_permissions" opens the permission request as
        // soon as the view is created.
        val data = arguments?.getBundle("data")
        // A missing bundle or action becomes an empty string, so no permission request is made.
        val action = data?.getString("action") ?: ""
        if ("zalvara_meet_permissions" == action) {
            askForPermission()
        }

        // Clears pending notifications of both meet types each time the view is created.
        notificationRepo.deleteNotifications("MEET")
        notificationRepo.deleteNotifications("MEET_VOICE")
    }

    /**
     * Hides the older missing-permission card and wires the top banner to the shared banner view
     * model and the permission helper.
     */
    private fun setupZalvaraMeetTopBanner() {
        binding.layoutMissingPermissions.root.visibility = View.GONE
        binding.layoutMissingPermissions.cardMissingPermissions.visibility = View.GONE
        binding.zalvaraMeetPermissionV2.setUp(bannerActions, voiceCallBannerViewModel, permissionHelper)
        // Connects with the view lifecycle, so the connection follows the current view rather than
        // the fragment.
        voiceCallConnectorTop.connect(viewLifecycleOwner)
    }

    private fun hideMeetIcon() {
        binding.layoutOnlineMembers.viewMeet.visibility = View.GONE
        binding.layoutOnlineMembers.tvOnlineSubtitle.setText(R.string.meet_them_video_voice)
    }

    /**
     * Runs for every non-empty log result, so the top banner is set up again and reconnected each
     * time a list arrives.
     */
    private fun showMeetLogsListingCase() {
        binding.rvMeetLog.visibility = View.VISIBLE
        binding.tvMeetHistory.visibility = View.VISIBLE
        binding.emptyMeetLog.visibility = View.GONE
        binding.tvEmptyMeetLog.visibility = View.GONE
        binding.missingPermissionsContainer.visibility = View.GONE
        binding.tvSettings.visibility = View.GONE
        setupZalvaraMeetTopBanner()
    }

    /**
     * Used for both the empty result and the error result; it does not touch either banner.
     */
    private fun showEmptyMeetLogCase() {
        binding.rvMeetLog.visibility = View.GONE
        binding.tvMeetHistory.visibility = View.GONE
        binding.missingPermissionsContainer.visibility = View.GONE
        binding.tvSettings.visibility = View.GONE
        binding.emptyMeetLog.visibility = View.VISIBLE
        binding.tvEmptyMeetLog.visibility = View.VISIBLE
        binding.missingPermissionsContainer.visibility = View.GONE
    }

    /**
     * A null header keeps whatever header text is already shown.
     */
    private fun showOnlineMemberListingCase(header: String?, showDrawer: Boolean) {
        binding.layoutOnlineMembers.rvOnlineProfiles.visibility = View.VISIBLE
        binding.layoutOnlineMembers.emptyMeetLog.visibility = View.GONE
        binding.layoutOnlineMembers.tvEmptyMeetLog.visibility = View.GONE
        header?.let {
            binding.layoutOnlineMembers.tvOnlineHeader.text = it
        }
        enterPullToViewView(showDrawer = showDrawer)
    }

    /**
     * INVISIBLE keeps the list's space in the layout, unlike GONE. The reveal is posted so it runs
     * after the current layout pass.
     */
    private fun showEmptyOnlineMemberCase(header: String?, showDrawer: Boolean) {
        binding.layoutOnlineMembers.rvOnlineProfiles.visibility = View.INVISIBLE
        binding.layoutOnlineMembers.emptyMeetLog.visibility = View.VISIBLE
        binding.layoutOnlineMembers.tvEmptyMeetLog.visibility = View.VISIBLE
        header?.let {
            binding.layoutOnlineMembers.tvOnlineHeader.text = it
        }
        binding.root.post {
            enterPullToViewView(showDrawer = showDrawer)
        }
    }

    /**
     * Sets up the centre banner with navOnAllowAccessClicked set to false and connects its
     * connector, which is created here on first use for this view.
     */
    private fun showPermissionMissingCase() {
        binding.rvMeetLog.visibility = View.GONE
        binding.emptyMeetLog.visibility = View.GONE
        binding.tvEmptyMeetLog.visibility = View.GONE
        binding.zalvaraMeetPermissionV2Center.setUp(bannerActions, voiceCallBannerViewModel, permissionHelper, navOnAllowAccessClicked = false)
        voiceCallConnector.connect(viewLifecycleOwner)
    }

    private fun showRefreshing(isRefresh: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefresh
    }

    /**
     * Hands the call to MeetNavigator with three callbacks: the call-end callback refreshes the
     * log with false, the upgrade callback opens the premium pitch for this member, and the
     * permission callback starts the permission request.
     */
    private fun startMeet(
        profileId: String,
        profileName: String,
        profileGender: String,
        profilePic: String?,
        callType: CallType,
        zalvaraMeetSettings: ZalvaraMeetSettings
    ) {
        // The premium flag is read from AppConstants at call time, not from the value the adapters
        // captured at creation.
        MeetNavigator.launchMeet(
            hostFragment = this,
            meetSettings = zalvaraMeetSettings,
            meetMemberLogin = profileId,
            meetMemberName = profileName,
            meetMemberGender = profileGender,
            isMemberPremium = AppConstants.isPremium(requireContext()),
            getProfilesForCall = getProfilesForCall,
            callType = callType,
            zalvaraMeetRepo = zalvaraMeetRepo,
            onCallEndListener = {
                meetsViewModel.refreshMeetLogs(false)
            },
            onPremiumUpgradeClick = {
                premiumPitchLauncher.launchPremiumPitch(
                    data = PremiumPitchData(profileName, profileId, profileGender, profilePic, callType),
                    activity = this.requireActivity(),
                    prinoVan = prinoVan
                )
            },
            onPermissionRequired = {
                askForPermission()
            },
        )
    }

    /**
     * Replaces the drag bar's outline provider on every call; onPanelSlide calls this for each
     * slide step with a new yShift.
     */
    private fun setViewOutLineForDragBar(yShift: Int = draggableVewShadowOffset) {
        binding.layoutOnlineMembers.dragBar.outlineProvider =
            TweakableOutlineProvider(roundingRatio = 30f, yShrink = 1.1f, yShift = yShift)
    }

    /**
     * Fills the tooltip's list with the call log entries and unchecks the row checkbox when the
     * tooltip is dismissed, so the checkbox follows the tooltip's visibility. It must run after
     * inflatedBalloon has been built.
     */
    private fun setUpCallDetailsBalloon(meetsLog: MeetsLog, checkbox: AppCompatCheckBox) {
        inflatedBalloon.getContentView().findViewById<RecyclerView>(R.id.rv_call_details).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val callDetailsAdapter = CallDetailsAdapter()
            callDetailsAdapter.g(meetsLog.videoCallLog)
            adapter = callDetailsAdapter
        }
        inflatedBalloon.setOnBalloonDismissListener {
            checkbox.isChecked = false
        }
    }

    /**
     * If the row at displayPos has no laid-out view, for example because it is off screen, nothing
     * is shown. The work is posted so the row's position is measured before it is read.
     */
    private fun showCallDetails(meetsLog: MeetsLog, checkbox: AppCompatCheckBox, displayPos: Int) {
        (binding.rvMeetLog.layoutManager as LinearLayoutManager?)?.findViewByPosition(displayPos)?.apply {
            post {
                val screenWiseRegion = getScreenRegionInRatio(this@apply)
                // A ratio of 0.5 or more means the row's top is in the lower half, so the tooltip
                // goes above it. Example: row top 1200, root top 0, root height 2000 gives 0.6, so
                // the tooltip is shown on top.
                if(screenWiseRegion >= 0.5){
                    // show tooltip at top
                    inflatedBalloon = balloon.setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR).build()

                    // Only bucket B changes the tooltip title; other buckets keep the title from
                    // the layout.
                    if(zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                        inflatedBalloon.getContentView().findViewById<TextView>(R.id.tv_call_details).setText(
                            R.string.meet_call_detail_tooltip_title
                        )
                    }
                    inflatedBalloon.showAlignTop(checkbox)
                } else {
                    // show tooltip at bottom
                    inflatedBalloon = balloon.setArrowOrientation(ArrowOrientation.TOP)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON).build()

                    if(zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                        inflatedBalloon.getContentView().findViewById<TextView>(R.id.tv_call_details).setText(
                            R.string.meet_call_detail_tooltip_title
                        )
                    }
                    inflatedBalloon.showAlignBottom(checkbox)
                }

                // Runs after the show call, on the instance just built in either branch.
                setUpCallDetailsBalloon(meetsLog, checkbox)
            }
        }
    }

    /**
     * Everything runs after a 2000 ms delay. The hint fades in and its repeating animation starts
     * only when showDrawer is true. The panel moves from HIDDEN to COLLAPSED whatever the flag,
     * but only if it is still hidden, so a panel the user has opened is not pulled back.
     */
    private fun enterPullToViewView(showDrawer: Boolean) {
        UiDelay.runDelayed(2000) {
            if (showDrawer){
                ViewAnimator.animate(binding.layoutOnlineMembers.pullToViewContainer)
                    .fadeIn()
                    .duration(300)
                    .onStart {
                        binding.layoutOnlineMembers.pullToViewContainer.visibility = View.VISIBLE
                    }.onStop {
                        // Keeps the running animation so that panel expansion or onDestroyView can
                        // cancel it.
                        pullToViewAnimator = startPullToViewArrowAndTextAnimator().start()
                    }.start()
            }
            if (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN){
                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        }
    }

    /**
     * Collapses the panel before leaving for payments, with "meets_online_banner" as the source.
     */
    private fun gotoPaymentsPage() {
        binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        paymentsFlowLauncher.launchPayments(
            requireContext(),
            "meets_online_banner",
            PaymentUtils.getPaymentReferralModel(prinoVan)
        )
    }

    private fun initializeBottomSheet() {
        setViewOutLineForDragBar()
        // The panel starts hidden and is first shown by enterPullToViewView after online members
        // load.
        binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        // set slide listener due for animation
        binding.slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
                // Expanding the panel stops the repeating hint animation.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED){
                    pullToViewAnimator?.cancel()
                }
                // Hides the list shadow while dragging; the scroll listener shows it again on the
                // next scroll.
                if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.layoutOnlineMembers.shadowView.visibility = View.GONE
                }

                "previousState: ${previousState} newState: ${newState}"
            }

            override fun onPanelSlide(panel: View, slideOffset: Float) {
                // Example: at slideOffset 0.5 this gives -20 + 5 = -15.
                val yShift = (draggableVewShadowOffset + 10 * slideOffset).toInt()
                slideOffset.toString()
                setViewOutLineForDragBar(yShift)
                rotateArrowView(slideOffset)
                // The hint fades as the panel opens: at offset 0.25 its alpha is 0.75, and when
                // the panel is fully open its alpha is 0 and animatePullToView makes it invisible.
                animatePullToView(1 - slideOffset)
            }

        })

        // The lifecycle owner is the view's, so built tooltips are tied to the current view.
        balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_meet_log_more)
            .setLifecycleOwner(viewLifecycleOwner)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setElevation(8)
            .setCornerRadius(8f)
            .setArrowTopPadding(4)
            .setArrowDrawable(requireContext().getVectorDrawable(R.drawable.ic_tooltip_arrow))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background))

        // Bucket B swaps the pull hint, the history header and the empty-log text; other buckets
        // keep the layout's strings.
        if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            binding.layoutOnlineMembers.tvPullToView.setText(R.string.meet_pull_to_view_label)
            binding.tvMeetHistory.setText(R.string.call_history_label)
            binding.tvEmptyMeetLog.setText(R.string.call_log_empty_label)
        }
    }

    /**
     * The container becomes INVISIBLE only when the value is exactly 0f; any other value changes
     * only the alpha.
     */
    private fun animatePullToView(slideOffsetOfPanel: Float) {
        binding.layoutOnlineMembers.pullToViewContainer.alpha = slideOffsetOfPanel
        if(slideOffsetOfPanel == 0f)
            binding.layoutOnlineMembers.pullToViewContainer.visibility = View.INVISIBLE
    }

    /**
     * Rotates the drawer arrow in step with the slide. Example: offset 0.5 gives -90 degrees and
     * offset 1 gives -180.
     */
    private fun rotateArrowView(slideOffset: Float) {
        if (slideOffset > 0f){
            binding.layoutOnlineMembers.ivDrawerArrow.rotation = -slideOffset * 180
        }
    }

    /**
     * Returns the view's top divided by the window y of the root's bottom edge, so a larger value
     * means lower on the screen. Example: view top 900, root top 100, root height 1900 gives 900 /
     * 2000 = 0.45.
     */
    private fun getScreenRegionInRatio(view: View): Float {
        val location = IntArray(2)
        val rootLocation = IntArray(2)
        view.getLocationInWindow(location)
        binding.root.getLocationInWindow(rootLocation)

        val elementVal = location[1]
        // Adding the root's own top offset makes the total the bottom edge of the root in window
        // coordinates.
        val totalHeight = rootLocation[1] + binding.root.height
        val logViewLocation = elementVal.toFloat() / totalHeight

        "Log view location: $logViewLocation"
        "absolute values ($elementVal, $totalHeight)"
        "absolute values ($elementVal, $totalHeight)"

        return logViewLocation
    }

    // Pull to view animations begin
    private fun startPullToViewArrowAndTextAnimator(): ViewAnimatorBuilder =
        ViewAnimator.animate(binding.layoutOnlineMembers.ivPullArrow)
            .alpha(1f, 0f)
            .decelerate()
            .translationY(0f, -10f)
            .andAnimate(binding.layoutOnlineMembers.tvPullToView)
            .decelerate()
            .translationY(0f, -4f, 0f)
            .startDelay(300)
            .duration(1500)
            .repeatCount(2000)
            .onStop {

            }
            .repeatMode(ValueAnimator.RESTART)

    /**
     * Tracks the screen only when it becomes visible while already resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed)
            trackWindowOpen()
    }

    private fun trackWindowOpen() {
        chatListingTracking.trackScreenOpened(prinoVan, screenID.toString().lowercase(Locale.getDefault()))
    }

    /**
     * Passes the adapter's position to the view model, which decides whether more online members
     * are needed.
     */
    private fun loadMore(position: Int) {
        meetsViewModel.setCurrentPositionForOnlineMembers(position)
    }

    /**
     * Builds the chat extras in insertion order. The picture is added only when it is present, and
     * a null chat status is sent as an empty string.
     */
    override fun gotoChat(onlineMeetMember: OnlineMeetMember) {
        val data = LinkedHashMap<String, Any?>().apply {
            put(
                "parent_source",
                AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
            )
            put("source", AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal)
            put("memberlogin", onlineMeetMember.profileId)
            onlineMeetMember.profilePic?.let {
                put("ImagePathForChat", it)
            }
            put("LastOnlineStatus", onlineMeetMember.lastOnlineStatus)
            put("ImageStatusForChat", onlineMeetMember.photoStatus)
            put("ChatStatus", onlineMeetMember.chatStatus ?: "")
            put("display_name", onlineMeetMember.profileName)
        }
        MeetNavigator.openChat(
            requireContext(),
            data,
            false
        )
    }

    /**
     * Results come back through onPermissionGranted or onPermissionRejectedManyTimes on this
     * fragment.
     */
    override fun askForPermission() {
        ZalvaraMeetPermissionHandler.requestSdkPermissions(permissionHelper = permissionHelper, callbacks = this)
    }


    override fun onPermissionGranted(requestCode: Int) {
        // Records the grant in the injected MeetPermissionState.
        meetPermissionState.setPermissionGranted(true)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: MutableList<String>, requestCode: Int) {
        zalvaraMeetTracker.trackPermissionRejected(rejectedPerms)
    }

    /**
     * A hidden member gets the unhide dialog instead of a call. Otherwise the start is tracked
     * with the online-member source and the call is launched.
     */
    override fun startZalvaraMeet(onlineMeetMember: OnlineMeetMember, callType: CallType) {
        if (ZalvaraUtils.isMemberHidden(activity)) {
            ZalvaraUtils.unHideProfileDialog(requireActivity(), AppConstants.PANEL_ITEMS.MEETS_LOG)
        } else {
            trackStartMeet(
                "start_meet_with_online_members",
                onlineMeetMember.profileId,
                onlineMeetMember.zalvaraMeetSettings
            )
            startMeet(
                onlineMeetMember.profileId,
                onlineMeetMember.profileName,
                onlineMeetMember.profileGender,
                onlineMeetMember.profilePic,
                callType,
                onlineMeetMember.zalvaraMeetSettings
            )
        }
    }

    /**
     * Same hidden-member check as the other overload. When getCallType returns null, the start is
     * still tracked but no call is launched.
     */
    override fun startZalvaraMeet(meetsLog: MeetsLog) {
        if (ZalvaraUtils.isMemberHidden(activity)) {
            ZalvaraUtils.unHideProfileDialog(requireActivity(), AppConstants.PANEL_ITEMS.MEETS_LOG)
        }

        else {
            trackStartMeet(
                "start_meet_call_log",
                meetsLog.profileId,
                meetsLog.videoMeetSettings
            )
            meetsLog.getCallType()?.let { callType ->
                startMeet(
                    meetsLog.profileId,
                    meetsLog.profileName,
                    meetsLog.profileGender,
                    meetsLog.profilePic,
                    callType,
                    meetsLog.videoMeetSettings
                )
            }
        }
    }

    /**
     * Sends the member login, the settings status and the source string to the tracker.
     */
    private fun trackStartMeet(startMeetSource: String, memberLogin: String, zalvaraMeetSettings: ZalvaraMeetSettings) {
        zalvaraMeetTracker.trackStartMeet(memberLogin, zalvaraMeetSettings.status, startMeetSource)
    }

    /**
     * A single profile gives a list of one. Otherwise the whole list from the view model is passed
     * so the detail screen can page through it.
     */
    override fun openProfile(
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        isSingleProfile: Boolean
    ) {
       val profileIdList = arrayListOf<String>()
        if (isSingleProfile) {
            profileIdList.add(profileId)
        }
        else {
            profileIdList.addAll(meetsViewModel.profileIdList)
        }
        openProfile(
            profileId,
            profileIdList,
            adapterPosition,
            profileType,
            prinoVan,
            isSingleProfile
        )
    }

    /**
     * The "static" extra is added only for a single profile, and only the list case uses a scene
     * transition. Both cases use REQUEST_OPEN_PROFILE.
     */
    fun openProfile(initialProfile: String, profileIds: ArrayList<String>, adapterPosition: Int,
                    profileType: ProfileTypeConstants,
                    prinoVan: EventJourney?, isSingleProfile: Boolean) {
        val intent = profileDetailsIntentHandler.createIntent()
        if (isSingleProfile) { intent.putExtra("static", isSingleProfile) }
        intent.putExtra("selected_position", adapterPosition)
        val bundle = Bundle().also { it.putStringArrayList("profiles", profileIds) }
        intent.putExtras(bundle)
        intent.putExtra("profile_id", initialProfile)
        intent.putExtra("profile_type", profileType.toString())
        addPrinoVanToIntent(intent, prinoVan)
        if(isSingleProfile.not()) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            startActivityForResult(intent, REQUEST_OPEN_PROFILE, options.toBundle())
        }
        else startActivityForResult(intent, REQUEST_OPEN_PROFILE)
    }

    //Invoked when coming back from the profile detail screen, to scroll back to the last opened profile
    fun onActivityReenter(resultCode: Int, data: Intent) {
        // Missing extras default to position 0 and an empty profile id.
        val selectedPositionInViewPager = data.getIntExtra("selected_position", 0)
        val profileId = data.getStringExtra("profile_id") ?: ""
        afterComingFromDetail(profileId, selectedPositionInViewPager)
    }
    /**
     * Helper for onActivityReenter() which scrolls to the last opened profile.
     * It first searches forward from the given position, then backwards to the front,
     * for the given profile id and scrolls to it when found.
     * */
    private fun afterComingFromDetail(profileId: String,position: Int) {
        // With an empty list this is -1, so finalPosition is -1 and the method returns before any
        // search.
        val newMaxPosition = (meetsViewModel.profileIdList.size - 1)
        val finalPosition = if(position< newMaxPosition) position else newMaxPosition
        if(finalPosition<0) return
        //Checking from current position strategy, checking for profile id at that position
        var profileFound = false
        // This forward search runs from the returned position up to and including the last
        // index.
        for(index in position..newMaxPosition){
            // Example: with 5 ids, position 2 and the id at index 0, this loop checks 2, 3 and 4,
            // then the backward loop checks 2, 1 and 0 and scrolls to 0.
            profileFound = checkIfFound(index, profileId)
            if(profileFound) break
        }
        //Checking from back to the front, checking for profile id at that position
        if(profileFound.not()) {
            // The starting index is checked again here; the loop ends at 0 or at the first match.
            for(index in position downTo 0){
                profileFound = checkIfFound(index, profileId)
                if(profileFound) break
            }
        }
    }

    /**
     * Helper function for afterComingFromDetail which checks if profile id stored at that position contains the same profileID which we want to check
     * */
    private fun checkIfFound(index:Int,profileId: String):Boolean{
        // getOrNull returns null for an index outside the list, so the check fails instead of
        // throwing. On a match, only the online-profiles list is scrolled.
        if(meetsViewModel.profileIdList.getOrNull(index) == profileId){
            (binding.layoutOnlineMembers.rvOnlineProfiles.layoutManager)?.scrollToPosition(index)
            return true
        }
        return false
    }
}
