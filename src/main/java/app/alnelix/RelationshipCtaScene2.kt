/*
 * Chooses and shows the call-to-action scene on a member profile, based on the last received
 * MemberState. onStateChanged maps each state subtype to a scene finder and passes it to go. After
 * super.start, two coroutines on Dispatchers.Default call onStateChanged again with the last
 * received state: one on each GalraVo status emission, and one on AlneLix state changes while a
 * not-contacted state is shown. Each scene transition sends the current state to animationChannel.
 * The not-contacted scene finders share ctaLock, and releasing that lock calls replay.
 */
package app.alnelix

import android.content.Context
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberAcceptedVipState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedState
import app.actions.MemberContactedVIPState
import app.actions.MemberDeclinedState
import app.actions.MemberHiddenState
import app.actions.MemberState
import app.actions.NotContactedPremiumState
import app.actions.NotContactedState
import app.actions.ProfileAcceptedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.ProfileDeclinedState
import app.actions.ProfileHiddenState
import app.actions.SameGenderState
import app.actions.SelfProfileState
import app.di5.InjectorHolder
import app.premium2.DailyLimitListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.feature.relationship.views.CancelledCtaViewFinder
import com.zalvara.android.feature.relationship.views.CtaViewFinder
import com.zalvara.android.feature.relationship.views.DeclinedInvitationFactory
import com.zalvara.android.feature.relationship.views.HiddenProfileFactory
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import filteredout.injection.ContactFilterTracker
import galravo.GalraVoStatusUsecase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rendatix.AlneLixState

/**
 * Subclasses can override coroutineScope and animationChannel. showPremiumizeReminderCTA only
 * turns on the reminder CTA in the two contacted scenes when premiumizeReminder is also
 * ExperimentBucket.B.
 */
