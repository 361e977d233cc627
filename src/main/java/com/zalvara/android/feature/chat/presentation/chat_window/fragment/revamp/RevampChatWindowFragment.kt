/*
 * Shows one chat conversation with the profile whose id comes from the "memberlogin" argument. It
 * connects three view models, a relationship action manager and a toolbar view to the layout. The
 * chat view model is bound to this fragment, so its states reach onViewStateChanged and its
 * one-off events reach onEvent. User actions pass through actionListener, which offers each action
 * to the header view model, then the chat view model, and only then handles it here. A call that
 * needs a connection waits in pendingCall until the relationship response arrives. An experiment
 * bucket decides which connection manager receives messages between onResume and onPause.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bottomsheet.showBottomSheet
import call.CallInput
import chatactions.BlockProfileAction
import chatactions.ChatHeaderViewModel
import chatactions.ChatWindowAction
import chatactions.ChatWindowActionListener
import chatactions.MeetPermissionAction
import chatactions.OpenPaymentAction
import chatactions.RefreshChatAction
import chatactions.ReportMisuseAction
import chatactions.ScreenStartedAction
import chatactions.ShowMoreOptionsAction
import chatactions.StartCallAction
import chatactions.ToolbarClickedAction
import chatactions.ViewContactAction
import chatactions.ViewContactTooltipClickedAction
import chatactions.VoiceCallTooltipClickedAction
import chathost.ChatWindowHost
import chathost.ImageFilePickerListener
import chattracking.ChatWindowTracking
import chatui.ViewContactHandler
import chatui.observeTyping
import chatwindow.ChatWindowContent
import chatwindow.ChatWindowEvent
import chatwindow.ChatWindowState
import chatwindow.ClearInputEvent
import chatwindow.FileMessageInput
import chatwindow.NsfwImageRejected
import chatwindow.OpenProfileEvent
import chatwindow.OpenReportMisuseEvent
import chatwindow.RelationshipActionEvent
import chatwindow.RevampChatWindowViewModel
import chatwindow.SendFileVisibilityEvent
import chatwindow.ShowToastEvent
import chatwindow.StartCallEvent
import chatwindow.TextMessageInput
import chatwindow.ToolbarCallEvent
import chatwindow.UnhideProfileEvent
import chatwindow.ViewContactEvent
import chatwindow.VoipContactViewedEvent
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingManager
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
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ImageFilePickerBottomSheet
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.animateSlideBottomIn
import com.zalvara.android.utils.extensions.applyFadeOutAnimation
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
import databinding.FragmentRevampChatWindowBinding
import databinding.LayoutChatUpgradeLayerBinding
import di.InjectionComponentProvider
import filepath.MakeFilePath
import filepath.MakeFilePathParams
import fileinfo.FileInformationProvider
import fileinfo.queryDisplayName
import fileinfo.queryFileSize
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import meetcall.startMeetCall
import meetpermissions.requestMeetPermissions
import mvi.MviView
import mvibinding.ViewModelBinder
import navigation.getSourceScreen
import parentaction.ParentActionListener
import parentaction.ParentActionState
import parentaction.ParentActionSuccess
import permissions.PermissionHelper
import pitch.launchPremiumPitch
import premium.PremiumConnect
import profileactions.ProfileDetailsIntentHandler
import profileactions.ReportBlockDialog
import profileactions.ReportOrBlockListener
import profiledetails.RevampChatProfileDetailsViewModel
import profiledetails.TooltipOptions
import relationship.RelationshipViewModel
import relationshipcta.RelationshipActionManager
import reportmisuse.ReportMisuseData
import reportprofile.ReportProfile
import reportprofile.ReportProfileParams
import toast.showShortToast
import toolbar.ChatToolbarView
import tracking.LorriMex

/**
 * Implements MviView so ViewModelBinder can push ChatWindowState and ChatWindowEvent values from
 * chatViewModel. It is the ImageFilePickerListener handed to the picker sheet in showFilePicker.
 */
