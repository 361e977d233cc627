/*
 * Picks and renders the call-to-action scene for a profile screen from the current CtaViewState.
 * It re-renders when the GalraVo status or the AlneLix state changes, and moves to a fresh scene
 * after error, limit, paywall or dismissal events. onScopeStarted starts two collectors that both
 * feed currentCtaState back into renderCtaState. handleEvent waits for the next state that can be
 * shown again and calls transitionToScene. createTransitionSet pushes the state shown into
 * animationChannel. A single lazily built AnimLock is shared with the scenes that take it, and
 * releasing it replays the CTA state.
 */
package app.cta.manager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet

import app.chat.messaging.ConnectCtaController
import app.connect.scene.AccessCtaViewFactory
import app.connect.scene.AccessTypeCtaFactory
import app.connect.scene.AcceptButtonViewFactory
import app.connect.scene.ActionButtonViewFactory
import app.connect.scene.ActionViewFactory
import app.connect.scene.AnimatedCtaScene
import app.connect.scene.ConnectViewFactory
import app.connect.scene.ContactCtaViewFactory
import ctascene.CtaSceneFactory
import chat.invitation.declined.DeclinedInvitationRenderer
import app.connect.scene.DirectContactScene
import app.connect.scene.MembershipCtaScene
import app.connect.scene.PromptSceneFactory
import app.connect.scene.SimpleViewFactory
import app.connect.scene.AlneLixCtaScene
import app.connect.scene.AlneLixCtaView
import app.connect.scene.AlneLixCtaViewFactory
import app.contact.cta.CancelledCtaViewFactory
import chat.invitation.declined.DeclinedInvitationStateRenderer
import chat.invitation.declined.HiddenProfileRenderer
import app.connect.scene.GenderHeaderViewFactory
import app.engagement.photorequest.FocUseCase
import app.engagement.state.Dismissed
import app.engagement.state.ErrorPayWalling
import uievent.ErrorState
import uievent.ErrorSuperConnectExhaustedFree
import app.engagement.state.LimitExceededForConnect
import uievent.PremiumConnect
import app.engagement.state.UiEvent
import app.callToAction.presentation.CtaEvent
import app.di5.InjectorHolder
import app.premium2.DailyLimitListener
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.ConnectBlockedState
import engagement.callToAction.state.ConnectGatedState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberCancelledState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.MemberDeclinedState
import engagement.callToAction.state.MemberHiddenState
import engagement.callToAction.state.NotContactedState
import engagement.callToAction.state.ProfileAcceptedState
import engagement.callToAction.state.ProfileBlockedState
import engagement.callToAction.state.ProfileCancelledState
import engagement.callToAction.state.ProfileContactedState
import engagement.callToAction.state.ProfileDeclinedState
import engagement.callToAction.state.ProfileHiddenState
import engagement.callToAction.state.SameGenderState
import engagement.callToAction.state.SelfProfileState
import galravo.GalraVoStatusUsecase
import profileaction.ProfileAction
import rendatix.AlneLixState
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.android.feature.phone_verify_gamification.usecase.GalraVoStatus
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking

/**
 * fragmentManager, parentActionSendChannel and lifecycleOwner go straight to the superclass;
 * animationChannel only receives states from createTransitionSet.
 */
