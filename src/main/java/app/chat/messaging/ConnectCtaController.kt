/*
 * Binds a CallToActionContract view model to a profile screen's call-to-action area and carries
 * out what that model asks for. showCta or showCtaFromFlow stores the root view, profile id and
 * journey, sends a Start action, and then collects the model's state and one-off events until the
 * caller's scope is cancelled. Content states go through render to the subclass's renderState,
 * which picks a BindingFactory and calls showScene to swap the displayed scene. Events go through
 * handleEvent, which opens dialogs, sheets, activities or payment flows, or forwards
 * ProfileUiState values to the parent screen through parentActionSendChannel. rootView, profileId,
 * prinoVan and currentState are shared by these paths, so a show call must set them before any
 * state or event is handled.
 */
package app.chat.messaging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import calltoaction.CallToActionContract
import app.callToAction.presentation.CallToActionViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.inbox_listing.presentation.fragment.WriteAMessageDialogV2
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity
import com.zalvara.android.feature.paywalling.PaywallingBottomSheet
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.Origin
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.connect.ConnectSheetPresenter
import com.zalvara.android.feature.relationship.views.PremiumMessageDialog
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.feature.relationship.views.ProfileCtaHandler
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.tracking.GalraVoPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.evvitix.helpers.view.attachedActivityOrThrow
import jalsalin.ProfileTracker
import app.notification.contextual.ContextualLayer
import app.cta.action.CtaActionInfo
import app.engagement.state.Dismissed
import app.engagement.state.ErrorPayWalling
import app.engagement.state.ErrorAlneLixExhaustedFree2
import app.engagement.state.ErrorAlneLixExhaustedPremium2
import app.engagement.state.GalraVoConnect2
import app.engagement.state.NoOpEvent
import app.engagement.state.PremiumAcceptWithCelebration
import app.engagement.state.PremiumConnect2
import ctaevent.PremiumMessage2
import ctaevent.PremiumPitch
import app.engagement.state.PremiumRemind2
import app.engagement.state.PremiumPribeFen
import app.engagement.state.ProposePremiumForConnectBlock
import app.engagement.state.ShareProfileLink
import app.engagement.state.ShowAddPhotoFirst
import ctaevent.ShowJalsaLinUpgradeLayer
import ctaevent.ShowErrorDialog
import ctaevent.ShowInfoDialog
import ctaevent.ShowMiniProfile
import ctaevent.ShowPhotoRequestSuccessEvent
import app.engagement.state.ShowPremiumiseRemindGating
import ctaevent.ShowReportMisuse
import app.engagement.state.ShowSnackBar
import ctaevent.ShowToast
import app.engagement.state.UiEvent
import app.engagement.state.UnHide
import ctaevent.UpdateCta
import app.engagement.state.Upgrade2
import ctaevent.VerifyPhoneNumber
import app.engagement.state.ViewContactDetail2
import app.engagement.state.WriteMessage2
import app.engagement.state.WriteMessageNewUI2
import engagement.callToAction.state.CtaViewState
import ctastate.toCtaViewState
import engagement.AcceptCallbackAdapter
import engagement.BindingFactory
import ctaui.toContactSummary
import ctaui.toMiniProfileData
import ctaui.toPhotoStatus
import app.file.AppComponentHolder
import app.dispatchers.DispatcherProvider
import tracking.events.EventHandler
import app.draft2.Free2FreeVisibilityChecker
import app.factory.profile.CalroNoAnalytics
import journey.EventJourney
import tracking.events2.MetaKey
import journeymapping.toInteractionSource
import app.tortenia.TorteNiaDialog
import app.tortenia.RecentlyJoinedHelper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import matches.prompt.FirstTimeRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider
import tracking4.GalraVoTracker
import misuse.ReportMisuseListener
import mobileverification.MobileNumberVerificationIntentFactory
import payment.launch.PaymentLauncher
import premiumconnect.handlePremiumConnectEvent
import app.reminder.ReminderSheetLauncher
import app.engagement.cache.ProfileRepository
import profilestate.CloseProfile
import app.profile.state.ProfileUiState
import app.profile.state.ShowAddPhotoFirstState
import profilestate.ShowPhotoRequestSuccess
import app.profile.state.ShowSnackBarMessage
import profilestate.UpdateCtaState
import app.premium2.ReplenishListener
import reportmisuse.ReportMisuseDialogFactory
import kotlin.Result
import result.ResultDataSuccess
import app.share.ShareHelper
import rendatix.AlneLixUseCase
import app.subscription.quota.FreeExhaustedData
import app.alnelix.ui.AlneLixUiHelpers
import toast.ToastUtils
import app.tracking2.TrackerManager
import app.alrotia.AlroTiaDialog
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base controller for a profile CTA area. fragmentManager hosts the dialogs it opens,
 * lifecycleOwner's lifecycleScope runs its short background jobs, and parentActionSendChannel
 * receives screen-level actions. Subclasses supply getLogTag and renderState, and may override
 * handleEvent, handleCustomState, onScopeStarted, onDetachCleanup and createTransition.
 */