class RevampChatWindowFragment :
    PrinoVanFragment<FragmentRevampChatWindowBinding>(),
    MviView<ChatWindowState, ChatWindowEvent>,
    ViewContactHandler,
    ImageFilePickerListener {

    companion object {
        /**
         * Passed to startActivityForResult in openReportMisuse and matched in onActivityResult,
         * where pendingReport is turned into a profile report.
         */
        private const val REPORT_MISUSE_CATEGORY_REQUEST_CODE = 111

        /**
         * Only matched in onActivityResult, where a result with this code reloads the chat
         * messages.
         */
        private const val REQUEST_CAMERA_PERMISSION = 2020
    }

    /**
     * Forwards the flag to the host's setShouldRefreshProfile. Nothing happens when the fragment
     * is not attached to a ChatWindowHost. actionListener calls this for every action, so any
     * action other than BlockProfileAction sets the flag to false.
     */
    private fun showTooltipsAndRefresh(showTooltip:Boolean){
        profileDetailsHandler?.setShouldRefreshProfile(showTooltip)
    }

    @Inject
    lateinit var reportProfile: ReportProfile

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    /**
     * Filled in setupToolbar and handed to the toolbar view only through a WeakReference.
     */
    private var actionBar: ActionBar? = null
    /**
     * Created in setupToolbar during onViewCreated. onCreateOptionsMenu and onDestroyView read it,
     * so reaching them before setupToolbar has run throws UninitializedPropertyAccessException.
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

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var premiumConnect: PremiumConnect

    /**
     * Holds the ten-second polling loop from launchChatRefreshJob. It is lateinit, so every cancel
     * is guarded by an isInitialized check.
     */
    private lateinit var repeatChatRefreshJob: Job
    /**
     * The balloon currently shown, if any. showTooltip builds a new one only when this one is not
     * showing, so at most one tooltip is visible.
     */
    private var tooltip: Balloon? = null
    /**
     * Set in onAttach only when the host context implements ChatWindowHost, and cleared in
     * onDetach. Every use is null-safe, so a host without that interface just skips these
     * callbacks.
     */
    private var profileDetailsHandler: ChatWindowHost? = null

    /**
     * Read once on first use. A missing argument gives an empty string, which is then passed to
     * every view model and tracking call.
     */
    private val profileId: String by lazy {
        arguments?.getString("memberlogin") ?: ""
    }

    private val shouldOpenKeyboard: Boolean by lazy {
        arguments?.getBoolean("should_open_keyboard") ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_revamp_chat_window
    }

    override val profileType: ProfileTypeConstants
        get() = ProfileTypeConstants.chat

    /**
     * Compares the source screen to "profile", ignoring case. OpenProfileEvent uses it to go back
     * instead of stacking another profile page.
     */
    private val isProfileScreen: Boolean
        get() = getSourceScreen(this).equals("profile", true)

    override fun getScreenID(): SCREEN = SCREEN.CHAT

    @Inject
    @Named("rel_view_model")
    lateinit var relationshipViewModel: RelationshipViewModel

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var lorriMex: LorriMex

    @Inject
    lateinit var chatWindowTracking: ChatWindowTracking

    /**
     * Bucket B registers messageReceiver with zalvaraConnectionManager and sends
     * ScreenStartedAction. Any other bucket uses the ConnectionManager singleton and the polling
     * job. loadChatList instead tests for bucket A, so a bucket other than A or B gets a single
     * refresh there but polling in onResume.
     */
    @Inject
    @Named("chatMigrationToZalvaraChat")
    lateinit var migrationToCometChatZalvaraChat: ExperimentBucket

    @Inject
    lateinit var zalvaraConnectionManager:IZalvaraChatManager

    @Inject
    lateinit var makeFilePath: MakeFilePath

    /**
     * Set in connectBeforeCall and resumed by handleActionResponse on success. handleCallIntent
     * clears it, and an error or unsuccessful response also clears it.
     */
    private var pendingCall: CallInput? = null
    /**
     * Kept from openReportMisuse so that onActivityResult can build ReportProfileParams with the
     * reported profile id and prinoVan.
     */
    private var pendingReport: ReportMisuseData? = null

    @Inject
    lateinit var fileInformationProvider: FileInformationProvider

    @Inject
    lateinit var appRating: AppRatingManager

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var chatRefreshConfigsRepo: IChatRefreshConfigsRepo

    /**
     * Bucket B turns on the attachment button through isMediaUploadEnabled.
     */
    @Inject
    @Named("chat_media_file_storage")
    lateinit var chatMediaFileStorageExperiment: ExperimentBucket

    /**
     * Each view model is scoped to this fragment and built by the injected factory, so it outlives
     * configuration changes while the fragment stays.
     */
    private val chatViewModel: RevampChatWindowViewModel by viewModels { viewModelFactory }

    private val windowViewModel: RevampChatProfileDetailsViewModel by viewModels { viewModelFactory }

    private val chatHeaderViewModel: ChatHeaderViewModel by viewModels { viewModelFactory }

    /**
     * Shared with premiumConnectManager and the chat list. A ParentActionSuccess triggers
     * RefreshChatAction and returns true to mark the state as handled. Any other state returns
     * false so the caller can handle it.
     */
    private val parentActionListener = object : ParentActionListener<ParentActionState> {
        override fun onActionStateReceived(state: ParentActionState): Boolean {
            if (state is ParentActionSuccess) {
                chatViewModel.onAction(RefreshChatAction)
                return true
            }
            return false
        }
    }

    private val photoGuidelineMessage = "This picture doesn't not meet our photo guidelines."

    /**
     * Built on first use from the configured byte limit. The integer division by 1048576
     * truncates, so 5242880 bytes and 5767168 bytes both read "5MB".
     */
    private val fileSizeMessage: String by lazy {
        "File exceeds the maximum size of " +
            preferenceHelper.cometChatMedia.maxFileSizeBytes / 1048576 +
            "MB. Please choose a smaller file"
    }

    /**
     * Same truncating MB conversion as fileSizeMessage, but it uses the image limit, which may
     * differ from the file limit.
     */
    private val imageSizeMessage: String by lazy {
        "Image exceeds the maximum size of " +
            preferenceHelper.cometChatMedia.maxImageSizeBytes / 1048576 +
            "MB. Please choose a smaller image"
    }

    /**
     * Lazy because it needs requireContext and injected fields. It is first touched in
     * setupRelationshipSection, then shared with the relationship CTA and the chat list, and
     * stopped in onDestroyView.
     */
    private val premiumConnectManager: RelationshipActionManager by lazy {
        RelationshipActionManager(
            premiumConnect,
            requireContext(),
            relationshipViewModel,
            preferenceHelper.getGender(),
            parentActionListener,
        )
    }

    /**
     * True only for bucket B. setupSendFileButton also requires the state's canUploadMediaFiles
     * before showing the button.
     */
    private val isMediaUploadEnabled: Boolean
        get() = chatMediaFileStorageExperiment == ExperimentBucket.B

    /**
     * Offers each action first to chatHeaderViewModel, then to chatViewModel, and stops at the
     * first that returns true. Only an action neither consumes falls to the branches below, so
     * giving a view model a new action type can silently take it away from this fragment.
     */
    private val actionListener = object : ChatWindowActionListener {
        override fun onAction(action: ChatWindowAction): Boolean {
            showTooltipsAndRefresh(action is BlockProfileAction)
            if (chatHeaderViewModel.onAction(action)) {
                return true
            }

            if (chatViewModel.onAction(action)) {
                return true
            }

            // Object equality, so only the ShowMoreOptionsAction singleton opens the
            // report-or-block dialog.
            if (action == ShowMoreOptionsAction) {
                handleTooltips()
            } else if (action is StartCallAction) {
                startCall(action.callType)
            } else if (action is ViewContactAction) {
                // Tracks the click in two places before asking the relationship view model to
                // reveal the contact.
                lorriMex.track("chat_window", "view_contact")
                trackViewContact(meetTrackerVOIP)
                relationshipViewModel.onViewContact()
            } else if (action is OpenPaymentAction) {
                paymentsFlowLauncher.launch(
                    requireActivity(),
                    action.entryPoint,
                    PaymentUtils.getPaymentReferralModel(prinoVan),
                )
            } else {
                // Reports the action as unhandled to the toolbar or chat list that raised it.
                return false
            }
            return true
        }
    }

    /**
     * Built on first camera use, or when an unmatched request code reaches onActivityResult.
     * CamIntentListener receives this fragment as its argument.
     */
    val cameraIntentHelper by lazy {
        CameraIntentHelper(
            requireActivity(),
            CamIntentListener(this@RevampChatWindowFragment),
        )
    }

    private val messageReceiver = object : OnMessageReceiver {
        // Matches the incoming profile id to this window ignoring case, so "ab12" and "AB12" count
        // as the same chat. A null id is never active.
        override fun isActiveOnChatWindow(profileId: String?): Boolean {
            return profileId != null && profileId.equals(this@RevampChatWindowFragment.profileId, true)
        }

        override fun onMessageReceived(messagesData: MessagesData?) {

        }
    }

    override val TAG: String = "RevampChatWindowFragment"

    // region LifeCycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChatWindowHost)
            profileDetailsHandler = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZalvaraUtils.setLightStatusBarStyle(requireActivity())
        // Runs in onCreate, before the lazies and view setup read the lateinit injected fields.
        inject()
        // Without this, onCreateOptionsMenu would not be called and the toolbar view would never
        // receive its menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated first so that setupMenu can find its items.
        inflater.inflate(R.menu.redesigned_menu_chat_window, menu)
        chatToolbarView.setupMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // Runs before super, while the toolbar view and the manager still have their views.
        chatToolbarView.destroy()
        premiumConnectManager.stop()
        super.onDestroyView()
    }

    override fun onDetach() {
        profileDetailsHandler = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Starts the time-spent timer that onPause reads and reports.
        Timer.startTimer()
        // One immediate refresh on every resume. startMeetCall is also given a callback that calls
        // onResume again, which repeats this whole block.
        lifecycleScope.launch {
            chatHeaderViewModel.refreshChat()
        }
        // The same bucket test as onPause, so the listener registered here is the one removed
        // there.
        if (migrationToCometChatZalvaraChat == ExperimentBucket.B) {
            zalvaraConnectionManager.setMessageReceiverListener(messageReceiver)
        } else {
            restartChatRefreshJob()
            ConnectionManager.getInstance().setListner(messageReceiver)
        }
    }

    override fun onPause() {
        super.onPause()
        // The time is sent in seconds together with the profile id before the timer is stopped.
        chatWindowTracking.trackEvent(
            prinoVan,
            "time_spent",
            Timer.getTimerInSecs().toString(),
            profileId
        )
        Timer.stopTimer()
        // Stops polling while paused. onResume starts it again through restartChatRefreshJob in
        // the non-B path.
        if (::repeatChatRefreshJob.isInitialized) {
            repeatChatRefreshJob.cancel()
        }
        if (migrationToCometChatZalvaraChat == ExperimentBucket.B)
            zalvaraConnectionManager.setMessageReceiverListener(null)
        else
            ConnectionManager.getInstance().setListner(null)
    }

    override fun onStart() {
        super.onStart()
        chatViewModel.onScreenStarted()
        if (migrationToCometChatZalvaraChat == ExperimentBucket.B)
            // In bucket B this goes through actionListener, so the view models get the first
            // chance to consume the start action.
            actionListener.onAction(ScreenStartedAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked once per view creation, before the views are set up.
        trackWindowOpen()
        setupViews()
    }

    // end region

    private fun inject() {
        InjectionComponentProvider.getComponent().inject(this)
    }

    private fun trackWindowOpen() {
        chatWindowTracking.trackEvent(prinoVan, "opened", profileId = profileId)
    }

    private fun setupViews() {
        // The toolbar comes first so chatToolbarView exists before the options menu is built. The
        // relationship section comes before the list so premiumConnectManager already has prinoVan
        // when the list receives it.
        setupToolbar()
        setupChatViewModel()
        setupRelationshipSection()
        setupRecyclerView()
        openKeyboardIfNeeded()
    }

    private fun setupChatViewModel() {
        // prinoVan and the profile id are set before loadMessages, which depends on them. Binding
        // afterwards delivers the resulting states to onViewStateChanged.
        chatViewModel.setPrinoVan(prinoVan)
        chatViewModel.setProfileId(profileId)
        chatViewModel.loadMessages()
        ViewModelBinder(this, chatViewModel).bind(this)
    }

    private fun setupRelationshipSection() {
        // The manager gets prinoVan and its response listener before start, so no early response
        // is lost.
        premiumConnectManager.initPrinoVan(prinoVan)
        relationshipViewModel.init(profileId, MetaKey(prinoVan))
        premiumConnectManager.setActionResponseListener { handleActionResponse(it) }
        binding.relationshipCta.setupWithManager(premiumConnectManager)
        premiumConnectManager.start()
    }

    private fun setupRecyclerView() {
        // The list raises its actions through actionListener and its parent states through
        // parentActionListener.
        binding.chatList.setup(
            requireContext(),
            profileId,
            actionListener,
            prinoVan,
            premiumConnectManager,
            parentActionListener,
        )
    }

    // Gives the screen a moment to settle before showing the keyboard.
    private fun openKeyboardIfNeeded() {
        if (!shouldOpenKeyboard) {
            return
        }
        // Launched in lifecycleScope, so the request is dropped if the fragment is destroyed
        // within the 200 ms wait.
        lifecycleScope.launch {
            delay(200L)
            withContext(Dispatchers.Main) {
                binding.etMessage.requestFocus()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun handleRelationshipAction(data: ACTIONS) {
        // Every relationship action is reported to the host. Only DECLINE also shows the red
        // toast, and only while a context is available.
        profileDetailsHandler?.onRelationshipAction(data)
        when (data) {
            ACTIONS.DECLINE -> {
                context?.let {
                    val message = it.resources.getString(R.string.snackbar_declined)
                    showToast(message, R.color.error_red)
                }
            }
            else -> {}
        }
    }

    private fun handleActionResponse(resource: Resource<ActionResponse>) {
        when (resource.status) {
            // Only a success that carries actions notifies the host, sets the refresh flag to true
            // and resumes a waiting call. A success with null data leaves pendingCall in place.
            Status.SUCCESS -> {
                val actions = resource.data?.actions
                if (actions != null) {
                    handleRelationshipAction(actions)
                    showTooltipsAndRefresh(true)
                    pendingCall?.let { handleCallIntent(it) }
                }
            }
            Status.ERROR, Status.UNSUCCESSFUL -> {
                // Dropping the parked call means a later successful response for another action
                // cannot start it.
                pendingCall = null
            }
            else -> {}
        }
    }

    override fun onEvent(event: ChatWindowEvent) {
        when (event) {
            is StartCallEvent -> {
                // Call events from the window and from the toolbar both go through
                // handleCallInput.
                handleCallInput(event.input)
            }
            is ToolbarCallEvent -> {
                handleCallInput(event.input)
            }
            is OpenProfileEvent -> {
                if (isProfileScreen) {
                    // Coming from the profile screen, going back returns to that profile instead
                    // of opening a duplicate.
                    activity?.onBackPressed()
                } else {
                    val intent = profileDetailsIntentHandler.profileDetailIntent()
                    // The event data becomes the extras of the profile-details intent.
                    intent.putExtras(event.data.toBundle())
                    startActivity(intent)
                }
            }
            is OpenReportMisuseEvent -> {
                openReportMisuse(event.data)
            }
            is UnhideProfileEvent -> {
                ZalvaraUtils.unHideProfileDialog(requireActivity(), AppConstants.PANEL_ITEMS.CHAT)
            }
            is ClearInputEvent -> {
                binding.etMessage.text.clear()
            }
            is ShowToastEvent -> {
                showShortToast(context, event.message)
            }
            is ViewContactEvent -> {
                launchPremiumPitch(this, event.input, premiumPitchType, "app_chat_viewcontact")
            }
            VoipContactViewedEvent -> {
                trackViewContact(meetTrackerVOIP)
                relationshipViewModel.onViewContact()
            }
            is SendFileVisibilityEvent -> {
                // The only place the attachment button is hidden. setupSendFileButton only ever
                // shows it.
                binding.btnSendFile.visibility = if (event.shouldShow) View.VISIBLE else View.GONE
            }
            is RelationshipActionEvent -> {
                profileDetailsHandler?.onRelationshipAction(event.action)
            }
            else -> {}
        }
    }

    private fun handleCallInput(input: CallInput) {
        // The call click is tracked with the current relationship status before any connect step.
        zalvaraMeetTracker.trackCallClicked(input.trackingSource, input.relationship.status)
        if (input.checkRelationship) {
            connectBeforeCall(input)
        } else {
            handleCallIntent(input)
        }
    }

    // A call needs a connection first; the call resumes once the action response arrives.
    private fun connectBeforeCall(input: CallInput) {
        // Parked before the connect or accept request so handleActionResponse can resume it. For
        // example, NOT_CONTACTED calls connect(), and a SUCCESS response with actions then calls
        // handleCallIntent with this input. Statuses with no listed step start the call at once,
        // and handleCallIntent clears the parked value.
        pendingCall = input
        when (relationshipViewModel.getRelationshipStatus()) {
            RelationshipStatus.NOT_CONTACTED, RelationshipStatus.MEMBER_CANCELLED -> relationshipViewModel.connect()
            RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.MEMBER_DECLINED -> relationshipViewModel.accept()
            else -> handleCallIntent(input)
        }
    }

    private fun handleCallIntent(pendingCallData: CallInput) {
        // Cleared first, so the call cannot be started twice from a later relationship response.
        pendingCall = null
        val callType = pendingCallData.callType
        // Without a call type nothing starts, but pendingCall is still cleared.
        if (callType != null) {
            // Three callbacks are passed: one runs onResume again, one opens the premium pitch for
            // this call, and one marks meet permissions as granted for the header.
            startMeetCall(
                this,
                pendingCallData,
                getProfilesForCall,
                zalvaraMeetRepo,
                callType,
                { onResume() },
                { launchPremiumPitch(this, pendingCallData, premiumPitchType, "app_chat_window") },
                {
                    meetPermissionState.setPermissionGranted(true)
                    chatHeaderViewModel.onAction(MeetPermissionAction(true))
                },
            )
        }
    }

    /**
     * Keeps the data for the result handler, copies its extras into the intent, and waits for the
     * result under REPORT_MISUSE_CATEGORY_REQUEST_CODE.
     */
    private fun openReportMisuse(requestInputType: ReportMisuseData) {
        pendingReport = requestInputType
        val intent = Intent(context, ReportMisuseActivity::class.java)
        for ((key, value) in requestInputType.extras) {
            intent.putExtra(key, value)
        }
        startActivityForResult(intent, REPORT_MISUSE_CATEGORY_REQUEST_CODE)
    }

    override fun onImageOptionChosen(optionChosen: ImageFilePickerBottomSheet.Companion.OptionChosen ) {
        when (optionChosen) {
            ImageFilePickerBottomSheet.Companion.OptionChosen.CAMERA -> {
                chatWindowTracking.track(ChatWindowEvents.CAMERA_VIEW_SHOWN)
                requestCameraPermissionAndCapture()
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
     * Sets a fresh listener each time before requesting. Only a grant opens the camera, and
     * repeated rejection does nothing.
     */
    private fun requestCameraPermissionAndCapture() {
        permissionHelper.setListener(object : PermissionHelper.PermissionListener {
            override fun onPermissionGranted(requestCode: Int) {
                cameraIntentHelper.startCameraIntent(true)
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
            }
        })
        permissionHelper.requestPermissions(arrayOf("android.permission.CAMERA"), 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Image pick: the URI is resolved to a path and compared to the image limit, counting
            // a file equal to the limit as allowed. With a limit of 5242880 bytes, a file of
            // 5242880 bytes is sent and one of 5242881 bytes gets the alert.
            101 -> {
                data?.data?.let { uri ->
                    lifecycleScope.launch {
                        val path = getFilePath(uri)
                        val file = File(path)
                        if (file.length() <= preferenceHelper.cometChatMedia.maxImageSizeBytes) {
                            chatViewModel.sendFile(
                                FileMessageInput(
                                    fileName = file.name,
                                    filePath = path,
                                    mediaType = "image",
                                    fileSize = file.length(),
                                    localFilePath = path,
                                ),
                            )
                        } else {
                            showAlertPopup("Oops!", imageSizeMessage)
                        }
                    }
                }
            }
            // File pick: the document is copied into a temp file in the cache, which is then
            // checked and sent.
            102 -> {
                data?.data?.let { uri ->
                    lifecycleScope.launch {
                        val extension = fileInformationProvider.getExtension(uri.toString())
                        // Keeps the text before the first dot, so "report.v2.pdf" gives the prefix
                        // "report".
                        val fileName = fileInformationProvider.getFileName(uri.toString()).split(".").first()
                        val cacheDir = context?.cacheDir
                        val file = withContext(Dispatchers.IO) {
                            // File.createTempFile rejects a prefix shorter than three characters,
                            // so padding turns "a" into "a__". The copy runs on Dispatchers.IO
                            // because it reads the whole stream.
                            File.createTempFile(fileName.padEnd(3, '_'), ".$extension", cacheDir).also {
                                copyUriToFile(uri, it)
                            }
                        }
                        if (isFileAllowed(uri, file)) {
                            val filePath = file.path ?: ""
                            // The message uses the provider's display name and size, not the temp
                            // file's. A missing size is sent as 0.
                            val displayName = uri.queryDisplayName(requireContext()) ?: ""
                            val fileSize = uri.queryFileSize(requireContext()) ?: 0L
                            chatViewModel.sendFile(
                                FileMessageInput(
                                    fileName = displayName,
                                    filePath = filePath,
                                    mediaType = "file",
                                    fileSize = fileSize,
                                    localFilePath = file.path,
                                ),
                            )
                        } else {
                            chatWindowTracking.track(ChatWindowEvents.LARGE_FILE_REJECTED)
                            showAlertPopup("Oops!", fileSizeMessage)
                        }
                    }
                }
            }
            REPORT_MISUSE_CATEGORY_REQUEST_CODE -> {
                val params = data?.toMap() ?: emptyMap()
                val inputData = pendingReport

                // A report is sent only when a report was started here and the result intent
                // yields a non-empty map, so a cancelled report screen sends nothing.
                if (inputData != null && params.isNotEmpty()) {
                    val message = data?.getStringExtra("message") ?: ""
                    val category = data?.getStringExtra("category") ?: ""
                    val reportParams = ReportProfileParams(
                        inputData.profileId,
                        category,
                        message,
                        inputData.prinoVan.profileType,
                        inputData.prinoVan,
                    )
                    // Runs in GlobalScope on the network dispatcher, so the report request is not
                    // tied to this fragment's lifecycle.
                    GlobalScope.launch(dispatchersFactory.networkIO) {
                        reportProfile.report(reportParams)
                    }
                }
            }
            REQUEST_CAMERA_PERMISSION -> chatViewModel.loadMessages()
            else -> {
                // Any other request code, including the camera capture's, goes to
                // cameraIntentHelper.
                cameraIntentHelper.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // Utility to copy file from URI into target File
    @Throws(IOException::class)
    private fun copyUriToFile(uri: Uri, targetFile: File) {
        // When the context or the input stream is null, nothing is copied and the target keeps
        // what createTempFile made. The loop writes each chunk of up to 4096 bytes until read
        // returns -1.
        context?.contentResolver?.openInputStream(uri)?.use { input ->
            FileOutputStream(targetFile).use { output ->
                val buffer = ByteArray(4096)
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

    /**
     * The extension comes from the URI string and the length from the copied file. It must exactly
     * equal an allowed type, case included, and the length must be at most the limit. With allowed
     * types ["pdf"], "pdf" at 3 MiB under a 5 MiB limit passes, while "PDF" fails. An empty list
     * rejects everything.
     */
    private fun isFileAllowed(path: Uri, file: File): Boolean {
        val extension = fileInformationProvider.getExtension(path.toString())
        val length = file.length()
        for (allowedType in preferenceHelper.cometChatMedia.allowedFileTypes) {
            if (extension == allowedType && length <= preferenceHelper.cometChatMedia.maxFileSizeBytes) {
                return true
            }
        }
        return false
    }

    private suspend fun getFilePath(uri: Uri): String {
        // Delegates to MakeFilePath and returns the path of the result.
        return makeFilePath.execute(MakeFilePathParams(uri)).path
    }

    override fun onViewStateChanged(renderState: ChatWindowState) {
        log("render: $renderState")
        // Each content state runs all the setup below again, including the chat load in
        // setupChatWindow, so those steps must tolerate repeated calls.
        if (renderState is ChatWindowContent) {
            setupChatWindow()
            setupMessageInput()
            setupSendFileButton(renderState.canUploadMediaFiles)
            setupBottomLayer(renderState.canShowUpgradeLayer)
            setInputsEnabled(renderState.canSendMessage)
            showErrorMessage(renderState.errorMessage)
        } else if (renderState is NsfwImageRejected) {
            // An NSFW rejection only tracks the event and shows the photo guideline alert. The
            // input state is left as it is.
            chatWindowTracking.track(ChatWindowEvents.NSFW_IMAGE_REJECTED)
            showAlertPopup("Oops!", photoGuidelineMessage)
        }
    }

    private fun setupActionBar() {
        // A safe cast, so the support action bar is set only in an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity?
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(binding.toolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            appCompatActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
            appCompatActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_toolbar_v2)
        }
    }

    private fun setupToolbar() {
        setupActionBar()
        // This cast is not null-safe and assumes the host is an AppCompatActivity.
        actionBar = (activity as AppCompatActivity).supportActionBar
        val actionBarReference = WeakReference(actionBar)
        val requestManager = Glide.with(requireContext())
        // Tooltips are wired only for bucket A. Other buckets get a lambda that ignores the
        // options.
        val onTooltipOptions: (TooltipOptions?) -> Unit =
            if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) ::showTooltips else { _ -> }
        chatToolbarView = ChatToolbarView(actionBarReference, requestManager, onTooltipOptions)
        chatToolbarView.setActionListener(actionListener)
        binding.toolbar.setOnClickListener {
            chatViewModel.onAction(ToolbarClickedAction)
        }
        // Toolbar states come from windowViewModel, bound before loadProfile so the loaded profile
        // reaches the toolbar.
        ViewModelBinder(chatToolbarView, windowViewModel).bind(this)
        windowViewModel.loadProfile(profileId)
    }

    private fun showTooltips(tooltipOptions: TooltipOptions?) {
        if (tooltipOptions != null) {
            val showVoiceCallTooltip = tooltipOptions.showVoiceCallTooltip
            val showViewContactTooltip = tooltipOptions.showViewContactTooltip
            // When both flags are true, the voice call balloon is shown first and showTooltip then
            // skips the contact one while it is still showing. Either tooltip is skipped when its
            // menu item view is not found.
            if (showVoiceCallTooltip) {
                val view = binding.toolbar.findViewById<View>(R.id.menu_voice_call_online)
                if (view != null) {
                    showTooltip(view, R.layout.layout_audio_tooltip_chat_window) {
                        actionListener.onAction(VoiceCallTooltipClickedAction)
                    }
                }
            }
            if (showViewContactTooltip) {
                val view = binding.toolbar.findViewById<View>(R.id.menu_chat)
                if (view != null) {
                    showTooltip(view, R.layout.layout_view_contact_tooltip_chat_window) {
                        actionListener.onAction(ViewContactTooltipClickedAction)
                    }
                }
            }
        }
    }

    private fun showTooltip(view: View, tooltipLayout: Int, onClick: (View) -> Unit) {
        // Does nothing while a balloon is showing. The balloon follows viewLifecycleOwner, closes
        // when clicked but not on outside touches, and sits below the anchor with a -30 vertical
        // offset.
        if (tooltip?.isShowing != true) {
            val builder = Balloon.Builder(requireContext())
                .setLayout(tooltipLayout)
                .setLifecycleOwner(viewLifecycleOwner)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setElevation(8)
                .setOnBalloonClickListener(onClick)
                .setDismissWhenClicked(true)
                .setCornerRadius(8.0f)
                .setArrowSize(6)
                .setDismissWhenTouchOutside(false)
                .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            tooltip = builder
                .setArrowDrawable(requireContext().getVectorDrawable(R.drawable.ic_tooltip_arrow))
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background))
                .build()
            tooltip?.showAlignBottom(view, 0, -30)
        }
    }

    private fun setupMessageInput() {
        // Typing changes are reported to the view model, which can then publish the typing state.
        binding.etMessage.observeTyping { isTyping ->
            chatViewModel.onTypingChanged(isTyping)
        }
        binding.btnSend.setOnClickListener {
            val message = binding.etMessage.text.trim().toString()
            // The text is trimmed first and sent only when it is non-blank and shorter than 1024
            // characters. A message of 1024 characters or more is dropped without feedback, and
            // the field is cleared only by a ClearInputEvent.
            if (!message.isBlank() && message.length < 1024) {
                chatViewModel.sendMessage(TextMessageInput(message = message))
            }
        }
    }

    private fun setupChatWindow() {
        // prinoVan and the current meet permission state are set before loadChat, and the list is
        // bound to the header view model last.
        chatHeaderViewModel.setPrinoVan(prinoVan)
        chatHeaderViewModel.onAction(MeetPermissionAction(checkAllMeetPermissionsGranted(requireContext())))
        chatHeaderViewModel.loadChat(profileId)
        loadChatList()
        ViewModelBinder(binding.chatList, chatHeaderViewModel).bind(this)
    }

    private fun loadChatList() {
        lifecycleScope.launch {
            // Any bucket other than A gets a single refresh. Bucket A waits for the refresh, loads
            // the chat again and restarts polling.
            if (migrationToCometChatZalvaraChat != ExperimentBucket.A) {
                chatHeaderViewModel.refreshChat()
                return@launch
            }
            async { chatHeaderViewModel.refreshChat() }.await()
            chatHeaderViewModel.loadChat(profileId)
            restartChatRefreshJob()
        }
    }

    private fun setupSendFileButton(shouldShow: Boolean) {
        // Shows the button at most once and sets its click listener only then. It never hides the
        // button.
        if (shouldShow && isMediaUploadEnabled) {
            if (!binding.btnSendFile.isVisible) {
                binding.btnSendFile.isVisible = true
                binding.btnSendFile.setOnClickListener {
                    chatWindowTracking.track(ChatWindowEvents.ATTACHMENT_ICON_CLICKED)
                    showFilePicker()
                }
            }
        }
    }

    private fun showFilePicker() {
        val sheet = ImageFilePickerBottomSheet()
        sheet.setListener(this)
        context?.let { showBottomSheet(it, sheet) }
    }

    private fun setupBottomLayer(shouldShow: Boolean) {
        val windowBinding = binding
        // Already showing means nothing to do, which keeps repeated content states from stacking
        // layers.
        if (shouldShow && windowBinding.bottomLayerContainer.childCount > 0) return
        if (shouldShow) {
            // Inflated straight into the container (attachToRoot true), so removeAllViews below is
            // enough to take it away.
            val layerBinding = LayoutChatUpgradeLayerBinding.inflate(
                LayoutInflater.from(windowBinding.root.context),
                windowBinding.bottomLayerContainer,
                true,
            )
            layerBinding.root.isVisible = true
            layerBinding.btnUpgrade.setOnClickListener {
                openPaymentFlow()
            }
            layerBinding.root.animateSlideBottomIn()
        } else {
            windowBinding.bottomLayerContainer.removeAllViews()
        }
    }

    private fun openPaymentFlow() {
        // Launches payments with the fixed "app_chat_window" entry point and this profile id.
        // OpenPaymentAction passes its own entry point instead.
        paymentsFlowLauncher.launch(
            requireActivity(),
            "app_chat_window",
            PaymentUtils.getPaymentReferralModel(prinoVan),
            profileId,
        )
    }

    /**
     * The send button, the attachment button and the text field are switched together by the
     * state's canSendMessage.
     */
    private fun setInputsEnabled(shouldEnable: Boolean) {
        val windowBinding = binding
        windowBinding.btnSendFile.isEnabled = shouldEnable
        windowBinding.etMessage.isEnabled = shouldEnable
        windowBinding.btnSend.isEnabled = shouldEnable
    }

    private fun showErrorMessage(msg: String?) {
        val windowBinding = binding
        // A non-empty message slides the error text in. Null or empty starts a 300 ms fade and
        // hides the view.
        if (!msg.isNullOrEmpty()) {
            windowBinding.tvErrorMessage.isVisible = true
            windowBinding.tvErrorMessage.text = msg
            windowBinding.tvErrorMessage.animateSlideBottomIn()
        } else {
            windowBinding.tvErrorMessage.applyFadeOutAnimation(300L)?.start()
            windowBinding.tvErrorMessage.isVisible = false
        }
    }

    private fun restartChatRefreshJob() {
        // The old loop is cancelled first, so at most one polling job runs. When refresh is
        // disabled or not allowed, the old job stops and no new one starts.
        if (::repeatChatRefreshJob.isInitialized) {
            repeatChatRefreshJob.cancel()
        }
        if (chatRefreshConfigsRepo.isChatRefreshEnabled() && chatHeaderViewModel.canRefreshChat()) {
            repeatChatRefreshJob = launchChatRefreshJob()
        }
    }

    private fun launchChatRefreshJob(): Job {
        // Refreshes immediately, then every 10000 ms, until lifecycleScope cancels it or the job
        // is cancelled.
        return lifecycleScope.launch {
            while (isActive) {
                chatHeaderViewModel.refreshChat()
                delay(10000L)
            }
        }
    }

    fun startCall(callType: CallType) {
        // On grant the meet manager is prepared and the permission state is recorded and passed to
        // the header. Repeated rejection does nothing.
        requestMeetPermissions(permissionHelper, object : PermissionHelper.PermissionListener {
            override fun onPermissionGranted(requestCode: Int) {
                zalvaraMeetManager.prepare()
                meetPermissionState.setPermissionGranted(true)
                chatHeaderViewModel.onAction(MeetPermissionAction(true))
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
            }
        }, callType)
    }

    private fun handleTooltips() {
        // Tracks the dialog, then shows the report-or-block dialog. The chosen option goes to
        // chatViewModel as ReportMisuseAction or BlockProfileAction.
        zalvaraMeetTracker.trackReportDialogShown(profileId)
        val listener = object : ReportOrBlockListener {
            override fun onOptionSelected(reportMisuse: Boolean) {
                if (reportMisuse) {
                    chatViewModel.onAction(ReportMisuseAction)
                } else {
                    chatViewModel.onAction(BlockProfileAction)
                }
            }
        }
        context?.let {
            ReportBlockDialog.create(it, null, listener).display()
        }
    }

    /**
     * Builds a custom toast view from toast_chip_dynamic with the given text color, lifted 2 dp
     * and placed 113 dp above the bottom. Any exception goes to Crashlytics instead of reaching
     * the caller.
     */
    @SuppressLint("InflateParams")
    private fun showToast(data: String, resColor: Int) {
        try {
            val context = context
            if (context != null) {
                val toast = Toast(context)
                toast.view = LayoutInflater.from(context).inflate(R.layout.toast_chip_dynamic, null, false)
                val view = toast.view
                if (view != null) {
                    view.findViewById<TextView>(R.id.textView_dynamic_message).text = data
                    val rootCard: View = view.findViewById<CardView>(R.id.root_card)
                    rootCard.translationZ = toDp(requireContext(), 2)
                    view.findViewById<TextView>(R.id.textView_dynamic_message)
                        .setTextColor(ContextCompat.getColor(context, resColor))
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(Gravity.BOTTOM, 0, toDp(requireContext(), 113).roundToInt())
                }
                toast.show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