open class RelationshipCtaScene2(
    private val context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    open val coroutineScope: CoroutineScope,
    open val animationChannel: SendChannel<MemberState>,
    val focUsecase: ContactFilterTracker,
    private val galraVoStatusUsecase: GalraVoStatusUsecase,
    parentActionListener: ActionStateReceiver<ProfileUiState>,
    val showPremiumizeReminderCTA: Boolean
) : BaseRelationshipView(context, relationshipViewModel,currentUserGender,parentActionListener) {

    init {
        // Kotlin runs init blocks and property initializers in declaration order. So this
        // injection runs before ctaLock below is created.
        InjectorHolder.getInjector().inject(this)
    }


    /**
     * One lock object is shared by every not-contacted scene finder built in onStateChanged.
     * release clears the flag before calling replay, so isLocked already returns false while
     * replay runs.
     */
    protected val ctaLock = object : TransitionLock {

        private var locked = false

        override fun isLocked() = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            replay()
        }

    }

    /**
     * The emitted status value is never read. Each emission only triggers a redraw from the last
     * received state, which may be null.
     */
    private fun loadGalraVoStatus() {

        coroutineScope.launch(Dispatchers.Default) {

            val galraVoStatusFlow = galraVoStatusUsecase.fetchGalraVoStatus()

            galraVoStatusFlow
                .buffer(1)
                .collect {

                    // ensureActive throws CancellationException once the scope is cancelled, so no
                    // redraw starts after cancellation.
                    currentCoroutineContext().ensureActive()

                    onStateChanged(getLastReceivedCTAViewState())

                }

        }

    }

    /**
     * collectLatest cancels the block still running for the previous AlneLix state when a new one
     * arrives, including its 300 ms delay. So setProcessing(false) is only called for a state that
     * nothing newer replaced within that delay.
     */
    private fun observeAlneLixState() {

        coroutineScope.launch(Dispatchers.Default) {

            val superState = alneLixUseCase.onStateChange()

            superState.buffer(1)
                .collectLatest { alneLixState ->

                    getLastReceivedCTAViewState()?.let { ctaState ->

                        if (ctaState is NotContactedState || ctaState is NotContactedPremiumState) {

                            // Only these two states are redrawn, because both pick their scene
                            // finder from getAlneLixCtaState when onStateChanged runs.
                            onStateChanged(ctaState)

                            if (alneLixState.getCanShowOnBoardingCta()) {

                                // The processing flag is cleared 300 ms after the redraw is
                                // requested, not at the moment it is requested.
                                delay(300L)

                                alneLixUseCase.setProcessing(false)

                            }

                        }

                    }


                }

        }

    }

    /**
     * For MemberContactedState the state is sent to animationChannel at once, and a 500 ms fade-in
     * replaces the base transition. For every other state the base transition is kept and the send
     * waits for onTransitionStart. Sends run in launched coroutines because SendChannel.send may
     * suspend.
     */
    override fun getTransitionForScene(): TransitionSet {

        if (getLastReceivedCTAViewState() is MemberContactedState) {

            getLastReceivedCTAViewState()?.let { ctaViewState ->

                coroutineScope.launch {
                    animationChannel.send(ctaViewState)
                }

            }

            val transition = Fade(Fade.IN)
                .apply {
                    duration = 500L
                }

            return TransitionSet().apply {
                addTransition(transition)
            }

        }

        return super.getTransitionForScene().apply {

            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {

                    // The state is read when the transition starts, not when it is built, so a
                    // state received in between is the one sent.
                    getLastReceivedCTAViewState()?.let { ctaViewState ->
                        coroutineScope.launch {
                            animationChannel.send(ctaViewState)
                        }
                    }

                }
            })

        }

    }

    /**
     * hasPendingReplenish is checked before the one-second delay, and getAlneLixState after it.
     * The tooltip appears only if the state is still Replenish and the last scene finder
     * implements DailyLimitListener; otherwise nothing happens.
     */
    protected fun showDelayedPrompt() {

        if (alneLixUseCase.hasPendingReplenish()) {

            coroutineScope.launch(Dispatchers.Default) {

                delay(1000L)

                val state = alneLixUseCase.getAlneLixState()

                state?.let { superState ->

                    if (superState is AlneLixState.Replenish) {

                        // Copying to a local lets the DailyLimitListener type check smart-cast for
                        // the call below.
                        val sceneFinder = lastSceneFinder

                        if (sceneFinder != null && sceneFinder is DailyLimitListener) {

                            sceneFinder.showAlneLixLimit(superState.dailyLimit) {

                                // Marking the tooltip as shown and tracking it are done in the
                                // callback, not straight after showAlneLixLimit returns.
                                alneLixUseCase.onReplenishTooltipShown()

                                alneLixTracking.track(AlneLixTracking.Events.SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN)

                            }

                        }

                    }

                }

            }

        }

    }

    /**
     * A null state, or a subtype not listed here, leaves the current scene as it is. Example:
     * NotContactedState with getCanShowCta() true uses NotContactedAlneLixController, and with
     * false uses ConnectAnimatedSceneFactory.
     */
    override fun onStateChanged(ctaViewState: MemberState?) {

        if (ctaViewState is NotContactedState) {

            // This value is read at draw time, which is why observeAlneLixState calls
            // onStateChanged again when the AlneLix state changes.
            if (getAlneLixCtaState().getCanShowCta()) {

                go(
                    state = ctaViewState,
                    sceneFinder = NotContactedAlneLixController(
                        getAlneLixCtaState(),
                        isMale,
                        ctaLock
                    )
                )

            } else {

                go(
                    state = ctaViewState,
                    sceneFinder = ConnectAnimatedSceneFactory(
                        isMale,
                        ctaLock
                    )
                )

            }

        } else if (ctaViewState is MemberContactedState) {

            // The reminder flag is true only for bucket B with showPremiumizeReminderCTA true.
            // Bucket B with the flag false, or any other bucket, gives false.
            go(
                state = ctaViewState,
                sceneFinder = MembershipCtaFactory(
                    isMale = isMale,
                    hasMembership = false,
                    isAccepted = false,
                    focTracker = focUsecase,
                    isGalraVoAllowed = allowGalraVo,
                    isGalraVoCtaEnabled = premiumizeReminder == ExperimentBucket.B && showPremiumizeReminderCTA
                )
            )

        } else if (ctaViewState is MemberCancelledState) {

            // Cancelled members also get a scene built from getAlneLixCtaState, but
            // observeAlneLixState does not redraw this state.
            go(
                state = ctaViewState,
                sceneFinder = AlneLixCtaFactory(getAlneLixCtaState())
            )

        } else if (ctaViewState is ProfileContactedState) {

            go(
                state = ctaViewState,
                sceneFinder = AccessCtaSceneFinder(isMale)
            )

        } else if (ctaViewState is MemberDeclinedState) {

            go(
                state = ctaViewState,
                sceneFinder = MemberDeclinedSceneFinder(isMale)
            )

        } else if (ctaViewState is MemberAcceptedState) {

            go(
                state = ctaViewState,
                sceneFinder = CtaSceneFinder(
                    isMale = isMale,
                    hasMembership = false,
                    isAccepted = false,
                    isGalraVoAllowed = allowGalraVo
                )
            )

        } else if (ctaViewState is ProfileAcceptedState) {

            go(
                state = ctaViewState,
                sceneFinder = AccessSceneFactory(
                    isMale = isMale,
                    hasMembership = false,
                    isAccepted = false,
                    isGalraVoAllowed = allowGalraVo
                )
            )

        } else if (ctaViewState is ProfileDeclinedState) {

            go(
                state = ctaViewState,
                sceneFinder = DeclinedInvitationFactory(isMale)
            )

        } else if (ctaViewState is MemberBlockedState) {

            go(
                state = ctaViewState,
                sceneFinder = CtaViewFinder(isMale)
            )

        } else if (ctaViewState is MemberHiddenState) {

            go(
                state = ctaViewState,
                sceneFinder = DefaultCtaSceneFinder()
            )

        } else if (ctaViewState is NotContactedPremiumState) {

            if (getAlneLixCtaState().getCanShowCta()) {

                // Both premium not-contacted finders receive the shared ctaLock, just as the
                // non-premium ones do.
                go(
                    state = ctaViewState,
                    sceneFinder = AlneLixCtaBinder(getAlneLixCtaState(), ctaLock)
                )

            } else {

                go(
                    state = ctaViewState,
                    sceneFinder = ConnectCtaFactory(ctaLock)
                )

            }

        } else if (ctaViewState is MemberContactedPremiumState) {

            // Uses the same reminder rule as the MemberContactedState branch.
            go(
                state = ctaViewState,
                sceneFinder = MembershipViewFinder(
                    isMale = isMale,
                    isAccepted = false,
                    galraVoAllowed = allowGalraVo,
                    showReminderCta = premiumizeReminder == ExperimentBucket.B && showPremiumizeReminderCTA
                )
            )

        } else if (ctaViewState is ProfileCancelledState) {

            go(
                state = ctaViewState,
                sceneFinder = CancelledCtaViewFinder(isMale)
            )

        } else if (ctaViewState is SelfProfileState) {

            // No scene is shown for the user's own profile
            val status = RelationshipStatus.NOT_CONTACTED

        } else if (ctaViewState is SameGenderState) {

            go(
                state = ctaViewState,
                sceneFinder = SameGenderCtaViewFactory(isMale)
            )

        } else if (ctaViewState is MemberContactedVIPState) {

            go(
                state = ctaViewState,
                sceneFinder = ProfileSceneFactory(isMale)
            )

        } else if (ctaViewState is MemberAcceptedVipState) {

            go(
                state = ctaViewState,
                sceneFinder = FemaleCtaViewFactory(isMale)
            )

        } else if (ctaViewState is ProfileHiddenState) {

            go(
                state = ctaViewState,
                sceneFinder = HiddenProfileFactory(isMale)
            )

        }

    }


    /**
     * The base start runs first, then both observers are launched. Each call to start launches two
     * more collecting coroutines in coroutineScope.
     */
    override fun start() {
        super.start()

        loadGalraVoStatus()
        observeAlneLixState()

    }

}