class ProfileCtaViewManager(
    fragmentManager: FragmentManager,
    parentActionSendChannel: SendChannel<ProfileAction>,
    lifecycleOwner: LifecycleOwner,
    private val animationChannel: SendChannel<CtaViewState>,
) : ConnectCtaController(fragmentManager, lifecycleOwner, parentActionSendChannel) {

    /**
     * Read only in the MemberContactedState branch for non-VIP, non-premium users, where it is
     * handed to CtaSceneFactory.
     */
    @Inject
    lateinit var focUsecase: FocUseCase

    init {
        // Field injection runs during construction, so the three lateinit fields are set before
        // any method can run; reading one before this line would throw
        // UninitializedPropertyAccessException.
        InjectorHolder.component().inject(this)
    }

    /**
     * Each emission of its flow triggers a re-render through GalraVoStatusCollector.
     */
    @Inject
    lateinit var galraVoStatusUsecase: GalraVoStatusUsecase

    /**
     * A Provider rather than a value, so the bucket is fetched again on every MemberContactedState
     * render; only bucket B sets the trailing flag to true.
     */
    @Inject
    lateinit var premiumizeReminder : Provider<ExperimentBucket>

    private val managerName = "ProfileCtaViewManager"

    /**
     * Built on first access and then reused, so every scene given lock shares the same flag.
     * release clears the flag before calling replayCtaState, so anything that replay triggers
     * already sees isLocked as false.
     */
    private val lockLazy = lazy {
        object : AnimLock {
            private var locked: Boolean = false
            override val isLocked: Boolean
                get() = locked

            override fun lock() {
                locked = true
            }

            override fun release() {
                locked = false
                replayCtaState()
            }
        }
    }
    protected val lock: AnimLock
        get() = lockLazy.value
    /**
     * This is read from alneLixUseCase on every access and is never cached. A canShowCta
     * check and the ctaState passed to a scene are two separate reads.
     */
    protected val ctaState get() = alneLixUseCase.currentState()

    override fun getLogTag(): String = managerName

    /**
     * Two paths. For MemberContactedState the state is sent at once, when the set is built, and
     * the superclass set is replaced by a single 500 ms fade-in. In every other case the
     * superclass set is kept and the state is sent when the transition starts.
     */
    override fun createTransitionSet(): TransitionSet {

        val _ctaState = currentCtaState
        if (_ctaState is MemberContactedState) {
            _ctaState?.let { state ->
                lifeCycleOwner.lifecycleScope.launch {
                    // Sending from a launched coroutine keeps this non-suspending method from
                    // waiting on the channel; the send is cancelled with the lifecycle scope.
                    animationChannel.send(state)
                }
            }
            return TransitionSet().apply {
                addTransition(Fade(Fade.IN).apply { duration = 500 })
            }
        }

        return super.createTransitionSet().apply {
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    // currentCtaState is read at transition start, not when the set was built, so
                    // a state that changed in between is the one sent; if it is null nothing is
                    // sent.
                    val state = currentCtaState ?: return
                    lifeCycleOwner.lifecycleScope.launch {
                        animationChannel.send(state)
                    }
                }
            })

        }
    }

    /**
     * Both collectors run concurrently as children of this scope and stop when it is cancelled.
     */
    override fun CoroutineScope.onScopeStarted() {
        launch { collectGalraVoStatus() }
        launch { observeStateChanges() }
    }

    /**
     * The superclass handles the event first. For the six listed event types this then suspends
     * until a matching state appears, so handleEvent does not return before that; every other
     * event type ends here.
     */
    override suspend fun handleEvent(uiEvent: UiEvent) {
        super.handleEvent(uiEvent)
        when (uiEvent) {
            is ErrorState,
            is LimitExceededForConnect,
            is ErrorPayWalling,
            is Dismissed,
            is ErrorSuperConnectExhaustedFree,
            is PremiumConnect,
                -> {
                // Wait for the next CTA state that can be shown again and move to its scene
                val latestCtaState = ctaViewStateFlow.filterIsInstance<CtaEvent.State.CtaState>()
                    .first { it.state is NotContactedState || it.state is MemberCancelledState }
                // Follows the same four-way choice as renderCtaState, but goes through
                // transitionToScene with the awaited state. canShowCta comes from alneLixUseCase,
                // not from that state.
                when (val state = latestCtaState.state) {
                    is NotContactedState -> {
                        if (state.isPremiumUser ?: false) {
                            if (ctaState.canShowCta) {
                                transitionToScene(state, AlneLixCtaView(ctaState, lock), true)
                            } else {
                                transitionToScene(state, ActionViewFactory(lock), true)
                            }
                        } else {
                            if (ctaState.canShowCta) {
                                transitionToScene(
                                    state,
                                    AlneLixCtaViewFactory(ctaState, isMaleUser, lock),
                                    true
                                )
                            } else {
                                transitionToScene(
                                    state,
                                    AnimatedCtaScene(isMaleUser, lock),
                                    true
                                )
                            }
                        }
                    }

                    is MemberCancelledState -> {
                        // A cancelled member always gets AlneLixCtaScene, whatever the premium
                        // flag says.
                        transitionToScene(state, AlneLixCtaScene(ctaState), true)
                    }

                    else -> {}
                }
            }
            else -> Unit
        }


    }


    /**
     * Dispatches only on the state's type; both collectors and observeStateChanges call it with
     * currentCtaState. Any type not listed renders nothing.
     */
    override fun renderCtaState(ctaViewState: CtaViewState) {
        when (ctaViewState) {

            is NotContactedState -> {
                // The scene is chosen as follows. Premium with canShowCta gives
                // AlneLixCtaView. Premium without it gives ActionViewFactory. Non-premium
                // with canShowCta gives AlneLixCtaViewFactory. Otherwise it is
                // AnimatedCtaScene.
                if (ctaViewState.isPremiumUser) {
                    if (ctaState.canShowCta) {
                        renderScene(ctaViewState, AlneLixCtaView(ctaState, lock))
                    } else {
                        renderScene(ctaViewState, ActionViewFactory(lock))
                    }
                } else {
                    if (ctaState.canShowCta) {
                        renderScene(ctaViewState, AlneLixCtaViewFactory(ctaState, isMaleUser, lock))
                    } else {
                        renderScene(ctaViewState, AnimatedCtaScene(isMaleUser, lock))
                    }
                }
            }

            is MemberContactedState -> {
                // VIP is checked before premium. For example, a VIP who is also premium gets
                // ContactCtaViewFactory, never MembershipCtaScene.
                if (ctaViewState.isVip) {
                    renderScene(ctaViewState, ContactCtaViewFactory(isMaleUser, premiumizeReminder.get()==ExperimentBucket.B ))
                } else {
                    if (ctaViewState.isPremiumUser) {
                        renderScene(ctaViewState, MembershipCtaScene(isMaleUser, false, allowGalraVo, premiumizeReminder.get()==ExperimentBucket.B))
                    } else {
                        renderScene(
                            ctaViewState,
                            CtaSceneFactory(isMaleUser, false, false, focUsecase, allowGalraVo, premiumizeReminder.get()==ExperimentBucket.B)
                        )
                    }
                }
            }
            is MemberCancelledState -> {
                renderScene(ctaViewState, AlneLixCtaScene(ctaState))
            }
            is MemberAcceptedState -> {
                renderScene(ctaViewState, AcceptButtonViewFactory(isMaleUser))
            }
            is MemberDeclinedState -> {
                renderScene(ctaViewState, DeclinedInvitationRenderer(isMaleUser))
            }
            is ProfileContactedState -> {
                // VIP gets DirectContactScene; everyone else gets AccessCtaViewFactory with
                // allowGalraVo read at render time.
                if (ctaViewState.isVip) {
                    renderScene(ctaViewState, DirectContactScene(isMaleUser))
                } else {
                    renderScene(ctaViewState, AccessCtaViewFactory(isMaleUser, false, false, allowGalraVo))
                }
            }
            is ConnectGatedState -> {
                renderScene(ctaViewState, AccessTypeCtaFactory(isMaleUser, false, false, allowGalraVo))
            }
            is ProfileBlockedState -> {
                renderScene(ctaViewState, CancelledCtaViewFactory(isMaleUser))
            }
            is ProfileHiddenState -> {
                renderScene(ctaViewState, HiddenProfileRenderer(isMaleUser))
            }
            is SelfProfileState -> {
                renderScene(ctaViewState, SimpleViewFactory())
            }
            is SameGenderState -> {
                renderScene(ctaViewState, GenderHeaderViewFactory(isMaleUser))
            }
            is ProfileCancelledState -> {
                val status = RelationshipStatus.NOT_CONTACTED
            }
            is ConnectBlockedState -> {
                renderScene(ctaViewState, ActionButtonViewFactory(isMaleUser))
            }
            is ProfileDeclinedState -> {
                renderScene(ctaViewState, DeclinedInvitationStateRenderer(isMaleUser))
            }
            is ProfileAcceptedState -> {
                renderScene(ctaViewState, ConnectViewFactory())
            }
            is MemberHiddenState -> {
                renderScene(ctaViewState, PromptSceneFactory())
            }
            else -> {}
        }
    }

    /**
     * buffer(1) lets the GalraVo flow run one value ahead of the collector while a render is in
     * progress; with the default overflow policy the producer suspends once that slot is full.
     */
    private suspend fun collectGalraVoStatus() {

        galraVoStatusUsecase.flow().buffer(1).collect(GalraVoStatusCollector())
    }

    /**
     * collectLatest cancels the previous block when a new AlneLix state arrives. A pending
     * delay(300) is then dropped, so setOnBoardingCtaVisible(false) runs only if no newer state
     * comes within 300 ms. States other than NotContactedState are ignored here.
     */
    private suspend fun observeStateChanges() {
        alneLixUseCase.onStateChange().buffer(1).collectLatest {
            val state = currentCtaState ?: return@collectLatest
            if (state is NotContactedState) {
                renderCtaState(state)
                // The onboarding flag comes from the emitted value, while the render uses ctaState
                // read fresh from alneLixUseCase.
                if (it.canShowOnBoardingCta) {
                    delay(300)
                    alneLixUseCase.setOnBoardingCtaVisible(false)
                }
            }
        }
    }

    /**
     * Holds the job from the latest observeTooltipState launch.
     */
    private var tooltipJob: Job? = null

    /**
     * shouldShowReplenishTooltip is checked once, synchronously. After one second the AlneLix
     * state is read again, and the tooltip shows only if it is still Replenish and the root
     * fragment implements DailyLimitListener; otherwise the coroutine ends quietly.
     */
    protected fun observeTooltipState() {
        if (alneLixUseCase.shouldShowReplenishTooltip()) {

            // Launched in the lifecycle scope, so destroying the lifecycle during the one-second
            // delay cancels the job before anything is shown.
            tooltipJob = lifeCycleOwner.lifecycleScope.launch(coroutineDispatchers.computation) {
                delay(1000)
                val alneLixEntity = alneLixUseCase.alneLixState() ?: return@launch
                if (alneLixEntity !is AlneLixState.Replenish) return@launch
                val fragment = rootFragment
                if (fragment is DailyLimitListener) {
                    // The callback marks the tooltip as shown and sends the tracking event; both
                    // run only if the fragment invokes it.
                    fragment.showAlneLixLimit(alneLixEntity.dailyLimit) {
                        alneLixUseCase.onReplenishTooltipShown()
                        alneLixTracking.track(AlneLixTracking.Events.SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN)
                    }
                }
            }
        }
    }

    /**
     * The emitted GalraVoStatus itself is never read. Any emission simply re-renders the current
     * CTA state, and ensureActive throws CancellationException first if collection has been
     * cancelled, so nothing renders after that.
     */
    inner class GalraVoStatusCollector : FlowCollector<GalraVoStatus> {
        override suspend fun emit(value: GalraVoStatus) {
            currentCoroutineContext().ensureActive()
            val state = currentCtaState ?: return
            renderCtaState(state)
        }
    }
}
