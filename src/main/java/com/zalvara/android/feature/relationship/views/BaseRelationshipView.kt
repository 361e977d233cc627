/*
 * Drives a profile's relationship call-to-action area in two directions. States flow from the
 * CtaPresenter's LiveData into onStateChanged; a subclass maps each state to a layout through a
 * SceneFinder, and go or goCached swaps that layout into the attached root as a Scene, animating
 * only between different states of one profile. Events flow the other way: the presenter reports
 * RelationshipEvents to onEvent, which turns each into a dialog, bottom sheet, screen launch,
 * parent callback or presenter call. Several handlers first wait for profile data from a LiveData
 * and detach their observer after the first usable value. Dependencies are injected in the init
 * block, so they are set before any method can run, but prinoVan and the root view must be
 * supplied before events arrive or start is called.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.CallConsultant
import com.zalvara.android.data.models.relationship.CancelNotAllowed
import com.zalvara.android.data.models.relationship.Error
import com.zalvara.android.data.models.relationship.ErrorJalsaLin
import com.zalvara.android.data.models.relationship.ErrorPaywalling
import com.zalvara.android.data.models.relationship.ErrorAlneLixExhaustedFree
import com.zalvara.android.data.models.relationship.ErrorAlneLixExhaustedPremium
import com.zalvara.android.data.models.relationship.IRelationshipEventListener
import com.zalvara.android.data.models.relationship.GalraVoConnect
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.NotifyAlneLixSent
import com.zalvara.android.data.models.relationship.PremiumAccept
import com.zalvara.android.data.models.relationship.PremiumConnect
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.android.data.models.relationship.PremiumRemind
import com.zalvara.android.data.models.relationship.PremiumRemindGatingLayer
import com.zalvara.android.data.models.relationship.PremiumAlneLix
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.models.relationship.ProposePremium
import com.zalvara.android.data.models.relationship.ProposePremiumForRecentlyJoinedProfile
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.ShowToast
import com.zalvara.android.data.models.relationship.Unblock
import com.zalvara.android.data.models.relationship.Unhide
import com.zalvara.android.data.models.relationship.Upgrade
import com.zalvara.android.data.models.relationship.VerifyPhone
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.models.relationship.WriteMessage
import com.zalvara.android.data.models.relationship.WriteMessageNewUI
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.free2free.launchFree2FreeFromActionResponse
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
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.toMiniData
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.feature.view_contact.create
import com.zalvara.android.feature.relationship.connect.ConnectSheetPresenter
import com.zalvara.android.tracking.GalraVoPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status

import app.viewcontact.ViewContactViewModel

import app.profile.state.ActionStateReceiver
import app.profile.state.DefaultState
import app.profile.state.ProfileUiState
import app.profile.state.ShowChatScreenState
import app.profile.state.ShowPremiumPitch

import matches.prompt.PromptDecider
import matches.prompt.FirstTimeRequest
import matches.prompt.Proceed

import java.util.LinkedHashMap

import javax.inject.Inject

import app.di5.InjectorHolder

import app.draft2.Free2FreeVisibilityChecker

import app.actions.CtaPresenter
import app.actions.MemberState
import app.actions.AlneLixCtaState

import app.tracking2.TrackerManager

import app.profile.db.ProfileCache

import app.reminder.ReminderSheetLauncher

import app.di.factory4.showConnectBottomSheet

import app.factory.profile.CalroNoAnalytics

import app.premium2.ReplenishListener

import app.subscription.quota.PremiumExhaustedData

import app.notification.contextual.ContextualLayer

import app.tortenia.show
import app.tortenia.createConnectActionsForTracker

import app.alrotia.AlroTiaDialog

import di.factories.TrackingParams

import mobileverification.MobileNumberVerificationIntentFactory

import payment.launch.PaymentLauncher

import tracking4.GalraVoTracker

import rendatix.AlneLixUseCase

import app.alnelix.ui.showPremiumProposalSheet

import jalsalin.ProfileTracker

import engagement.callToAction.state.Message

import kotlin.reflect.KClass

/**
 * Base for relationship CTA views. It renders each MemberState from the presenter by swapping
 * layouts into one root view through scenes, and routes RelationshipEvents to dialogs, sheets and
 * screens. Call order is initPrinoVan and onAttachView, then start; stop must follow, or the
 * observer stays attached.
 */
