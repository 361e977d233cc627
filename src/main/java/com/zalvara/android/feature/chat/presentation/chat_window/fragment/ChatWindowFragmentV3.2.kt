/*
 * Runs the chat screen for one other member, whose id comes from the "memberlogin" argument.
 * MviBinder ties three fragment-scoped view models to views: ChatWindowViewModel renders screen
 * state and emits one-off events, ChatToolbarViewModel feeds the toolbar and its tooltips, and
 * ChatActionViewModel loads messages into the chat list. Every user action goes through
 * chatActionHandler, which offers it to the action view model, then the window view model, then
 * the local handlers. A call that needs a relationship first sends a connect or accept, waits in
 * pendingTooltipAction, and resumes when the relationship response succeeds. Attachments come from
 * the camera or the system document picker, are copied into a local file, checked against the size
 * and type limits held in preferences, and passed to sendMedia.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import callbacks.FilePickerOptionListener
import callbacks.ProfileRefreshListener

import callflow.startMeetCall

import chataction.AudioTooltipClickedAction
import chataction.BlockProfileAction
import chataction.ChatAction
import chataction.ChatActionHandler
import chataction.ChatActionViewModel
import chataction.MeetPermissionAction
import chataction.OpenPaymentAction
import chataction.RelationshipChangedAction
import chataction.ReportMisuseAction
import chataction.ScreenStartedAction
import chataction.ShowReportDialogAction
import chataction.StartCallAction
import chataction.ToolbarClickedAction
import chataction.ViewContactAction
import chataction.ViewContactTooltipClickedAction

import chattracking.ChatWindowTracking

import chatwindow.AttachmentVisibilityEvent
import chatwindow.ChatWindowEvent
import chatwindow.ChatWindowLoadedState
import chatwindow.ChatWindowState
import chatwindow.ChatWindowViewModel
import chatwindow.ClearInputEvent
import chatwindow.MediaMessage
import chatwindow.NsfwImageRejectedState
import chatwindow.OpenProfileEvent
import chatwindow.OpenReportMisuseEvent
import chatwindow.ShowPremiumPitchEvent
import chatwindow.ShowProfileEvent
import chatwindow.StartCallEvent
import chatwindow.TextMessage
import chatwindow.TooltipCallEvent
import chatwindow.UnhideProfileEvent
import chatwindow.ViewContactEvent

import chatwindowui.ViewContactTracking
import chatwindowui.addTypingListener

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.chat.data.message.OnMessageReceiver
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.chat.repo.IChatRefreshConfigsRepo
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowEvents
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.Timer
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.checkAllMeetPermissionsGranted
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.feature.relationship.views.RelationshipViewManager
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import databinding.FragmentChatWindowV2Binding

import di.Injector

import fileinfo.FileInformationProvider
import fileinfo.getUriFileName
import fileinfo.getUriFileSize

import filepath.MakeFilePath
import filepath.MakeFilePathInput

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import meetcall.CallInput

import meetpermissions.checkMeetPermissions

import mvi.MviView

import mvibinding.MviBinder

import navigation.getScreenSource

import permissions.PermissionHelper

import premiumpitch.showPremiumPitch

import profile.ProfileDetailsIntentHandler
import profile.ReportDialogListener
import profile.ReportMisuseDialog

import profilenavigation.ProfileNavigator

import relationship.RelationshipViewModel

import relationshipaction.ActionState
import relationshipaction.ActionStateListener
import relationshipaction.RelationshipChangedState

import relationshipmanager.ChatRelationshipViewManager

import reportmisuse.ReportMisuseRequest

import reportprofile.ReportProfile
import reportprofile.ReportProfileRequest

import toolbar.ChatToolbarView

import tooltip.ChatToolbarViewModel
import tooltip.TooltipOptions

import tracking.LorriMex

import upgradebanner.setupUpgradeBanner

class ChatWindowFragmentV3 :
    PrinoVanFragment<FragmentChatWindowV2Binding>(),
    MviView<ChatWindowState, ChatWindowEvent>,
    ViewContactTracking,
    FilePickerOptionListener {

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var chatRefreshConfigsRepo: IChatRefreshConfigsRepo

    /**
     * Attachments are offered only when this bucket is B and the loaded state allows media
     * uploads; see showAttachmentButton.
     */
    @Inject
    lateinit var chatMediaFileStorageExperiment: ExperimentBucket

    /**
     * Set from the "memberlogin" argument at the start of onViewCreated, before trackWindowOpen
     * and setupAllViews read it. It is empty when the argument is absent.
     */
    lateinit var profileId: String

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    private var chatActionBar: ActionBar? = null
    /**
     * Built in setupToolbar. onCreateOptionsMenu and onDestroyView call it without checking, so
     * they depend on setupToolbar having already run.
     */
    private lateinit var chatToolbarView: ChatToolbarView

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Kept so onDestroyView can detach the same listener that setupToolbar added.
     */
    private var appBarListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Holds a call that is waiting for a connect or accept to finish. handleRelationshipInput sets
     * it, startCallFlow clears it before starting a call, and an error response clears it.
     */
    private var pendingTooltipAction: CallInput? = null
    /**
     * Holds the report request across the ReportMisuseActivity round trip, so the result under
     * request code 111 can build a ReportProfileRequest from it.
     */
    private var pendingTooltipCallback: ReportMisuseRequest? = null

    /**
     * Assigned in initRelationshipView. onDestroy uses it unchecked.
     */
    lateinit var relationshipViewManager: RelationshipViewManager
    /**
     * Only one tooltip shows at a time. showTooltip builds a new balloon only when there is none
     * or the current one has been dismissed.
     */
    private var tooltipBalloon: Balloon? = null

    /**
     * Lazy because it needs requireActivity, so it must first be read while the fragment is
     * attached. Camera results reach it through the fallback branch of onActivityResult, and its
     * callback passes the bitmap to sendCapturedImage.
     */
    val cameraIntentHelper by lazy {
        CameraIntentHelper(
            requireActivity(),
            object : CameraIntentHelper.Callback {
                override fun onCameraResult(image: Bitmap?) {
                    sendCapturedImage(image)
                }
            },
        )
    }

    @Inject
    lateinit var relationshipViewModel: RelationshipViewModel

    /**
     * Toolbar tooltips are wired only in bucket A. Every other bucket passes a no-op tooltip
     * callback to ChatToolbarView.
     */
    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var lorriMex: LorriMex

    @Inject
    lateinit var chatWindowTracking: ChatWindowTracking

    /**
     * Selects the chat backend. Bucket B uses zalvaraConnectionManager for the message listener
     * and sends ScreenStartedAction. Other buckets use the ConnectionManager singleton and the
     * polling refresh loop.
     */
    @Inject
    lateinit var migrationToCometChatZalvaraChat: ExperimentBucket

    @Inject
    lateinit var reportProfile: ReportProfile

    @Inject
    lateinit var zalvaraConnectionManager: IZalvaraChatManager

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    @Inject
    lateinit var makeFilePath: MakeFilePath

    @Inject
    lateinit var fileInformationProvider: FileInformationProvider

    /**
     * Created only when refreshing is both enabled and required. Every cancel therefore checks
     * isInitialized first, to avoid an uninitialized-property exception.
     */
    lateinit var repeatChatRefreshJob: Job

    private val nsfwMessage: String = "This picture doesn't not meet our photo guidelines."

    /**
     * Lazy because preferenceHelper is injected in onCreate. The byte limit is divided by 1048576
     * (1024 × 1024) to show it in megabytes.
     */
    private val fileSizeErrorMessage by lazy {
        "File exceeds the maximum size of ${preferenceHelper.cometChatMedia.maxFileSizeBytes / 1048576}MB. Please choose a smaller file"
    }

    private val imageSizeErrorMessage by lazy {
        "Image exceeds the maximum size of ${preferenceHelper.cometChatMedia.maxImageSizeBytes / 1048576}MB. Please choose a smaller image"
    }

    /**
     * Consumes only RelationshipChangedState, forwards it to the window view model and returns
     * true. Every other state returns false, so it is left unhandled here.
     */
    private val relationshipListener = object : ActionStateListener<ActionState> {
        override fun onActionStateReceived(state: ActionState): Boolean =
            when (state) {
                is RelationshipChangedState -> {
                    chatWindowViewModel.onAction(RelationshipChangedAction)
                    true
                }

                else -> false
            }
    }

    /**
     * All three view models are scoped to this fragment and built by the injected factory. They
     * must not be read before inject() runs in onCreate.
     */
    val chatWindowViewModel: ChatWindowViewModel by viewModels { viewModelFactory }

    private val chatToolbarViewModel: ChatToolbarViewModel by viewModels { viewModelFactory }

    private val chatActionViewModel: ChatActionViewModel by viewModels { viewModelFactory }

    /**
     * Returns true as soon as one handler takes the action, and false when none does. The view
     * models get the first chance, so an action they handle never reaches the local branches
     * below.
     */
    private val chatActionHandler = object : ChatActionHandler {
        override fun onAction(action: ChatAction): Boolean {
            // Runs for every action. Any action other than BlockProfileAction therefore resets the
            // host's refresh flag to false.
            setProfileRefresh(action is BlockProfileAction)
            return when {
                chatActionViewModel.onAction(action) -> true
                chatWindowViewModel.onAction(action) -> true
                action == ShowReportDialogAction -> {
                    showReportDialog()
                    true
                }

                action is StartCallAction -> {
                    requestCallPermissions(action.callType)
                    true
                }

                action == ViewContactAction -> {
                    lorriMex.track("chat_window", "view_contact")
                    trackViewContact(meetTrackerVOIP)
                    relationshipViewModel.viewContact()
                    true
                }

                action is OpenPaymentAction -> {
                    paymentsFlowLauncher.launch(
                        requireActivity(),
                        action.source,
                        PaymentUtils.getPaymentReferralModel(prinoVan),
                    )
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Does nothing when the host activity does not implement ProfileRefreshListener, because
     * chatProfileEvents is then null.
     */
    private fun setProfileRefresh(update: Boolean) {
        chatProfileEvents?.setRefreshProfile(update)
    }

    /**
     * Received messages are ignored here. The receiver only answers whether a given profile's chat
     * is open, comparing without regard to case: "AB12" matches "ab12", and null never matches.
     */
    private val messageReceiver: OnMessageReceiver =
        object : OnMessageReceiver {
            override fun onMessageReceived(messagesData: MessagesData?) {
            }

            override fun isActiveOnChatWindow(profileId: String?): Boolean =
                profileId != null && profileId.equals(this@ChatWindowFragmentV3.profileId, true)
        }

    override fun getScreenID(): SCREEN = SCREEN.CHAT

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.chat

    private val screenTag = "ChatWindowFragment"

    override fun getTAG(): String = screenTag

    override fun getLayoutId(): Int = R.layout.fragment_chat_window_v2

    /**
     * Set in onAttach only when the host implements ProfileRefreshListener, and cleared in
     * onDetach.
     */
    private var chatProfileEvents: ProfileRefreshListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileRefreshListener) {
            chatProfileEvents = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZalvaraUtils.setLightStatusBarStyle(requireActivity())
        // Injection has to come before any use of the injected fields or of the factory-built view
        // models.
        inject()
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_chat_window_v3, menu)
        // Runs after inflation, so the toolbar view can find the menu items it sets up.
        chatToolbarView.setupMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replacing the listener with an empty one means a response that arrives late no longer
        // calls handleActionResponse on a destroyed fragment.
        relationshipViewManager.setActionResponseListener { }
        relationshipViewManager.stop()
    }

    override fun onDestroyView() {
        // Releases the toolbar view and detaches the offset listener before the base class tears
        // down the view.
        chatToolbarView.release()
        if (appBarListener != null) {
            getBinding().appBarLayout.removeOnOffsetChangedListener(appBarListener)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        chatProfileEvents = null
    }

    override fun onPause() {
        super.onPause()
        // The timer value is read before stopTimer, so the time-spent event reports this visit's
        // seconds.
        chatWindowTracking.trackEvent(
            prinoVan = prinoVan,
            action = "time_spent",
            label = Timer.getTimerInSecs().toString(),
            profileId = profileId,
        )
        Timer.stopTimer()
        if (::repeatChatRefreshJob.isInitialized) {
            repeatChatRefreshJob.cancel()
        }

        // Detaches the message receiver from whichever backend onResume attached it to, chosen by
        // the same bucket test.
        if (migrationToCometChatZalvaraChat == ExperimentBucket.B) {
            zalvaraConnectionManager.setMessageReceiverListener(null)
        } else {
            ConnectionManager.getInstance()
                .setListner(null)
        }
    }

    override fun onResume() {
        super.onResume()
        Timer.startTimer()
        // Messages load once on every resume, in addition to any polling loop.
        lifecycleScope.launch {
            chatActionViewModel.loadMessages()
        }

        if (migrationToCometChatZalvaraChat == ExperimentBucket.B) {
            zalvaraConnectionManager.setMessageReceiverListener(messageReceiver)
        } else {
            // Only the legacy backend polls. refreshChatWindow cancels any earlier loop before
            // starting a new one, so repeated resumes never stack loops.
            refreshChatWindow()
            ConnectionManager.getInstance()
                .setListner(messageReceiver)
        }
    }

    override fun onStart() {
        super.onStart()
        chatWindowViewModel.onStart()
        if (migrationToCometChatZalvaraChat == ExperimentBucket.B) {
            // Goes through chatActionHandler, not straight to a view model, so the full handler
            // chain and the refresh-flag reset apply.
            chatActionHandler.onAction(ScreenStartedAction)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the two calls below read profileId.
        loadMemberLogin()
        trackWindowOpen()
        setupAllViews()
    }

    override fun render(state: ChatWindowState) {
        log("render: $state")
        when (state) {
            is ChatWindowLoadedState -> {
                // The state is pushed into the data binding, then the views are configured again
                // for every loaded state that arrives.
                getBinding().setState(state)
                setupViewsForState(state)
            }

            is NsfwImageRejectedState -> {
                // Any other state type leaves the screen unchanged.
                showAlertPopupForNsfw()
            }

            else -> {}
        }
    }

    private fun showAlertPopupForNsfw() {
        chatWindowTracking.track(
            ChatWindowEvents.NSFW_IMAGE_REJECTED,
        )
        showAlertPopup(
            "Oops!",
            nsfwMessage,
        )
    }

    private fun trackWindowOpen() {
        chatWindowTracking.trackEvent(
            prinoVan = prinoVan,
            action = "opened",
            profileId = profileId,
        )
    }

    private fun initRelationshipView() {
        // The member's own gender and the relationship listener go into the manager. The view
        // model is then initialised for the chatted profile before the view is attached.
        val manager =
            ChatRelationshipViewManager(
                requireContext(),
                relationshipViewModel,
                genderOfMember(),
                relationshipListener,
            )
        relationshipViewManager = manager
        relationshipViewManager.initPrinoVan(prinoVan)
        relationshipViewModel.init(profileId, MetaKey(prinoVan))
        getBinding().relationshipView.setupWithManager(relationshipViewManager)

        // distinctUntilChanged expands the app bar only when the action state actually changes, so
        // the relationship view is brought into sight once per change.
        relationshipViewModel
            .getActionState()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                getBinding().appBarLayout.setExpanded(true)
            }
        // Relationship responses go to handleActionResponse, which may resume a pending call.
        relationshipViewManager.setActionResponseListener { resource ->
            handleActionResponse(resource)
        }
        relationshipViewManager.start()
    }

    private fun setupToolbar() {
        // Must run first, so supportActionBar is the binding's toolbar when it is read below.
        setupActionBar()

        chatActionBar =
            (activity as AppCompatActivity).supportActionBar

        // The action bar and context are held through weak references. Tooltips are shown only in
        // bucket A.
        chatToolbarView =
            ChatToolbarView(
                WeakReference(chatActionBar),
                WeakReference(requireContext()),
                Glide.with(requireContext()),
                if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) {
                    {
                        showTooltips(it)
                    }
                } else {
                    { }
                },
            )

        chatToolbarView.setActionHandler(chatActionHandler)

        getBinding().toolbar.setOnClickListener {
            chatWindowViewModel.onAction(ToolbarClickedAction)
        }

        // Lifts the toolbar only while the app bar is fully collapsed
        this.appBarListener =
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    // With totalScrollRange 300, an offset of -300 gives 300 − 300 = 0 and the 4dp
                    // lift. An offset of -150 matches neither branch, so the elevation keeps its
                    // last value until the bar reaches either end.
                    getBinding().toolbar.elevation = requireContext().toDp(4)
                } else if (verticalOffset == 0) {
                    getBinding().toolbar.elevation = 0f
                }
            }
        getBinding().appBarLayout.addOnOffsetChangedListener(appBarListener)

        MviBinder(
            chatToolbarView,
            chatToolbarViewModel,
        ).bind(this)

        // Tooltips load only after the toolbar view is bound, so their state reaches a bound view.
        chatToolbarViewModel.loadTooltips(profileId)
    }

    private fun setupActionBar() {
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(getBinding().toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_dark)
        }
    }

    /**
     * Parks the call, then starts the relationship step it needs. NOT_CONTACTED or
     * MEMBER_CANCELLED sends a connect, and PROFILE_CONTACTED or MEMBER_DECLINED sends an accept.
     * handleActionResponse resumes the call when the response succeeds. Any other status starts
     * the call at once.
     */
    private fun handleRelationshipInput(action: CallInput) {
        pendingTooltipAction = action
        val status = relationshipViewModel.getRelationshipStatus()
        when (status) {
            RelationshipStatus.NOT_CONTACTED, RelationshipStatus.MEMBER_CANCELLED ->
                relationshipViewModel.connect()

            RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.MEMBER_DECLINED ->
                relationshipViewModel.accept()

            else -> {
                startCallFlow(action)
            }
        }
    }

    private fun startCallFlow(action: CallInput) {
        // Cleared first so a later relationship response cannot start this call a second time.
        pendingTooltipAction = null
        // Nothing starts when the input has no call type. Of the three callbacks, one re-runs
        // onResume, one shows the premium pitch, and one records granted permissions.
        action.callType?.let { callType ->
            startMeetCall(
                this,
                action,
                getProfilesForCall,
                zalvaraMeetRepo,
                callType,
                { onResume() },
                { showPremiumPitch(this, action, premiumPitchType, "app_chat_window") },
                {
                    // The grant is recorded both in the shared permission state and in the action
                    // view model, matching requestCallPermissions.
                    meetPermissionState.setPermissionGranted(true)
                    this.chatActionViewModel.onAction(
                        MeetPermissionAction(
                            true,
                        ),
                    )
                },
            )
        }
    }

    @SuppressLint("InflateParams")
    private fun showDynamicToast(
        message: String,
        dynamicColor: Int,
    ) {
        // Builds a toast with a custom chip layout. The text colour is applied only while a
        // context is available, and the toast sits 113dp above the bottom of the screen.
        val toast = Toast(context)
        toast.view =
            LayoutInflater.from(context).inflate(R.layout.toast_chip_dynamic, null, false)
        toast.view?.let { view ->
            view.findViewById<TextView>(R.id.textView_dynamic_message).text = message
            view.findViewById<CardView>(R.id.root_card).translationZ = requireContext().toDp(4)
            context?.let {
                view.findViewById<TextView>(R.id.textView_dynamic_message)
                    .setTextColor(
                        ContextCompat.getColor(
                            it,
                            dynamicColor,
                        ),
                    )
            }
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(
                Gravity.BOTTOM,
                0,
                requireContext().toDp(113).roundToInt(),
            )
        }
        toast.show()
    }

    /**
     * Compares against the MALE name without regard to case. Any other value, including an empty
     * or unknown gender, yields FEMALE.
     */
    private fun genderOfMember() =
        if (preferenceHelper.getMemberInfo().gender.equals(GenderEnum.MALE.toString(), true)) {
            GenderEnum.MALE
        } else {
            GenderEnum.FEMALE
        }

    private fun loadMemberLogin() {
        // A missing argument leaves profileId as an empty string rather than failing.
        val memberlogin = arguments?.getString("memberlogin") ?: ""
        profileId = memberlogin
    }

    private fun showReportDialog() {
        zalvaraMeetTracker.trackReportDialogShown(profileId)
        val dialogStatusListener =
            object : ReportDialogListener {
                // True sends ReportMisuseAction and false sends BlockProfileAction. Both go
                // straight to the window view model rather than through chatActionHandler.
                override fun onOptionSelected(reportMisuse: Boolean) {
                    if (reportMisuse) {
                        chatWindowViewModel.onAction(ReportMisuseAction)
                    } else {
                        chatWindowViewModel.onAction(BlockProfileAction)
                    }
                }
            }
        ReportMisuseDialog.create(
            requireContext(),
            null,
            dialogStatusListener,
        ).show()
    }

    private fun setupChatList() {
        // Env and profile id are set before refresh so the refresh uses them. Binding this
        // fragment makes render and onEvent receive the view model's output.
        chatWindowViewModel.setPrinoVan(prinoVan)
        chatWindowViewModel.setProfileId(profileId)
        chatWindowViewModel.refresh()

        MviBinder(
            this,
            chatWindowViewModel,
        ).bind(this)
    }

    private fun isMediaExperimentB() =
        this.chatMediaFileStorageExperiment == ExperimentBucket.B

    private fun showTooltips(tooltipOptions: TooltipOptions?) {
        // Null options show nothing. Each tooltip needs its menu item view to exist in the
        // toolbar, and a missing view skips it. When both flags are set, the view-contact tooltip
        // is skipped while the audio tooltip is still showing, because showTooltip builds only one
        // balloon at a time.
        tooltipOptions?.let {
            (tooltipOptions.showAudioCallTooltip to tooltipOptions.showViewContactTooltip).let { (audioCall, viewContact) ->
                if (audioCall) {
                    getBinding().toolbar.findViewById<View>(R.id.menu_voice_call_online)?.let { audioCallButton ->
                        showTooltip(
                            view = audioCallButton,
                            tooltipLayout = R.layout.layout_audio_tooltip_chat_window,
                            onClick = {
                                chatActionHandler.onAction(
                                    AudioTooltipClickedAction,
                                )
                            },
                        )
                    }
                }
                if (viewContact) {
                    getBinding().toolbar.findViewById<View>(R.id.menu_chat)?.let { viewContactButton ->
                        showTooltip(
                            view = viewContactButton,
                            tooltipLayout = R.layout.layout_view_contact_tooltip_chat_window,
                            onClick = {
                                chatActionHandler.onAction(
                                    ViewContactTooltipClickedAction,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    private fun setupViewsForState(state: ChatWindowLoadedState) {
        // Reports the current meet-permission result to the action view model before setting the
        // profile id and loading messages.
        chatActionViewModel.setPrinoVan(prinoVan)
        val allowed = checkAllMeetPermissionsGranted(requireContext())
        chatActionViewModel.onAction(
            MeetPermissionAction(
                allowed,
            ),
        )
        chatActionViewModel.setProfileId(profileId)
        loadInitialState()
        getBinding().chatList.setActionHandler(chatActionHandler)

        MviBinder(
            getBinding().chatList,
            chatActionViewModel,
        ).bind(this)

        // Typing in the input is reported to the window view model.
        getBinding().msgtext.addTypingListener {
            chatWindowViewModel.onTyping(
                it,
            )
        }
        getBinding().btnSend.setOnClickListener {
            sendMessage()
        }

        getBinding().upgradeLayout.btnUpgrade.setOnClickListener {
            openPaymentsFlow()
        }

        // The app bar collapses when the input gains focus. It is never expanded here on focus
        // loss.
        getBinding().msgtext.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->

                if (hasFocus) {
                    getBinding().appBarLayout.setExpanded(false)
                }
            }

        // Upgrade banner and attachment button follow the values in the state.
        setUpgradeBanner(state.hideListCase, state.chatsLeft)
        showAttachmentButton(state.canUploadMediaFiles)
    }

    private fun sendMessage() {
        // Sends only trimmed text that is non-blank and shorter than 1024 characters. A
        // 1023-character message is sent and a 1024-character one is silently dropped. The input
        // is cleared through ClearInputEvent, not here.
        val data = getBinding().msgtext.text.trim().toString()
        if (!data.isBlank() && data.length < 1024) {
            chatWindowViewModel.sendMessage(
                TextMessage(text = data),
            )
        }
    }

    private fun showAttachmentButton(canUploadMediaFiles: Boolean) {
        // This only ever shows the button. Hiding it happens through AttachmentVisibilityEvent in
        // onEvent.
        if (canUploadMediaFiles && isMediaExperimentB()) {
            getBinding().btnImport.visibility = View.VISIBLE
            getBinding().btnImport.setOnClickListener {
                chatWindowTracking.track(ChatWindowEvents.ATTACHMENT_ICON_CLICKED)
                showFilePicker()
            }
        }
    }

    private fun showFilePicker() {
        // The sheet reports the chosen option back through onOptionChosen. commitAllowingStateLoss
        // lets the add go through even after the activity has saved its state.
        val bottomSheet = ImageFilePickerBottomSheet()
        bottomSheet.setListener(this)
        (context as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .add(bottomSheet, AstroPrivacySettingsBottomSheet::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun onOptionChosen(chosen: ImageFilePickerBottomSheet.Companion.OptionChosen) {
        when (chosen) {
            // The camera opens only after the permission callback in requestCameraPermission
            // fires.
            ImageFilePickerBottomSheet.Companion.OptionChosen.CAMERA -> {
                chatWindowTracking.track(ChatWindowEvents.CAMERA_VIEW_SHOWN)
                requestCameraPermission()
            }

            ImageFilePickerBottomSheet.Companion.OptionChosen.GALLERY -> {
                chatWindowTracking.track(ChatWindowEvents.IMAGE_GALLERY_SHOWN)
                val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                intent.type = "*/*"
                intent.putExtra(
                    "android.intent.extra.MIME_TYPES",
                    arrayOf("image/jpeg", "image/jpg", "image/png"),
                )
                activity?.startActivityForResult(intent, 101)
            }

            ImageFilePickerBottomSheet.Companion.OptionChosen.FILE -> {
                chatWindowTracking.track(ChatWindowEvents.FILE_PICKER_SHOWN)
                // This limits the picker to Word and PDF documents. onActivityResult below handles
                // request code 102 as a file import.
                val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                intent.type = "*/*"
                intent.putExtra(
                    "android.intent.extra.MIME_TYPES",
                    arrayOf(
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/msword",
                        "application/pdf",
                    ),
                )
                activity?.startActivityForResult(intent, 102)
            }

            ImageFilePickerBottomSheet.Companion.OptionChosen.CLOSE -> {
                chatWindowTracking.track(ChatWindowEvents.UPLOAD_DIALOG_CLOSE_CLICKED)
            }

            else -> {}
        }
    }

    /**
     * Shows or hides the upgrade banner.
     * @param hideListCase - when true the banner is shown
     * @param chatsLeft
     */
    private fun setUpgradeBanner(
        hideListCase: Boolean,
        chatsLeft: Int,
    ) {
        // When shown, the banner gets chatsLeft and opens the payments flow from its action.
        if (hideListCase) {
            getBinding().upgradeBannerLayout.upgradeBannerRl.visibility = View.VISIBLE
            with(getBinding().upgradeBannerLayout.bothPartyPayUpgradeBanner) {
                setupUpgradeBanner(this, chatsLeft) { openPaymentsFlow() }
            }
        } else {
            getBinding().upgradeBannerLayout.upgradeBannerRl.visibility = View.GONE
        }
    }

    private fun openPaymentsFlow() {
        // Unlike the handler's OpenPaymentAction branch, this path always uses the
        // "app_chat_window" source and passes the chatted profile id.
        paymentsFlowLauncher.launch(
            requireActivity(),
            "app_chat_window",
            PaymentUtils.getPaymentReferralModel(prinoVan),
            profileId,
        )
    }

    /**
     * After a successful relationship action, resumes the call that was waiting for it.
     */
    private fun handleActionResponse(it: Resource<ActionResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                // A success without actions does nothing and leaves any pending call waiting.
                it.data?.actions?.let { action ->
                    handleAction(action)
                    setProfileRefresh(true)
                    // The call resumes after the toast and the profile-refresh flag. startCallFlow
                    // clears the pending value.
                    pendingTooltipAction?.let { action ->
                        startCallFlow(action)
                    }
                }
            }

            Status.ERROR, Status.UNSUCCESSFUL -> {
                // Dropping the pending call means a later, unrelated success cannot start a stale
                // call.
                pendingTooltipAction = null
            }

            else -> {}
        }
    }

    /**
     * CONNECT records a rating event and shows a green toast. ACCEPT shows a green toast and
     * launches the rating flow. DECLINE shows a red toast. Any other action shows nothing.
     */
    private fun handleAction(data: ACTIONS) {
        when (data) {
            ACTIONS.CONNECT -> {
                appRatingLauncher.recordEvent(
                    AppRatingEvent.Connect,
                )
                showDynamicToast(ZalvaraUtils.getInterestInvitation() + " Sent", R.color.green_9)
            }

            ACTIONS.ACCEPT -> {
                showDynamicToast("Accepted", R.color.green_9)
                appRatingLauncher.launch(
                    (context as AppCompatActivity).supportFragmentManager,
                    profileId,
                    prinoVan,
                )
            }

            ACTIONS.DECLINE -> {
                showDynamicToast("Declined", R.color.error_red)
            }

            else -> {
            }
        }
    }

    private fun showTooltip(
        view: View,
        @LayoutRes tooltipLayout: Int,
        onClick: (View) -> Unit,
    ) {
        // Builds a balloon only when none exists or the last one is gone. The view lifecycle owner
        // ties it to the fragment's view. It dismisses on click but not on an outside touch, and
        // shows below the anchor shifted 30 upward.
        if (tooltipBalloon == null || tooltipBalloon?.isShowing == false) {
            tooltipBalloon =
                Balloon.Builder(requireContext())
                    .setLayout(tooltipLayout)
                    .setLifecycleOwner(viewLifecycleOwner)
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .setElevation(8)
                    .setOnBalloonClickListener(onClick)
                    .setDismissWhenClicked(true)
                    .setCornerRadius(8f)
                    .setArrowSize(6)
                    .setDismissWhenTouchOutside(false)
                    .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowDrawable(
                        requireContext().getVectorDrawable(R.drawable.ic_tooltip_arrow),
                    )
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.verification_popup_background,
                        ),
                    )
                    .build()
            tooltipBalloon?.showAlignBottom(
                view,
                0,
                -30,
            )
        }
    }

    override fun onEvent(event: ChatWindowEvent) {
        when (event) {
            is StartCallEvent -> handleTooltipInput(event.callInput)
            is TooltipCallEvent -> handleTooltipInput(event.callInput)

            is OpenProfileEvent -> {
                // When the chat was opened from a profile screen, going back returns to that
                // profile instead of stacking another one.
                if (isProfileSource()) {
                    this.getActivity()?.onBackPressed()
                } else {
                    startActivity(
                        profileDetailsIntentHandler.createIntent().apply {
                            putExtras(event.profileData.toBundle())
                        },
                    )
                }
            }

            is OpenReportMisuseEvent -> openReportMisuse(
                chatMemberState = event.request,
            )
            is UnhideProfileEvent -> {
                ZalvaraUtils.unHideProfileDialog(
                    requireActivity(),
                    AppConstants.PANEL_ITEMS.CHAT,
                )
            }
            is ClearInputEvent -> {
                getBinding().msgtext.text.clear()
            }
            is ShowProfileEvent -> {
                ProfileNavigator.openProfile(
                    context,
                    event.profileId,
                )
            }

            is ShowPremiumPitchEvent -> {
                showPremiumPitch(
                    this,
                    event.callInput,
                    premiumPitchType,
                    "app_chat_viewcontact",
                )
            }
            // Mirrors the ViewContactAction branch of chatActionHandler, but without the lorriMex
            // event.
            ViewContactEvent -> {
                trackViewContact(this.meetTrackerVOIP)
                relationshipViewModel.viewContact()
            }

            is AttachmentVisibilityEvent -> {
                getBinding().btnImport.visibility =
                    if (event.isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            else -> { }
        }
    }

    /**
     * Compares the screen source to "profile" without regard to case.
     */
    private fun isProfileSource() =
        getScreenSource(this)
            .equals("profile", true)

    private fun setupAllViews() {
        // The toolbar comes first, since chatToolbarView and the action bar must exist before menu
        // and tooltip work. Binding the chat list may render state, and the relationship view is
        // set up last.
        setupToolbar()
        setupChatList()
        initRelationshipView()
    }

    private fun openReportMisuse(chatMemberState: ReportMisuseRequest) {
        // Remembered so request code 111 can build the report. Every extra of the request is
        // copied onto the intent.
        pendingTooltipCallback = chatMemberState
        val intent =
            Intent(
                context,
                ReportMisuseActivity::class.java,
            )

        chatMemberState.extras.forEach {
            intent.putExtra(it.key, it.value)
        }
        startActivityForResult(intent, 111)
    }

    private fun requestCameraPermission() {
        // Replaces the shared helper's listener on each request. A grant opens the camera with
        // startCameraIntent(true), and repeated rejection does nothing.
        permissionHelper.setPermissionListener(
            object : PermissionHelper.PermissionListener {
                override fun onPermissionGranted(requestCode: Int) {
                    this@ChatWindowFragmentV3.cameraIntentHelper
                        .startCameraIntent(true)
                }

                override fun onPermissionRejectedManyTimes(
                    deniedPermission: List<String>,
                    requestCode: Int,
                ) {
                }
            },
        )

        permissionHelper.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            100,
        )
    }

    // Calls that need an existing relationship first connect or accept, then resume
    private fun handleTooltipInput(action: CallInput) {
        // The call attempt is tracked before the relationship check, so it is recorded even when a
        // connect or accept runs first.
        zalvaraMeetTracker.trackCallInitiated(action.profileId, action.relationship.status)
        if (action.requiresConnection) {
            handleRelationshipInput(action)
        } else {
            startCallFlow(action)
        }
    }

    fun requestCallPermissions(callType: CallType) {
        checkMeetPermissions(
            permissionHelper,
            object : PermissionHelper.PermissionListener {
                // On grant, connects the meet manager, then records the permission in the shared
                // state and in the action view model. Repeated rejection is ignored.
                override fun onPermissionGranted(requestCode: Int) {
                    this@ChatWindowFragmentV3.zalvaraMeetManager.connect()
                    this@ChatWindowFragmentV3.meetPermissionState.setPermissionGranted(true)
                    this@ChatWindowFragmentV3.chatActionViewModel.onAction(MeetPermissionAction(true))
                }

                override fun onPermissionRejectedManyTimes(
                    deniedPermission: List<String>,
                    requestCode: Int,
                ) {
                }
            },
            callType,
        )
    }

    private fun refreshChatWindow() {
        // The old loop is cancelled first, so at most one loop runs. A new one starts only when
        // the config enables refreshing and the view model reports that it is needed.
        if (::repeatChatRefreshJob.isInitialized) {
            repeatChatRefreshJob.cancel()
        }
        if (chatRefreshConfigsRepo.isChatRefreshEnabled() && chatActionViewModel.isChatRefreshRequired()) {
            repeatChatRefreshJob = startChatRefreshLoop()
        }
    }

    // Reloads the messages every 10 seconds while the scope is active
    private fun startChatRefreshLoop(): Job =
        lifecycleScope.launch {
            // isActive and delay both respond to cancellation, so the loop ends when onPause
            // cancels the job or the lifecycle scope is cancelled.
            while (isActive) {
                chatActionViewModel.loadMessages()
                delay(10000L)
            }
        }

    private fun isValidFile(
        uri: Uri,
        file: File,
    ): Boolean {
        // The value from getExtension must equal an entry of allowedFileTypes exactly. A file
        // whose size equals maxFileSizeBytes passes, and one byte more fails.
        val fileMimeType = fileInformationProvider.getExtension(uri.toString())
        val size = file.length()

        if (preferenceHelper.cometChatMedia.allowedFileTypes.any { it == fileMimeType } && size <= preferenceHelper.cometChatMedia.maxFileSizeBytes) {
            return true
        }
        return false
    }

    @Throws(IOException::class)
    private fun copyUriToFile(
        uri: Uri,
        file: File,
    ) {
        // A null context or input stream writes nothing and throws nothing, leaving the target
        // file as it was. Otherwise it copies in 4 KB chunks until read returns a negative count,
        // and use closes both streams.
        context?.contentResolver?.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
    }

    private suspend fun pickFileName(uri: Uri): String =
        makeFilePath.execute(
            MakeFilePathInput(uri),
        ).path

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A missing data URI skips the import.
            101 -> data?.data?.let { fileUri ->
                importImageAsync(fileUri)
            }

            102 -> data?.data?.let { fileUri ->
                importUriAsync(fileUri)
            }

            111 -> {
                // A report is sent only when a report request is pending and the returned intent
                // carries extras. A missing message or category becomes an empty string, and
                // memberState comes from the request's prinoVan.
                val result = data?.toMap() ?: mapOf()
                pendingTooltipCallback?.let {
                    if (result.isNotEmpty()) {
                        val message = data?.getStringExtra("message") ?: ""
                        val category = data?.getStringExtra("category") ?: ""
                        val memberState = it.prinoVan.profileType
                        val request =
                            ReportProfileRequest(
                                profileId = it.profileId,
                                category = category,
                                message = message,
                                memberState = memberState,
                                env = it.prinoVan,
                            )

                        // Runs in GlobalScope on the network dispatcher, so it is not cancelled
                        // with the fragment.
                        GlobalScope.launch(dispatchersFactory.networkIO) {
                            reportProfile.report(request)
                        }
                    }
                }
            }
            2020 -> {
                chatWindowViewModel.refresh()
            }

            else -> cameraIntentHelper.onActivityResult(
                requestCode,
                resultCode,
                data,
            )
        }
    }

    private fun importImageAsync(fileUri: Uri) {
        lifecycleScope.launch {
            // The target path comes from pickFileName, and the copy runs on the IO dispatcher.
            val file = File(pickFileName(fileUri))
            try {
                withContext(Dispatchers.IO) { copyUriToFile(fileUri, file) }
            } catch (e: IOException) {
                // A failed copy ends the import silently, with no popup.
                return@launch
            }
            // Both the general file limit and the image limit apply, so the smaller one decides.
            // With a 10 MB file limit and a 5 MB image limit, a 6 MB JPEG is rejected with the
            // image-size message.
            if (isValidFile(fileUri, file) && file.length() <= preferenceHelper.cometChatMedia.maxImageSizeBytes) {
                chatWindowViewModel.sendMedia(
                    MediaMessage(
                        fileName = file.name,
                        fileSize = file.length(),
                        mimeType = "image",
                        filePath = file.path,
                        localFilePath = file.path,
                    ),
                )
            } else {
                chatWindowTracking.track(
                    ChatWindowEvents.LARGE_FILE_REJECTED,
                )
                showAlertPopup(
                    "Oops!",
                    imageSizeErrorMessage,
                )
            }
        }
    }

    private fun importUriAsync(fileUri: Uri) {
        lifecycleScope.launch {
            // The prefix is the picked name up to its first dot: "cv.pdf" gives "cv", padded to
            // "cv_", and "report.final.pdf" gives "report". The temp file gets random digits and
            // the extension as its suffix. A null cache dir falls back to the system temp
            // directory.
            val fileMimeType = fileInformationProvider.getExtension(fileUri.toString())
            val prefix = fileInformationProvider.getFileName(fileUri.toString())
                .split(".")
                .first()

            // File.createTempFile needs a prefix of at least three characters, so a shorter one is
            // padded.
            val file = File.createTempFile(prefix.padEnd(3, '_'), ".$fileMimeType", context?.cacheDir)
            try {
                withContext(Dispatchers.IO) { copyUriToFile(fileUri, file) }
            } catch (e: IOException) {
                return@launch
            }
            // Only the general type and size check applies here. The sent name and size come from
            // the content URI, falling back to an empty name and zero bytes.
            if (isValidFile(fileUri, file)) {
                val filePath = file.path ?: ""
                val localFilePath = (getUriFileName(fileUri, requireContext()) ?: "")
                val fileSize = (getUriFileSize(fileUri, requireContext()) ?: 0L)
                chatWindowViewModel.sendMedia(
                    MediaMessage(
                        filePath = filePath,
                        fileName = localFilePath,
                        fileSize = fileSize,
                        mimeType = "file",
                        localFilePath = file.path,
                    ),
                )
            } else {
                chatWindowTracking.track(
                    ChatWindowEvents.LARGE_FILE_REJECTED,
                )
                showAlertPopup(
                    "Oops!",
                    fileSizeErrorMessage,
                )
            }
        }
    }

    private fun sendCapturedImage(image: Bitmap?) {
        // A null bitmap is ignored. The file is written synchronously on the calling thread.
        if (image == null) return
        val tempFileName = "temp_${System.currentTimeMillis()}"
        val file = File.createTempFile(tempFileName, ".png", context?.cacheDir)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // Saved as PNG into a timestamped temp file in the cache directory.
            image.compress(Bitmap.CompressFormat.PNG, 95, fos)
            fos.flush()
            if (isValidFile(file.toUri(), file) && file.length() <= preferenceHelper.cometChatMedia.maxImageSizeBytes) {
                chatWindowViewModel.sendMedia(
                    MediaMessage(
                        fileName = tempFileName,
                        fileSize = file.length(),
                        mimeType = "image",
                        filePath = "file://${file.path}",
                        localFilePath = file.path,
                    ),
                )
            } else {
                chatWindowTracking.track(
                    ChatWindowEvents.LARGE_FILE_REJECTED,
                )
                showAlertPopup(
                    "Oops!",
                    imageSizeErrorMessage,
                )
            }
        } catch (e: IOException) {
            // The captured image is dropped when it cannot be written
        } finally {
            // Closing in finally releases the stream on success, on rejection and on a caught
            // IOException.
            fos?.close()
        }
    }

    private fun inject() {
        Injector.getComponent().inject(this)
    }

    private fun loadInitialState() {
        lifecycleScope.launch {
            // Every bucket except A just loads messages. Bucket A waits for the load to finish,
            // then sets the profile id and starts the refresh loop, in that order.
            if (migrationToCometChatZalvaraChat != ExperimentBucket.A) {
                chatActionViewModel.loadMessages()
            } else {
                async {
                    chatActionViewModel.loadMessages()
                }.await()
                chatActionViewModel.setProfileId(profileId)
                refreshChatWindow()
            }
        }
    }

    companion object
}