abstract class ConnectCtaController(
    val fragmentManager: FragmentManager,
    open val lifecycleOwner: LifecycleOwner,
    val parentActionSendChannel: SendChannel<ProfileUiState>,
) : DefaultLifecycleObserver, ProfileCtaHandler {

    /**
     * A Provider rather than an instance, so the view model is created only when
     * callToActionViewModel is first read.
     */
    @Inject
    lateinit var callToActionViewModelProvider: Provider<CallToActionViewModel>

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var profileDao: ProfileRepository

    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    lateinit var premiumConnectViewManager: ConnectSheetPresenter

    /**
     * Gate for the phone-verify gamification sheet; only a Proceed answer to FirstTimeRequest lets
     * it show.
     */
    @Inject
    lateinit var allowGalraVo: PromptDecider

    @Inject
    lateinit var numberVerificationIntentHandler: MobileNumberVerificationIntentFactory

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    /**
     * Consulted by isFree2FreeDraftEligible; when it allows the free-to-free layer, the contextual
     * connect-sent sheet is held back unless the caller opts out.
     */
    @Inject
    lateinit var shouldLauncherFree2FreeLayer: Free2FreeVisibilityChecker

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var contextualLayerLauncher: ContextualLayer

    @Inject
    lateinit var tracker: TrackerManager

    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    @Inject
    lateinit var galraVoTracker: GalraVoTracker

    @Inject
    lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking

    @Inject
    lateinit var appCoroutineDispatchers: DispatcherProvider

    /**
     * Launches the upgrade layer for ShowJalsaLinUpgradeLayer events with the cached profile's
     * small photo URL and display name.
     */
    @Inject
    lateinit var jalsaLinUpgradeLayerLauncher: ProfileTracker

    @Inject
    lateinit var eventHandler: EventHandler

    /**
     * Opens the reminder gating sheet for ShowPremiumiseRemindGating events.
     */
    @Inject
    lateinit var premiumiseReminderLauncher: ReminderSheetLauncher

    /** Scene factory of the CTA currently shown. */
    var sceneFinder: BindingFactory<*>? = null
        /**
         * Written only by showScene; showAlneLixLimit reads it to check whether the current scene
         * can play the replenish animation.
         */
        private set

    /** Container the CTA scenes are rendered into; set while attached. */
    private var rootView: ViewGroup? = null

    /**
     * Set by showCta or showCtaFromFlow; reading it before either call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileId: String

    /**
     * Last state handed to showScene; null before the first scene and again after the show scope
     * ends, which is what hasScene reports.
     */
    var currentState: CtaViewState? = null

    /**
     * Journey of the current session; handlers read its eventRef, source, profileType and
     * journeyName, so it must be set by a show call before they run.
     */
    lateinit var prinoVan: EventJourney

    /**
     * Rebuilt by showScene just before applyTransitionScene uses it; nothing else assigns it.
     */
    private lateinit var mScene: Scene

    /**
     * lazy caches the first instance from the provider, so every later read, including after
     * onDestroyCta has called onCleared, returns that same object for this controller's lifetime.
     */
    protected val callToActionViewModel: CallToActionContract by lazy {
        callToActionViewModelProvider.get()
    }

    init {
        // Runs in the base constructor, before subclass property initializers, so the injected
        // fields are already set when a subclass's own init code runs.
        AppComponentHolder.get().inject(this)
    }

    /**
     * Derived from rootView, so it turns null once the show scope ends; branches that test it for
     * null then skip their work.
     */
    private val activityContext: Context?
        get() = rootView?.context

    /**
     * Straight view of the view model's state; render only acts on Content values from it.
     */
    val ctaStateFlow: StateFlow<CallToActionContract.State>
        get() = callToActionViewModel.state

    /**
     * True only when the previous state belongs to the same profile and the new one differs from
     * it. For example, a first scene (no previous state) or a switch from profile "A" to "B" gives
     * false, so the scene enters without animation; a new state for "A" after an older one for "A"
     * gives true and animates.
     */
    private fun shouldReplaceState(newState: CtaViewState): Boolean {
        val oldState = currentState
        return oldState?.profileId == newState.profileId && !newState.isSameState(currentState)
    }

    /**
     * Hook called by replayCtaState with the latest Content view state; the base version does
     * nothing.
     */
    open fun handleCustomState(ctaViewState: CtaViewState) {
    }

    private fun showMiniProfileSheet(profile: Profile2) {
        createMiniProfileSheet(profile.toMiniProfileData()).show()
    }

    private fun showPhoneVerifyGamification(initialConnect: Boolean) {
        // Nothing is shown unless the decider answers Proceed.
        if ((allowGalraVo.decide(FirstTimeRequest) == Proceed)) {
            // An initial connect from the profile page maps to INITIAL_CONNECT_AT_PROFILE; any
            // other connect maps to DEFAULT_CONNECT.
            val origin = when (initialConnect) {
                true -> Origin.INITIAL_CONNECT_AT_PROFILE
                else -> Origin.DEFAULT_CONNECT
            }
            PhoneVerifyGamificationFragment.show(
                fragmentManager,
                origin,
                prinoVan.eventRef,
            )
        }
    }

    /**
     * Thin wrapper so both handleEvent and handleWriteMessageCta go through the same pitch dialog
     * path.
     */
    private fun showPremiumPitch(
        profile: Profile2,
        premiumPitchType: PremiumPitchType,
        premiumIntent: String,
    ) {
        showPremiumPitchDialog(profile, premiumPitchType, premiumIntent)
    }

    /**
     * Dispatches each event from the view model. It runs inside the events collector started by
     * showCta, so an exception escaping a branch ends that collector and, through coroutineScope,
     * the whole CTA session. Events without a branch fall into the final else and are ignored;
     * subclasses may override this to intercept events and delegate the rest to super.
     */
    open suspend fun handleEvent(event: UiEvent) {
        when (event) {
            is ViewContactDetail2 -> showViewContactDialog(event)

            is WriteMessage2 -> {
                // Events without a profile are dropped.
                event.profile?.let { handleWriteMessageCta(it) }
            }

            is PremiumPitch -> {
                event.profile?.let {
                    // The intent enum is turned into its string form, which is used both for the
                    // payment referral values and for experiment tracking.
                    showPremiumPitch(it, premiumPitchType, event.premiumIntent.toString())
                }
            }

            is Upgrade2 -> {
                // Needs both a profile and its id; otherwise no payment flow starts.
                event.profile?.id?.let { launchPaymentFlow(it) }
            }

            is GalraVoConnect2 -> showPhoneVerifyGamification(event.initialConnect)

            is VerifyPhoneNumber -> {
                val context = activityContext
                // With no attached view the event is skipped entirely, including the tracking
                // call.
                if (context != null) {
                    galraVoTracker.trackEvent(
                        GalraVoPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_default,
                        prinoVan.eventRef,
                    )
                    launchNumberVerification(context)
                }
            }

            is UnHide -> openHideDeleteProfile(event.hiddenStatus)

            is ShowMiniProfile -> {
                event.profile?.let { showMiniProfileSheet(it) }
            }

            is PremiumConnect2, is PremiumPribeFen ->
                handlePremiumConnectEvent(this, event, premiumConnectViewManager)

            is PremiumMessage2 -> {
                val dialog = createPremiumMessageDialog(event)
                // PremiumMessage2 and PremiumRemind2 both add their dialog under the tag "Premium
                // Connect".
                fragmentManager.beginTransaction().add(dialog, "Premium Connect").commit()
            }

            is PremiumRemind2 -> {
                val dialog = createPremiumConnectDialog(event)
                fragmentManager.beginTransaction().add(dialog, "Premium Connect").commit()
            }

            is ShowErrorDialog -> {
                // Any exception from finding the activity or showing the dialog is recorded in
                // Crashlytics instead of propagating, so the events collector keeps running.
                try {
                    val activity = activityContext.attachedActivityOrThrow()
                    AlertDialog.Builder(activity)
                        .setTitle(event.title)
                        .setMessage(event.message)
                        .setPositiveButton("OK", null)
                        .show()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            is ProposePremiumForConnectBlock -> handleProposePremium(event)

            is ErrorAlneLixExhaustedPremium2 -> showAlneLixLimit(
                event.replenishTimeLeft,
                event.premiumDailyLimit,
                event.isFree2Free,
            )

            is ErrorAlneLixExhaustedFree2 -> handleJourneyEvent(event)

            is Dismissed -> sendParentAction(CloseProfile)

            is ErrorPayWalling -> {
                // The paywall sheet goes into the activity's own supportFragmentManager, not the
                // controller's fragmentManager, tagged with the sheet's class name.
                val activity = activityContext.attachedActivityOrThrow()
                val sheet = PaywallingBottomSheet()
                sheet.setPaywallData(event.paywallData)
                sheet.setPaymentReferralModel(
                    PaymentUtils.getPaymentReferralModel(prinoVan.toInteractionSource(), "viewplan"),
                )
                activity.supportFragmentManager.beginTransaction()
                    .add(sheet, PaywallingBottomSheet::class.java.simpleName).commit()
            }

            // Matched by equality because this event is an object. The profile lookup suspends, so
            // it runs in its own coroutine and the events collector moves on; if the profile is
            // not cached nothing is shown, and a missing photo URL or name falls back to an empty
            // string.
            ShowJalsaLinUpgradeLayer -> {
                lifecycleOwner.lifecycleScope.launch {
                    val profile = profileDao.getById(profileId)
                    if (profile != null) {
                        jalsaLinUpgradeLayerLauncher.launch(
                            profile.photoDetails.photo?.smallUrl ?: "",
                            profile.basic.displayName ?: "",
                            fragmentManager,
                        )
                    }
                }
            }

            is PremiumAcceptWithCelebration -> showCalroNoPremium(event)

            is ShowToast -> {
                // Uses the view's context directly; the toast is skipped when the controller is
                // detached.
                val context = rootView?.context
                if (context != null) {
                    // Daily recommendations get a larger offset than the other journeys
                    val offset =
                        if (::prinoVan.isInitialized &&
                            prinoVan.profileType == ProfileTypeConstants.daily_recommendations
                        ) 520 else 300
                    ToastUtils.show(context, event.title, event.message, offset)
                    // In chat mode the toast is followed by a back press on the hosting
                    // AppCompatActivity, leaving the current screen.
                    if (isChatMode()) {
                        (activityContext as? AppCompatActivity)?.onBackPressed()
                    }
                }
            }

            is UpdateCta -> sendParentAction(UpdateCtaState(event.profileId, event.state.toCtaViewState()))

            is ShareProfileLink -> ShareHelper.share(activityContext.attachedActivityOrThrow(), event.link)

            is ShowSnackBar -> sendParentAction(ShowSnackBarMessage(event.message, event.actionText, event.duration))

            is ShowReportMisuse -> {
                // Adapter that passes the user's yes/no choice straight to the listener carried by
                // the event.
                val listener = object : ReportMisuseListener {
                    override fun onReportMisuse(reportMisuse: Boolean) {
                        event.listener.onReportMisuse(reportMisuse)
                    }
                }
                val activity = activityContext.attachedActivityOrThrow()
                // The dialog is created with a null second argument and the event's report data.
                ReportMisuseDialogFactory.create(activity, null, listener, event.reportData).show()
            }

            is ShowPhotoRequestSuccessEvent -> sendParentAction(ShowPhotoRequestSuccess(event.profileId, event.message))

            is ShowAddPhotoFirst -> sendParentAction(ShowAddPhotoFirstState(event.profileId, event.message))

            // Explicit no-op so this event is handled on purpose rather than falling into else.
            NoOpEvent -> {}

            is ShowInfoDialog -> {
                try {
                    val activity = activityContext.attachedActivityOrThrow()
                    AlertDialog.Builder(activity)
                        .setTitle(event.title)
                        .setMessage(event.message)
                        .setPositiveButton("OK", null)
                        .show()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            is ShowPremiumiseRemindGating -> {
                // Runs in a separate coroutine so the events collector is not held up while the
                // reminder sheet is launched.
                lifecycleOwner.lifecycleScope.launch {
                    premiumiseReminderLauncher.launch(fragmentManager, prinoVan.toInteractionSource(), event.data)
                }
            }

            is WriteMessageNewUI2 -> {
                lifecycleOwner.lifecycleScope.launch {
                    // When the dialog reports a sent message, the event's onMessageSent callback
                    // is invoked.
                    val dialog = WriteAMessageDialogV2.newInstance(event.data) { event.onMessageSent() }
                    fragmentManager.beginTransaction()
                        .add(dialog, WriteAMessageDialogV2::class.java.simpleName).commit()
                }
            }

            else -> {}
        }
    }

    /**
     * Returns early without a context or a profile. The dialog gets the profile's small photo URL,
     * its gender mapped through GenderEnum, and connect actions built from the trackers, the
     * journey's interaction source and the payment launcher.
     */
    private fun handleProposePremium(proposePremium: ProposePremiumForConnectBlock) {
        val context = activityContext ?: return
        val profile = proposePremium.profile ?: return
        val imageUrl = profile.photoDetails.photo?.smallUrl
        val gender = GenderEnum.getEnum(profile.basic.gender)
        TorteNiaDialog.show(context, imageUrl, gender,
            RecentlyJoinedHelper.createConnectActionsForTracker(
                context,
                profile.id,
                tracker,
                snowPlowBatchTracker,
                prinoVan.toInteractionSource(),
                paymentsFlowLauncher,
            ))
    }

    /**
     * Builds FreeExhaustedData from the event in the order profile id, time left until replenish,
     * free daily limit, premium daily limit.
     */
    private fun handleJourneyEvent(event: ErrorAlneLixExhaustedFree2) {
        AlneLixUiHelpers.showPremiumProposalSheet(
            activityContext.attachedActivityOrThrow(),
            FreeExhaustedData(event.profileId,
                event.replenishTimeLeft,
                event.freeDailyLimit,
                event.premiumDailyLimit),
            prinoVan.toInteractionSource(),
        )
    }

    /**
     * The "View Contact New" tag doubles as a guard: while a dialog with that tag exists, repeated
     * events are ignored, and events without a profile are dropped too.
     */
    private fun showViewContactDialog(event: ViewContactDetail2) {
        val profile = event.profile
        val existingFragment = fragmentManager.findFragmentByTag("View Contact New")
        if (profile != null && existingFragment == null) {
            createViewContactDialog(
                this,
                profile,
                event.isCurrentPremiumUser,
                event.isExclusiveUser,
                event.viewContactType,
                prinoVan.toInteractionSource(),
                lifecycleOwner,
            ).show(fragmentManager, "View Contact New")
        }
    }

    /**
     * The profile lookup runs on the io dispatcher; the sheet is then shown back on the lifecycle
     * scope's dispatcher and only when the profile exists and the context is an AppCompatActivity.
     */
    private fun showContextualLayerForProfile(profileId: String) {
        lifecycleOwner.lifecycleScope.launch {
            val user = withContext(appCoroutineDispatchers.io) { profileDao.getById(profileId) }
            val activity = activityContext as? AppCompatActivity
            if (user != null && activity != null) {
                contextualLayerLauncher.showConnectSentSheet(
                    user.toMiniProfileData().display_name,
                    user.photoDetails.photo?.smallUrl ?: "",
                    activity.supportFragmentManager,
                    NotificationManagerCompat.from(activity),
                )
            }
        }
    }

    /**
     * Both this and createPremiumConnectDialog wire the event's message and premium click callback
     * into a fresh PremiumMessageDialog.
     */
    private fun createPremiumMessageDialog(event: PremiumMessage2): PremiumMessageDialog =
        PremiumMessageDialog().apply {
            setMessage(event.message)
            setPremiumClickListener { event.onPremiumClick() }
        }

    private fun createPremiumConnectDialog(event: PremiumRemind2): PremiumMessageDialog =
        PremiumMessageDialog().apply {
            setMessage(event.message)
            setPremiumClickListener { event.onPremiumClick() }
        }

    /**
     * The referral model combines the journey's interaction source with referral values derived
     * from the intent string. Only PREMIUM_PITCH_NEW_1 and PREMIUM_PITCH_NEW_2 show a pitch, each
     * tracking the experiment first and using its own fragment tag; any other type neither tracks
     * nor shows anything.
     */
    private fun showPremiumPitchDialog(
        profile: Profile2,
        premiumPitchType: PremiumPitchType,
        premiumIntentValue: String,
    ) {
        val paymentReferralModel =
            PaymentUtils.getPaymentReferralModel(
                prinoVan.toInteractionSource(),
                PaymentUtils.getPaymentReferralValues(premiumIntentValue),
                "viewplan",
            )
        // Experiment tracking keyed by intent, journey name and the given profile id.
        val trackingFun: (String) -> Unit = { profileId ->
            whatsappCtaExperimentTracking.track(
                premiumIntentValue,
                prinoVan.journeyName,
                profileId,
            )
        }
        when (premiumPitchType) {
            PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {
                trackingFun(profile.id)
                val photo = profile.photoDetails.photo
                val pitchFragment = NewPremiumPitch.newInstance(
                    paymentReferralModel,
                    profile.basic.profileId,
                    profile.basic.gender,
                    premiumIntentValue,
                    photo?.domainName,
                    profile.matchDetails.matchPercentage,
                )
                fragmentManager.beginTransaction()
                    .add(pitchFragment, "premium_pitch_dialog_2").commit()
            }

            PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {
                trackingFun(profile.id)
                val photo = profile.photoDetails.photo
                val pitchFragment = NewPremiumPitch2.newInstance(
                    paymentReferralModel,
                    profile.basic.profileId,
                    profile.basic.gender,
                    premiumIntentValue,
                    photo?.domainName,
                    profile.matchDetails.matchPercentage,
                )
                fragmentManager.beginTransaction()
                    .add(pitchFragment, "premium_pitch_dialog_3").commit()
            }

            else -> {}
        }
    }

    /**
     * If the mini profile data hides messaging, a premium pitch with the write-message intent is
     * shown instead; otherwise the mini profile sheet opens so the user can write.
     */
    private fun handleWriteMessageCta(profile: Profile2) {
        if (profile.toMiniProfileData().isHideMessage) {
            showPremiumPitch(
                profile,
                premiumPitchType,
                PremiumIntent.app_premiumcta_writemessage.toString(),
            )
        } else {
            launchMiniProfile(profile.toMiniProfileData())
        }
    }

    /**
     * Built from activityContext, so it reflects whatever view is attached when the dialog is
     * created.
     */
    private fun createMiniProfileSheet(miniProfileData: MiniProfileData): AlroTiaDialog =
        AlroTiaDialog(
            activityContext,
            miniProfileData,
        )

    /**
     * Works only when the current scene's factory implements ReplenishListener; otherwise the
     * exhausted-limit event has no visible effect. The trailing lambda passed to the animation
     * tracks the blocked click and, for free-to-free users, also reports the exhausted limit to
     * the use case.
     */
    private fun showAlneLixLimit(
        replenishTimeLeft: Long,
        premiumDailyLimit: Int,
        isFree2Free: Boolean,
    ) {
        val finder = sceneFinder
        if (finder is ReplenishListener) {
            finder.showReplenishAnimation(
                premiumDailyLimit,
                replenishTimeLeft,
                isFree2Free,
            ) {
                alneLixTracking.trackEvent(AlneLixTracking.Events.SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED)
                if (isFree2Free) {
                    alneLixUseCase.onLimitExhausted()
                }
            }
        }
    }

    private fun launchNumberVerification(context: Context) {
        // The verification intent carries a registration type extra of 1006.
        val intent =
            numberVerificationIntentHandler.createIntent().apply {
                putExtra(
                    "number_verification_reg_type",
                    1006,
                )
            }
        (context as? AppCompatActivity)?.startActivityForResult(
            intent,
            257,
        )
    }

    /**
     * Reads the lateinit prinoVan, so it must only be reached after showCta has set it.
     */
    private fun isChatMode(): Boolean = prinoVan.eventRef == "chat"

    /**
     * True only for a successful CONNECT result when preferences still allow the new contextual
     * notification permission layer.
     */
    private fun canShowContextualPermission(result: Result<CtaActionInfo>): Boolean =
        result is ResultDataSuccess && result.data.action == CtaAction.CONNECT &&
            prefs.canShowNewContextualLayerNotificationPermission()

    /**
     * Passes HIDDEN as true and DAYS as the event's hidden status; nothing happens once rootView
     * is null.
     */
    private fun openHideDeleteProfile(hiddenStatus: String) {
        rootView?.let { view ->
            val intent = Intent(view.context, HideDeleteProfileActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("HIDDEN", true)
            bundle.putString("DAYS", hiddenStatus)
            intent.putExtras(bundle)
            // FLAG_ACTIVITY_NEW_TASK replaces any flags already on the intent, since flags is
            // assigned rather than combined.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            view.context.attachedActivityOrThrow().startActivity(intent)
        }
    }

    /**
     * True only for a successful CONNECT result when the free-to-free checker allows its layer;
     * setActionResultListener uses this to give that layer priority over the contextual sheet.
     */
    private fun isFree2FreeDraftEligible(
        layer: Free2FreeVisibilityChecker,
        result: Result<CtaActionInfo>,
    ): Boolean =
        result is ResultDataSuccess && result.data.action == CtaAction.CONNECT && (
            layer.canShowFree2Free()
        )

    private fun showCalroNoPremium(event: PremiumAcceptWithCelebration) {
        // The celebration data is put into a static field on CalroNoPremiumActivity;
        // AcceptCallbackAdapter wraps the event's callback for it.
        CalroNoPremiumActivity.celebrationData =
            PrimiumAcceptWithCelebration(
                event.profileId.toPhotoStatus(),
                event.contact.toContactSummary(),
                AcceptCallbackAdapter(event.callback),
            )

        // The plain cast requires the attached context to be an AppCompatActivity; it throws
        // otherwise, including when rootView is null.
        CalroNoAnalytics.logPremiumCalroNo(
            activityContext as AppCompatActivity,
            ShowPremiumCalroNo(
                event.profileId.toPhotoStatus(),
                event.contact.toContactSummary(),
            ),
        )
    }

    /**
     * Animates with createTransition only when shouldReplaceState said so; otherwise the scene is
     * entered immediately without animation.
     */
    private fun applyTransitionScene(canAnimate: Boolean) {
        if (canAnimate) {
            TransitionManager.go(mScene, createTransition())
        } else {
            mScene.enter()
        }
    }

    /**
     * Skipped when detached; otherwise launches payment with the journey's source, a referral
     * model from its interaction source, and the target profile id.
     */
    private fun launchPaymentFlow(profileId: String) {
        val launcher = paymentsFlowLauncher
        val context = rootView?.context
        if (context != null) {
            launcher.launch(
                context,
                prinoVan.source,
                PaymentUtils.getPaymentReferralModel(prinoVan.toInteractionSource()),
                profileId,
            )
        }
    }

    /**
     * Requires rootView to be set; showScene checks that before calling here, and the binding's
     * root becomes the scene content placed inside it.
     */
    private fun createTransitionScene(binding: ViewDataBinding): Scene {
        val rootView = this.rootView!!
        val root = binding.root
        return Scene(rootView, root)
    }

    /**
     * Unwraps the Content state and hands its CtaViewState to the subclass's renderState.
     */
    private suspend fun render(state: CallToActionContract.State.Content) {
        getLogTag()
        "render: $state"
        renderState(state.ctaViewState)
    }

    /**
     * send is a suspending call that can wait for channel capacity, so it runs in its own
     * coroutine on the lifecycle scope and callers return immediately.
     */
    private fun sendParentAction(action: ProfileUiState) {
        lifecycleOwner.lifecycleScope.launch {
            parentActionSendChannel.send(action)
        }
    }

    /**
     * Returns null whenever the latest state is not Content, for example before the first content
     * arrives.
     */
    fun getLatestCtaViewState(): CtaViewState? {
        val value = ctaStateFlow.value
        if (value is CallToActionContract.State.Content) {
            return value.ctaViewState
        }
        return null
    }

    /**
     * A short snackbar anchored on the CTA root; ignored when detached.
     */
    fun showSnackbar(text: String) {
        rootView?.let {
            Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Called from the finally block of the show calls; overrides must call super so
     * onDetachCleanup runs and the view model's onCleared is invoked.
     */
    @CallSuper
    protected open fun onDestroyCta() {
        onDetachCleanup()
        callToActionViewModel.onCleared()
    }

    /**
     * Hook for subclass cleanup; runs before the view model is cleared.
     */
    open fun onDetachCleanup() {}

    /**
     * ChangeBounds and Fade run together; view_background is excluded from the fade so it does not
     * flicker while bounds change.
     */
    open fun createTransition(): TransitionSet {
        val set = TransitionSet().addTransition(ChangeBounds())
        val transition: Transition = Fade()
        transition.excludeTarget(R.id.view_background, true)
        return set.addTransition(transition).setOrdering(TransitionSet.ORDERING_TOGETHER)
    }

    /**
     * Suspends until the caller's scope is cancelled. rootView, profileId and prinoVan are set
     * before Start is sent, so the first state or event can read them. In finally, rootView and
     * currentState are cleared, so hasScene() turns false and showScene becomes a no-op; only then
     * does onDestroyCta run.
     */
    override suspend fun showCta(rootView: ViewGroup, profileId: String, prinoVan: EventJourney) {
        coroutineScope {
            this@ConnectCtaController.rootView = rootView
            this@ConnectCtaController.profileId = profileId
            this@ConnectCtaController.prinoVan = prinoVan
            try {
                // Start carries the profile id, a MetaKey built from the id and journey, and the
                // journey's profile type, falling back to matches when the journey has none.
                callToActionViewModel.add(
                    CallToActionContract.Action.Start(
                        profileId,
                        MetaKey(profileId, prinoVan),
                        prinoVan.profileType ?: ProfileTypeConstants.matches,
                    ),
                )

                // Non-Content states are skipped, so loading or error states leave the current
                // scene in place.
                launch {
                    ctaStateFlow.collect { state ->
                        if (state is CallToActionContract.State.Content) render(state)
                    }
                }
                // Events are handled one after another in this single coroutine, so a handleEvent
                // branch that suspends delays the next event.
                launch { callToActionViewModel.events.collect { handleEvent(it) } }
                // Runs with this child scope as receiver, so any work a subclass launches there is
                // cancelled together with the session.
                launch { onScopeStarted() }

                // Keeps the scope open until the caller cancels it; the cleanup in finally runs
                // only then.
                awaitCancellation()
            } finally {
                getLogTag()
                "attachedToView coroutine named ${coroutineContext[CoroutineName]} cancelled for $profileId"
                this@ConnectCtaController.rootView = null
                currentState = null
                onDestroyCta()
            }
        }
    }

    /**
     * Same session lifecycle as showCta, but sends StartForProfile with a caller-provided profile
     * flow, and the fields are assigned inside try so the finally cleanup also covers a failure
     * during setup.
     */
    override suspend fun showCtaFromFlow(
        rootView: ViewGroup,
        profileId: String,
        profileFlow: Flow<Profile2>,
        prinoVan: EventJourney,
    ) {
        coroutineScope {
            try {
                this@ConnectCtaController.rootView = rootView
                this@ConnectCtaController.profileId = profileId
                this@ConnectCtaController.prinoVan = prinoVan
                callToActionViewModel.add(
                    CallToActionContract.Action.StartForProfile(
                        profileId,
                        profileFlow,
                        MetaKey(profileId, prinoVan),
                        prinoVan.profileType ?: ProfileTypeConstants.matches,
                    ),
                )

                launch {
                    ctaStateFlow.collect { state ->
                        if (state is CallToActionContract.State.Content) render(state)
                    }
                }
                launch { callToActionViewModel.events.collect { handleEvent(it) } }
                launch { onScopeStarted() }

                awaitCancellation()
            } finally {
                getLogTag()
                "attachedToView coroutine named ${coroutineContext[CoroutineName]} cancelled for $profileId"
                this@ConnectCtaController.rootView = null
                currentState = null
                onDestroyCta()
            }
        }
    }

    /**
     * Convenience overload that never forces a rebuild.
     */
    protected fun <T : CtaViewState> T.showScene(sceneFinder: BindingFactory<T>) {
        showScene(sceneFinder, false)
    }

    /**
     * Rebuilds only when attached and either override is true or the state differs from
     * currentState. For example, a repeated equal state for the same profile is ignored unless
     * override is true, in which case the scene is rebuilt and, since shouldReplaceState is false
     * for equal states, entered without animation.
     */
    protected fun <T : CtaViewState> T.showScene(sceneFinder: BindingFactory<T>, override: Boolean) {
        val rootView = this@ConnectCtaController.rootView
        if (rootView != null && (override || !isSameState(currentState))) {
            // Recorded before the scene is built, so showAlneLixLimit sees the factory of the
            // scene now being shown.
            this@ConnectCtaController.sceneFinder = sceneFinder
            val context = rootView.context
            mScene = createTransitionScene(sceneFinder.createScene(context, this, rootView))
            // shouldReplaceState runs before currentState is updated, so it compares against the
            // previous state.
            applyTransitionScene(shouldReplaceState(this))
            currentState = this
        }
    }

    /**
     * True while a scene is shown; turns false when the show scope ends and clears currentState.
     */
    fun hasScene() = currentState != null

    /**
     * Compares the gender stored in preferences with MALE.
     */
    protected fun isMaleUser(): Boolean = prefs.getGender() == GenderEnum.MALE

    protected open fun CoroutineScope.onScopeStarted() {}

    /**
     * Shows the sheet on the main dispatcher, so callers may invoke it from any thread.
     */
    fun launchMiniProfile(miniProfileData: MiniProfileData) {
        lifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.main) {
            createMiniProfileSheet(miniProfileData).show()
        }
    }

    /**
     * Forwards an action to the view model without any local handling.
     */
    fun addAction(action: CallToActionContract.Action) {
        callToActionViewModel.add(action)
    }

    /**
     * Re-delivers the latest Content view state to handleCustomState; does nothing if the state is
     * not Content. profileId must already be set by a show call.
     */
    fun replayCtaState() {
        val ctaState = getLatestCtaViewState()
        getLogTag()
        "replaying ctaState $ctaState for $profileId"
        if (ctaState != null) {
            handleCustomState(ctaState)
        }
    }

    /**
     * Maps each action emitted by the view model to its CtaAction and hands it to the collector;
     * suspends for as long as the collection lasts.
     */
    suspend fun collectCtaActions(collector: FlowCollector<CtaAction>) {
        callToActionViewModel.actions.map { it.action }.collect(collector)
    }

    /**
     * For every action result, the contextual connect-sent sheet is shown first when allowed, then
     * the caller's action runs regardless. For example, a successful CONNECT with the preference
     * allowing the sheet and the free-to-free checker also allowing its layer skips the sheet,
     * unless explicitlyAvoidDraftLayer is true. Suspends for as long as results are collected.
     */
    suspend fun setActionResultListener(
        explicitlyAvoidDraftLayer: Boolean = false,
        action: suspend (Result<CtaActionInfo>) -> Unit,
    ) {
        callToActionViewModel.actionResults.collect { result ->
            if (canShowContextualPermission(result) &&
                (explicitlyAvoidDraftLayer || !isFree2FreeDraftEligible(shouldLauncherFree2FreeLayer, result))
            ) {
                showContextualLayerForProfile(profileId)
            }
            action(result)
        }
    }

    /**
     * Tag supplied by each subclass for its log entries.
     */
    abstract fun getLogTag(): String

    /**
     * Called for every Content state; the subclass picks a BindingFactory for the state and calls
     * showScene.
     */
    abstract fun renderState(ctaViewState: CtaViewState)
}