abstract class BaseRelationshipView(
    val mContext: Context, //to be used in all the subclasses
    val relationshipViewModel: CtaPresenter,
    val currentUserGender: GenderEnum,
    val parentActionListener: ActionStateReceiver<ProfileUiState>? = null
) : CtaViewManager, IRelationshipEventListener {
    /**
     * Open so a subclass can replace the default tag with its own.
     */
    open val TAG: String = "RVM"

    /**
     * Stores each state before handing it to the subclass, so replay can later resend the latest
     * one. The same instance is passed to observeForever in start and to removeObserver in stop; a
     * fresh lambda in either place would leave the observer attached.
     */
    val stateObserver = Observer<MemberState> { newState ->
        lastReceivedCTAViewState = newState
        onStateChanged(newState)
    }

    /**
     * Latest state from the presenter, whether or not the subclass built a scene for it. It
     * differs from lastViewState, which only changes when go or goCached runs.
     */
    var lastReceivedCTAViewState: MemberState? = null

    /**
     * Source of per-profile LiveData for the chat, consultant, view-contact and contextual-layer
     * handlers, each of which waits for a non-null Profile before acting.
     */
    @Inject
    lateinit var profileDao: ProfileCache
    /**
     * Must be set through initPrinoVan before any event is handled or paymentReferralModel is
     * read. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var prinoVan: TrackingParams
    /**
     * One shared slot for the one-shot observer on the presenter's profile LiveData. The premium
     * pitch, JalsaLin and recently-joined handlers each reassign it, and each observer removes
     * itself by reading this field back.
     */
    private lateinit var premiumDialogDataObserver: Observer<Profile>
    private var observerForProfileName: Observer<String>? = null

    @Inject
    lateinit var premiumConnectViewManager: ConnectSheetPresenter

    @Inject
    lateinit var premiumiseReminderLauncher: ReminderSheetLauncher

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    /**
     * Computed on every read from prinoVan with no extra referral values, so it always reflects
     * the most recent initPrinoVan call.
     */
    open val paymentReferralModel: PaymentReferralModel
        get() = PaymentUtils.getPaymentReferralModel(prinoVan)

    /**
     * Replaced on every go or goCached call; changeScene only ever enters the newest scene.
     */
    private lateinit var mScene: Scene
    /**
     * Scene root supplied by onAttachView. Every scene and the Snackbar are built against it, and
     * start refuses to subscribe until it is set.
     */
    private lateinit var _swappableView: ViewGroup

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    /**
     * Last state that was actually turned into a scene. shouldAnimate compares against it, and
     * isLastStateInitialized reports whether any scene has been shown yet.
     */
    var lastViewState: MemberState? = null

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking

    @Inject
    lateinit var galraVoTracker: GalraVoTracker

    @Inject
    lateinit var numberVerificationIntentHandler: MobileNumberVerificationIntentFactory

    /**
     * Injected choice of pitch dialog; only PREMIUM_PITCH_NEW_1 and PREMIUM_PITCH_NEW_2 lead to a
     * dialog in getProfileAndStartPremiumPitch.
     */
    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    /**
     * Consulted with FirstTimeRequest before the phone-verify gamification screen; any answer
     * other than Proceed suppresses the screen.
     */
    @Inject
    lateinit var allowGalraVo: PromptDecider

    /**
     * Built fresh on each read, so every animated scene change gets its own TransitionSet. Bounds
     * changes and fades run together, and view_background is excluded from the fade so it keeps
     * showing while the layout changes.
     */
    open val transitionForScene: TransitionSet
        get() = TransitionSet().addTransition(ChangeBounds())
            .addTransition(Fade().excludeTarget(R.id.view_background, true))
            .setOrdering(TransitionSet.ORDERING_TOGETHER)


    @Inject
    lateinit var jalsaLinUpgradeLayerLauncher: ProfileTracker

    @Inject
    lateinit var tracker: TrackerManager

    @Inject
    lateinit var shouldLauncherFree2FreeLayer: Free2FreeVisibilityChecker

    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker

    @Inject
    lateinit var contextualLayerLauncher: ContextualLayer

    @Inject
    lateinit var premiumizeReminder: ExperimentBucket

    @Inject
    lateinit var viewContactViewModel: ViewContactViewModel

    /**
     * Injection runs before setEventListener registers this view, so injected fields are ready
     * when the presenter first calls onEvent. Handlers that read prinoVan still need initPrinoVan
     * to have run.
     */
    init {
        InjectorHolder.injector.inject(this)
        relationshipViewModel.setEventListener(this@BaseRelationshipView)
    }

    /**
     * @return true if the contextual layer launch attempt was successfully performed
     */
    private fun attemptToLaunchContextualLayer(it: Resource<ActionResponse>): Boolean {

        // Only a successful response whose data is a CONNECT action qualifies, and only while
        // preferences still allow the new notification-permission layer. Every other case returns
        // false with no side effects.
        if (it.status == Status.SUCCESS) {
            val data = it.data
            if (data != null && data.actions == ACTIONS.CONNECT &&
                prefs.canShowNewContextualLayerNotificationPermission()
            ) {
                // The sheet itself appears later, once profileDao yields the profile, so true
                // means the load was started rather than that the sheet is visible.
                triggerContextualLayer(profileId = it.data!!.profileId)
                return true
            }
        }

        return false
    }

    /**
     * An animated change goes through TransitionManager with a new transition set; otherwise the
     * scene is entered directly with no transition.
     */
    private fun changeScene(canAnimate: Boolean) {
        if (canAnimate)
            TransitionManager.go(mScene, transitionForScene)
        else mScene.enter()
    }

    /**
     * Pairs the binding's root with the shared scene root; entering the scene replaces whatever
     * the root currently shows.
     */
    private fun createScene(layout: ViewDataBinding): Scene {
        return Scene(_swappableView, layout.root)
    }

    /**
     * Wraps the event's preset message in a dialog whose confirm hands the edited Message back to
     * the event's callback as an accept. The remind version below differs only in calling
     * remindConfirmed.
     */
    private fun getPremiumMessageDialogForAccept(relationshipEvent: PremiumAccept): PremiumMessageDialog {
        val messageDialog = PremiumMessageDialog()

        messageDialog.setMessage(relationshipEvent.message)
        messageDialog.setMessageConfirmListener(object : PremiumMessageDialog.MessageConfirmListener {
            override fun onMessageConfirmed(message: Message) {
                relationshipEvent.callback.acceptConfirmed(message)
            }

        })

        return messageDialog
    }

    private fun getPremiumMessageDialogForRemind(relationshipEvent: PremiumRemind): PremiumMessageDialog {
        val messageDialog = PremiumMessageDialog()

        messageDialog.setMessage(relationshipEvent.message)
        messageDialog.setMessageConfirmListener(object : PremiumMessageDialog.MessageConfirmListener {
            override fun onMessageConfirmed(message: Message) {
                relationshipEvent.callback.remindConfirmed(message)
            }

        })

        return messageDialog
    }

    private fun getProfileAndStartPremiumPitch(
        activity: AppCompatActivity,
        premiumPitchType: PremiumPitchType,
        premiumIntent: String
    ) {
        // Captured once here; the referral model is built from it immediately, while the tracking
        // lambda reads prinoVan again when it runs.
        val vParams = prinoVan
        // The presenter's profile, taken once, so that each observer leaves the LiveData it observes.
        val profileDetail = relationshipViewModel.getProfileDetail()

        // Two extra referral values are passed as varargs in this order: the one derived from the
        // intent, then the fixed "viewplan".
        val ss = arrayOf(PaymentUtils.getPaymentReferralValues(premiumIntent), "viewplan")
        val referral = PaymentUtils.getPaymentReferralModel(
            vParams,
            *ss
        )
        // Tracks the pitch per profile id when the profile arrives, not when the pitch is
        // requested.
        val logWhatsappCTAView: (String) -> Unit = { profile_id: String ->
            whatsappCtaExperimentTracking.track(
                premiumIntent,
                prinoVan.eventLocation,
                profile_id
            )
        }


        when (premiumPitchType) {
            PremiumPitchType.PREMIUM_PITCH_NEW_1 -> {
                // Runs on the first profile emission: tracks, adds the dialog through a
                // transaction, then detaches so later profile updates do not open it again.
                // profile.id is asserted non-null here.
                premiumDialogDataObserver = Observer<Profile> { profile ->
                    logWhatsappCTAView(profile.id!!)

                    val dialog = NewPremiumPitch.newInstance(
                        referral,
                        profile.basic.displayName,
                        profile.basic.gender,
                        premiumIntent,
                        profile.photoDetails.displayPicture?.mediumImage,
                        profile.account.memberlogin
                    )

                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.add(dialog, "premium_pitch_dialog_2")
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state; in that case the add can be lost when the activity is
                    // restored.
                    transaction.commitAllowingStateLoss()
                    profileDetail.removeObserver(premiumDialogDataObserver)
                }
            }

            // Same flow as the branch above with the second pitch dialog and its own fragment tag.
            PremiumPitchType.PREMIUM_PITCH_NEW_2 -> {
                premiumDialogDataObserver = Observer<Profile> { profile ->
                    logWhatsappCTAView(profile.id!!)

                    val dialog = NewPremiumPitch2.newInstance(
                        referral,
                        profile.basic.displayName,
                        profile.basic.gender,
                        premiumIntent,
                        profile.photoDetails.displayPicture?.mediumImage,
                        profile.account.memberlogin
                    )

                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.add(dialog, "premium_pitch_dialog_3")
                    transaction.commitAllowingStateLoss()
                    profileDetail.removeObserver(premiumDialogDataObserver)
                }
            }


            else -> {}
        }

        // observeForever has no lifecycle owner, so the observer stays registered until the first
        // emission removes it.
        profileDetail.observeForever(premiumDialogDataObserver)

    }

    /**
     * On the first non-null profile, pitches premium with the write-message intent when messaging
     * is hidden for that profile, and otherwise asks the parent to open chat. Null emissions are
     * ignored and keep the observer attached.
     */
    private fun getProfileToRedirectToChat(profileId: String) {
        val profileLiveData =
            profileDao.observeProfileLiveData(profileId)
        val profileUpdateObserver: Observer<Profile?> = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    val profileMini = profile.toMiniData()
                    if (profileMini.isHideMessage) {
                        showPremiumPitch(
                            premiumPitchType,
                            PremiumIntent.app_premiumcta_writemessage.toString()
                        )
                    } else {
                        openPrivateChatScreen(profileMini)
                    }

                    profileLiveData.removeObserver(this)
                }
            }
        }

        // Tied to the activity lifecycle, so the observer is also dropped if the activity is
        // destroyed before a profile arrives. mContext must be an AppCompatActivity or the cast
        // throws.
        profileLiveData.observe(mContext as AppCompatActivity, profileUpdateObserver)
    }

    private fun openPhoneActivity(context: Context) {
        // The launch uses a safe cast, so a context that is not an AppCompatActivity skips it
        // without error. The result is delivered to the activity's onActivityResult, not to this
        // class.
        val verifyPhoneIntent : Intent = numberVerificationIntentHandler.createIntent()
        verifyPhoneIntent.putExtra("number_verification_reg_type", 1006)
        (context as? AppCompatActivity)?.startActivityForResult(verifyPhoneIntent, 257)
    }

    /**
     * HIDDEN is always true here and DAYS carries the event's hidden_status string unchanged.
     * FLAG_ACTIVITY_NEW_TASK lets the launch succeed even when mContext is not an activity.
     */
    private fun redirectToHideDeleteActivity(hidden_status: String) {
        val intent = Intent(mContext, HideDeleteProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("HIDDEN", true)
        bundle.putString("DAYS", hidden_status)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * Stores the event on CalroNoPremiumActivity for it to read, then hands the event's input and
     * meta data to the analytics helper with the activity.
     */
    private fun redirectToCalroNoPremium(relationshipEvent: PrimiumAcceptWithCelebration) {
        // The event goes through this shared field rather than the intent. It is set first, so it
        // is in place before logPremiumCalroNo runs.
        CalroNoPremiumActivity.celebrationEvent = relationshipEvent
        CalroNoAnalytics
            .logPremiumCalroNo(
                mContext as AppCompatActivity,
                ShowPremiumCalroNo(relationshipEvent.input, relationshipEvent.metaData)
            )
    }

    /**
     * Builds a referral model with no extra values, the same one paymentReferralModel returns, and
     * passes it with prinoVan's payment source and the profile id.
     */
    private fun redirectToUpgradeScreen(profileId: String) {
        paymentsFlowLauncher.launchPayment(
            mContext,
            prinoVan.paymentSource,
            PaymentUtils.getPaymentReferralModel(prinoVan),
            profileId
        )
    }

    /**
     * Animates only within one profile and only when the state actually changed. Example: moving
     * from state X to a different state Y, both for profile "A", animates; switching to a state
     * for profile "B", or receiving a state equal to the last one, enters the scene without
     * transition. Before the first scene lastViewState is null, so the left side of the comparison
     * is null.
     */
    private fun shouldAnimate(newState: MemberState): Boolean {
        return lastViewState?.profileId == newState.profileId && lastViewState != newState
    }

    /**
     * Waits for the first non-null profile, converts it to mini data, starts the consultant
     * dialog's detail load, then detaches.
     */
    private fun showCallConsultantDialog(profileId: String) {
        val profileLiveData =
            profileDao.observeProfileLiveData(profileId)
        val profileUpdateObserver: Observer<Profile?> = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    val profileMini = profile.toMiniData()
                    getVipConsultantDialog(profileMini).loadConsultantDetails()

                    profileLiveData.removeObserver(this)
                }
            }
        }

        profileLiveData.observe(mContext as AppCompatActivity, profileUpdateObserver)
    }

    /**
     * Each call builds a new AlroTiaDialog for the given profile; nothing is cached.
     */
    fun getVipConsultantDialog(miniProfileData: MiniProfileData): AlroTiaDialog {
        return AlroTiaDialog(mContext, miniProfileData)
    }

    /**
     * A missing picture or first name becomes an empty string rather than stopping the launch.
     */
    private fun showJalsaLin() {
        val profileDetail = relationshipViewModel.getProfileDetail()
        premiumDialogDataObserver = Observer<Profile> { profile ->
            jalsaLinUpgradeLayerLauncher.launch(
                profile.photoDetails.displayPicture?.smallImage ?: "",
                profile.basic.firstName ?: "",
                (mContext as AppCompatActivity).supportFragmentManager
            )
            profileDetail.removeObserver(premiumDialogDataObserver)
        }

        profileDetail.observeForever(premiumDialogDataObserver)
    }

    /**
     * Origin tells the screen whether this is the first connect from a profile or any other
     * connect.
     */
    private fun showPhoneVerifyGamification(initialConnect: Boolean) {
        if (allowGalraVo.decide(FirstTimeRequest) != Proceed)
            return
        PhoneVerifyGamificationFragment.show(
            (mContext as AppCompatActivity).supportFragmentManager,
            if (initialConnect) Origin.INITIAL_CONNECT_AT_PROFILE else Origin.DEFAULT_CONNECT,
            prinoVan.eventSource
        )
    }

    /**
     * The parent gets first refusal: if one exists and returns true from onActionStateReceived,
     * the pitch is treated as handled there. Otherwise the dialog is shown locally, and any
     * exception, including a failed cast of mContext, is recorded in Crashlytics instead of
     * crashing.
     */
    private fun showPremiumPitch(premiumPitchType: PremiumPitchType, premiumIntent: String) {
        if ((parentActionListener == null) || !parentActionListener.onActionStateReceived(
                ShowPremiumPitch(
                    premiumPitchType,
                    premiumIntent
                )
            )
        ) {
            try {
                getProfileAndStartPremiumPitch(
                    mContext as AppCompatActivity, premiumPitchType,
                    premiumIntent
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Same one-shot pattern as the pitch: on the first profile it shows the proposal with the
     * small photo, the gender parsed from the basic data and tracker-backed connect actions for
     * the event's profile id.
     */
    private fun showPremiumPropositionForRecentlyJoinedProfile(proposePremium: ProposePremiumForRecentlyJoinedProfile) {
        val profileDetail = relationshipViewModel.getProfileDetail()

        premiumDialogDataObserver = Observer<Profile> { profile ->
            show(
                mContext,
                profile.photoDetails.displayPicture?.smallImage,
                GenderEnum.getEnum(profile.basic.gender),
                mContext.createConnectActionsForTracker(
                    proposePremium.profileId,
                    tracker,
                    snowPlowBatchTracker,
                    prinoVan,
                    paymentsFlowLauncher
                )
            )
            profileDetail.removeObserver(premiumDialogDataObserver)

        }
        profileDetail.observeForever(premiumDialogDataObserver)
    }

    /**
     * Hands the exhausted-quota data straight to the proposal sheet, so no profile load is needed.
     */
    private fun showAlneLixPremiumProposalLayer(relationshipEvent: ErrorAlneLixExhaustedFree) {
        mContext.showPremiumProposalSheet(
            relationshipEvent.freeExhaustedData,
            prinoVan,
        )
    }

    /**
     * The contact type is mapped across enums by name through valueOf, which throws if the name
     * has no match in ViewContactType.
     */
    private fun showViewContactDialog(relationshipEvent: ViewContactDetail) {
        ViewContactDialogFragment2.newInstance(
            relationshipEvent.profileId,
            MetaKey(prinoVan, profileId = relationshipEvent.profileId),
            relationshipEvent.isExclusiveUser,
            relationshipEvent.isCurrentPremiumUser,
            null, "NOT_CONTACTED", "", ViewContactType.valueOf(relationshipEvent.viewContactType.name)
        ).apply {
            // autoConnect runs only when the contact was viewed.
            setOnContactViewedListener {
                if (it)
                    relationshipViewModel.autoConnect()
            }
            // Confirms the request to the user through the Snackbar anchored on the scene root.
            setOnVerificationRequestSentListener {
                showSnackBar("Verification Request Sent")
            }
        }.show(
            (mContext as AppCompatActivity).supportFragmentManager,
            "View Contact"
        )
    }

    /**
     * Builds the view-contact fragment through the create extension from the event and the loaded
     * profile, shows it once, then detaches.
     */
    private fun startViewContactWizard2(b: ViewContactDetail) {
        val profileLiveData =
            profileDao.observeProfileLiveData(b.profileId)
        val profileUpdateObserver: Observer<Profile?> = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {

                    val fragment =
                        this@BaseRelationshipView.create(b, profile)
                    fragment.show(
                        (mContext as AppCompatActivity).supportFragmentManager,
                        "View Contact New"
                    )
                    profileLiveData.removeObserver(this)
                }
            }
        }

        profileLiveData.observe(mContext as AppCompatActivity, profileUpdateObserver)
    }

    /**
     * Sets the parameters here and in the presenter so both sides track with the same values; call
     * it before start and before any event.
     */
    fun initPrinoVan(prinoVan: TrackingParams) {
        this.prinoVan = prinoVan
        relationshipViewModel.setPrinoVan(prinoVan)
    }

    /**
     * Called anew by both start and stop; the observer is removed only if getCtaState returns the
     * same LiveData both times.
     */
    private fun subscription(): LiveData<MemberState> {
        return relationshipViewModel.getCtaState()
    }


    /**
     * Builds the extras the chat screen needs. The image path key is added only when present,
     * source is stored as the ordinal of PROFILE_DATA, and LinkedHashMap keeps insertion order.
     * With no parent listener nothing happens.
     */
    fun openPrivateChatScreen(miniProfileData: MiniProfileData) {
        val map = LinkedHashMap<String, Any>()
        map["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
        map["memberlogin"] = miniProfileData.memberlogin
        miniProfileData.image_path?.also {
            map["ImagePathForChat"] = it
        }
        map["LastOnlineStatus"] = miniProfileData.lastonlinestatus
        map["ImageStatusForChat"] = miniProfileData.photograph_status
        map["ChatStatus"] = miniProfileData.chat_status
        map["display_name"] = miniProfileData.display_name

        parentActionListener?.onActionStateReceived(ShowChatScreenState(map))
    }

    /**
     * Must run before start, which throws otherwise, and before any scene or Snackbar is shown.
     */
    override fun onAttachView(rootView: ViewGroup) {
        _swappableView = rootView
    }

    /**
     * Checks run in sequence and most matching branches return at once. CancelNotAllowed and
     * Unblock are compared by equality as single objects, the rest by type.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {

        if (relationshipEvent == CancelNotAllowed) {
            DialogUtils.createSimpleInfoDialog(
                mContext, "",
                "You cannot cancel your request currently.", "OK"
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
            return
        }
        if (relationshipEvent is ViewContactDetail) {
            startViewContactWizard2(relationshipEvent)
            return
        }
        if (relationshipEvent is WriteMessage) {
            getProfileToRedirectToChat(relationshipEvent.profileId)
            return
        }
        if (relationshipEvent is ProposePremium) {
            showPremiumPitch(
                premiumPitchType,
                relationshipEvent.premiumIntent.toString()
            )
            return
        }
        if (relationshipEvent is Upgrade) {
            redirectToUpgradeScreen(relationshipEvent.profileId)
            return
        }
        if (relationshipEvent is GalraVoConnect) {
            showPhoneVerifyGamification(relationshipEvent.initialConnect)
            return
        }
        if (relationshipEvent is VerifyPhone) {
            galraVoTracker.trackPhoneVerifyCta(
                GalraVoPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_default,
                prinoVan.eventSource
            )
            openPhoneActivity(mContext)
            return
        }
        // Unblock needs no UI here; the presenter performs the action named "unblock".
        if (relationshipEvent == Unblock) {

            relationshipViewModel.onActionOnly("unblock")

            return
        }
        if (relationshipEvent is Unhide) {
            redirectToHideDeleteActivity(relationshipEvent.hidden_status)
            return
        }
        if (relationshipEvent is CallConsultant) {
            showCallConsultantDialog(relationshipEvent.profileId)
            return
        }

        // Both event kinds share one bottom sheet driven by the connect sheet presenter.
        if ((relationshipEvent is PremiumConnect) || (relationshipEvent is PremiumAlneLix)) {
            showConnectBottomSheet(relationshipEvent, premiumConnectViewManager)
            return
        }

        // The accept and remind dialogs are both added under the tag "Premium Connect".
        if (relationshipEvent is PremiumAccept) {
            val premiumMessageDialog =
                getPremiumMessageDialogForAccept(relationshipEvent)

            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(premiumMessageDialog, "Premium Connect").commitAllowingStateLoss()
            return
        }
        if (relationshipEvent is PremiumRemind) {
            val premiumMessageDialog =
                getPremiumMessageDialogForRemind(relationshipEvent)
            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(premiumMessageDialog, "Premium Connect").commitAllowingStateLoss()
            return
        }
        // Shown in a plain dialog with one OK button, and a failure to show it is only recorded.
        // There is no return, so the checks below are still evaluated for this event.
        if (relationshipEvent is Error) {
            try {
                AlertDialog.Builder(mContext)
                    .setTitle(relationshipEvent.header)
                    .setMessage(relationshipEvent.message)
                    .setNegativeButton("OK", null).show()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        if (relationshipEvent is PrimiumAcceptWithCelebration) {
            redirectToCalroNoPremium(relationshipEvent)
            return
        }

        // No return follows, so the later type checks still run for this event.
        if (relationshipEvent is ProposePremiumForRecentlyJoinedProfile) {
            showPremiumPropositionForRecentlyJoinedProfile(relationshipEvent)
        }

        // Premium users get the replenish animation on the current scene rather than a sheet.
        if (relationshipEvent is ErrorAlneLixExhaustedPremium) {
            notifyAlneLixExhaustedForPremium(relationshipEvent.premiumExhaustedData)
            return
        }
        if (relationshipEvent is ErrorAlneLixExhaustedFree) {
            showAlneLixPremiumProposalLayer(relationshipEvent)
            return
        }

        if (relationshipEvent is NotifyAlneLixSent) {
            //send default state to the parent
            parentActionListener?.onActionStateReceived(DefaultState)
        }

        // The paywall gets the event's timer count and a referral model with "viewplan" as its
        // extra value, then is added with its class name as tag.
        if (relationshipEvent is ErrorPaywalling) {
            val paywallingBottomSheet = PaywallingBottomSheet()
            paywallingBottomSheet.setTimerCount(relationshipEvent.timerCount)
            paywallingBottomSheet.setPaymentReferralModel(
                PaymentUtils.getPaymentReferralModel(
                    prinoVan,
                    "viewplan"
                )
            )

            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(paywallingBottomSheet, PaywallingBottomSheet::class.java.simpleName).commitAllowingStateLoss()
            return
        }

        if (relationshipEvent is ErrorJalsaLin) {
            showJalsaLin()
            return
        }

        // The confirmed message goes back through the callback as a remind, closing the dialog
        // needs no action, and the fragment is added with an empty tag.
        if (relationshipEvent is WriteMessageNewUI) {
            val writeAMessageDialog =
                WriteAMessageDialogV2.newInstance(
                    relationshipEvent.message,
                    object : WriteAMessageDialogV2.MessageListener {
                        override fun onMessageConfirmed(message: Message) {
                            relationshipEvent.callback.remindConfirmed(message)
                        }

                        override fun onCloseDialog() {

                        }

                    }
                )
            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(writeAMessageDialog, "").commitAllowingStateLoss()
            return
        }

        // Shown with a fixed colour resource and the fixed value 300 passed to the toast helper.
        if (relationshipEvent is ShowToast) {
            ViewUtils.showCustomToast(
                mContext,
                relationshipEvent.message, R.color.grey_18, 300
            )
        }

        // The reminder sheet only needs to know whether CONTACTED_TODAY is among the blocked
        // reasons; a null list counts as false.
        if (relationshipEvent is PremiumRemindGatingLayer) {

            val containsContactedToday =
                relationshipEvent.reminder.blockedReasons?.contains("CONTACTED_TODAY") ?: false
            premiumiseReminderLauncher.show(
                (mContext as AppCompatActivity).supportFragmentManager,
                prinoVan,
                containsContactedToday
            )
        }
    }

    /**
     * Acts only when lastSceneFinder is set and also implements ReplenishListener; otherwise
     * nothing happens. The finder plays the replenish animation with the daily limit, time left
     * and animation flag from the exhausted data, and its completion block tracks the blocked
     * click and, when the exhausted animation is allowed, refreshes the use case's state.
     */
    internal fun notifyAlneLixExhaustedForPremium(premiumExhaustedData: PremiumExhaustedData) {
        premiumExhaustedData.apply {
            lastSceneFinder?.also {
                if (it is ReplenishListener) {
                    it.showReplenishAnimation(
                        premiumDailyLimit,
                        replenishTimeLeft,
                        canShowExhaustedAnimation
                    ) {
                        alneLixTracking.trackEvent(AlneLixTracking.Events.SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED)
                        if (canShowExhaustedAnimation) {
                            alneLixUseCase.refreshState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called for every state the presenter emits, after it has been stored; a subclass renders a
     * state by calling go or goCached with a SceneFinder.
     */
    abstract fun onStateChanged(ctaViewState: MemberState)

    /**
     * Resends the last received state to setState, not to onStateChanged, and does nothing before
     * the first state arrives.
     */
    fun replay() {
        lastReceivedCTAViewState?.let(
            ::setState
        )
    }

    //to be implemented in subclass if required
    open fun setState(ctaViewState: MemberState) {}

    /**
     * Created by the use case on every read; nothing is cached here.
     */
    internal val alneLixCtaState: AlneLixCtaState
        get() {
            return alneLixUseCase.createState()
        }

    /**
     * Finder that built the current scene, set by go and goCached before the scene is built.
     */
    var lastSceneFinder: SceneFinder<*>? = null


    /**
     * Order matters: the finder builds the binding for this state, the scene is replaced,
     * animation is decided against the previous lastViewState, and only then is lastViewState
     * updated. Updating it first would make shouldAnimate compare the state with itself and never
     * animate.
     */
    protected fun <T : MemberState> T.go(sceneFinder: SceneFinder<T>) {
        lastSceneFinder = sceneFinder
        val newScene = sceneFinder.find(
            mContext, this, _swappableView
        )
        mScene = createScene(newScene)
        changeScene(shouldAnimate(this))
        lastViewState = this
    }

    /**
     * find must return a binding for the state; getSceneKey and findCached default to null, so
     * goCached falls back to find unless a finder overrides findCached.
     */
    interface SceneFinder<T : MemberState> {
        fun getSceneKey(viewState: T): String? {
            return null
        }

        fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding

        fun findCached(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding? {
            return null
        }
    }

    /**
     * Adds the transitions in array order; the set's ordering is left at the TransitionSet
     * default.
     */
    protected fun <T : Transition> Array<T>.toTransitionSet(): TransitionSet {
        val transitionSet = TransitionSet()

        forEach {
            transitionSet.addTransition(it)
        }

        return transitionSet
    }

    /**
     * Wraps a single transition so it can be used wherever a TransitionSet is expected.
     */
    protected fun <T : Transition> T.toTransitionSet(): TransitionSet {
        val transitionSet = TransitionSet()

        transitionSet.addTransition(this)

        return transitionSet
    }


    /**
     * Filled by goCached with the finder last used for each state class; a later state of the same
     * class overwrites the entry.
     */
    val cachedScenes: MutableMap<KClass<*>, SceneFinder<*>> =
        mutableMapOf()


    /**
     * The cast to SceneFinder<T> is unchecked, so a finder written for another state type fails
     * only when it touches the state. A null from findCached falls back to a full find, after
     * which the same swap and animation order as go applies.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : MemberState> T.goCached(sceneFinder: SceneFinder<*>) {
        lastSceneFinder = sceneFinder
        var newScene =
            (sceneFinder as SceneFinder<T>).findCached(mContext, this, _swappableView)

        if (newScene == null)
            newScene = sceneFinder.find(mContext, this, _swappableView)

        mScene = createScene(newScene)
        changeScene(shouldAnimate(this))


        cachedScenes[this::class] = sceneFinder

        lastViewState = this
    }

    /**
     * Fails fast without a root view, since go would otherwise read an uninitialised lateinit.
     * observeForever delivers the current value at once if the LiveData holds one, so
     * onStateChanged may run inside this call.
     */
    open fun start() {
        if (!::_swappableView.isInitialized)
            throw java.lang.Exception("Swappable View Not Specified")
        subscription().observeForever(stateObserver)
    }

    /**
     * Stops subclass animation before detaching, so nothing keeps running against a view that no
     * longer receives states.
     */
    open fun stop() {
        stopAnimation()
        subscription().removeObserver(stateObserver)
    }

    open fun stopAnimation() {}

    /**
     * Passed straight to the presenter, which decides which confirmations to skip.
     */
    fun skipConfirmation(skip: Boolean) {
        relationshipViewModel.setSkipConfirmations(skip)
    }

    fun setActionDispatchListener(actionDispatch: (ACTIONS, String) -> Unit) {
        relationshipViewModel.setActionDispatchListener(actionDispatch)
    }

    /**
     * The caller's callback always runs first. Then, unless explicitlyAvoidDraftLayer is set, the
     * Free2Free launcher gets a chance; if it launched, the contextual layer is skipped, so at
     * most one of the two follow-up layers opens per response.
     */
    fun setActionResponseListener(
        explicitlyAvoidDraftLayer: Boolean = false,
        actionResponse: (Resource<ActionResponse>) -> Unit,
    ) {
        relationshipViewModel.setActionResponseListener {
            actionResponse(it)

            if (!explicitlyAvoidDraftLayer && launchFree2FreeFromActionResponse(
                    shouldLauncherFree2FreeLayer,
                    it,
                    prinoVan,
                )
            )
                return@setActionResponseListener

            attemptToLaunchContextualLayer(it)
        }
    }

    /**
     * Identity comparison is enough here because enum constants are single instances.
     */
    protected val isMale: Boolean
        get() = currentUserGender === GenderEnum.MALE

    val isLastStateInitialized: Boolean
        get() = lastViewState != null

    /**
     * On the first non-null profile, shows the connect-sent sheet with the display name and small
     * photo, or an empty string when there is none, and gives the launcher the notification
     * manager for this context.
     */
    private fun triggerContextualLayer(profileId: String) {
        val memberProfile = profileDao.observeProfileLiveData(profileId)

        val member: Observer<Profile?> = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    val displayPicture = profile.photoDetails.displayPicture

                    contextualLayerLauncher.showConnectSentSheet(
                        profile.toMiniData().display_name,
                        displayPicture?.smallImage ?: "",
                        (mContext as AppCompatActivity).supportFragmentManager,
                        NotificationManagerCompat.from(mContext)
                    )

                    memberProfile.removeObserver(this)
                }
            }
        }

        memberProfile.observe(mContext as AppCompatActivity, member)
    }


    /**
     * Anchored to the swappable root, so onAttachView must have run first.
     */
    internal fun showSnackBar(s: String) {
        Snackbar.make(_swappableView, s, Snackbar.LENGTH_SHORT)
            .show()
    }
}
