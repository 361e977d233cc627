/*
 * Chooses which call-to-action scene or view factory to render for a profile's CtaViewState, and
 * picks the transition used when that state changes. onCtaStateChanged maps each state subtype,
 * the member's tier and the super-connect state from alneLixUseCase to a factory. renderCtaState
 * calls onCtaStateChanged directly only for an animated change on the same profile; otherwise it
 * releases ctaLock, whose release replays the current state. When the scope starts, two coroutines
 * collect GalraVo status and super-connect changes and re-render only the states those inputs
 * affect. For non-VIP MemberContactedState, MemberAcceptedState and ProfileAcceptedState,
 * createTransitionSet returns a slide-and-fade set and sends the state to animationChannel.
 */
package zenleza

import android.util.Log
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.phone_verify_gamification.usecase.GalraVoStatus
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import app.chat.messaging.ConnectCtaController
import callbacks.ActionCallback
import app.relationship.cta2.AnimLock
import app.contact.cta.AccessCtaScene
import app.contact.cta.AcceptCtaViewFactory
import app.contact.cta.CallActionViewFactory
import app.contact.cta.CancelledCtaViewFactory
import app.contact.cta.ConnectCtaScene
import app.contact.cta.ConnectCtaViewFactory
import app.contact.cta.ConnectOnlyCtaScene
import app.contact.cta.ContactCtaViewFactory
import app.contact.cta.CtaViewFactory
import app.contact.cta.FreeAccessViewFactory
import app.contact.cta.MembershipCtaViewFactory
import app.contact.cta.NotContactedCtaViewFactory
import app.contact.cta.ProceedCtaViewFactory
import app.contact.cta.ProfileAccessCtaScene
import app.contact.cta.SameGenderCtaScene
import app.contact.cta.SimpleCtaViewFactory
import app.contact.cta.AlneLixCtaViewFactory
import app.contact.cta.AlneLixMultiCtaViewFactory
import app.contact.cta.VipCtaScene
import engagement.callToAction.state.ConnectBlockedState
import engagement.callToAction.state.ConnectGatedState
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberBlockedState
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
import app.di5.InjectorHolder
import app.engagement.photorequest.FocUseCase
import galravo.GalraVoStatusUsecase
import app.profile.state.ProfileUiState
import app.actions.AlneLixCtaState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Maps each CtaViewState to a scene or view factory and re-renders when the GalraVo status or the
 * super-connect state changes; the lock below holds replays until a scene transition ends.
 */
class ZenleZaViewManager(
    lifecycleOwner: LifecycleOwner,
    private val animationChannel: SendChannel<CtaViewState>,
    fragmentManager: FragmentManager,
    parentActionSendChannel: SendChannel<ProfileUiState>

) : ConnectCtaController(
    fragmentManager, lifecycleOwner, parentActionSendChannel
) {

    /**
     * Passed only to VipCtaScene, in the MemberContactedState branch for members that are neither
     * VIP nor premium.
     */
    lateinit var focUsecase: FocUseCase
    /**
     * Source of the status flow collected by collectGalraVoStatus.
     */
    lateinit var galraVoStatusUsecase: GalraVoStatusUsecase

    /**
     * Reads alneLixUseCase on every access, so each render uses the current super-connect
     * state rather than a cached one.
     */
    private val membershipInfo: AlneLixCtaState
        get() = alneLixUseCase.getCtaState()

    init {
        // Fills focUsecase and galraVoStatusUsecase; reading either before this throws
        // UninitializedPropertyAccessException.
        InjectorHolder.component().inject(this)
    }

    /**
     * True only when both states carry equal profile ids. With a null last state the left side is
     * null, so a non-null new id never matches.
     */
    private fun isSameCta(lastViewState: CtaViewState?, ctaViewState1: CtaViewState) =
        ctaViewState1.profileId == lastViewState?.profileId

    /**
     * Gate that holds replays while a scene transition runs. The flag is only cleared through
     * release(), which then replays the current CTA state.
     */
    private val ctaLock = object : AnimLock {

        // Starts false, so isLocked reports open until lock() is called.
        private var lock = false

        override fun isLocked(): Boolean {
            return lock
        }

        override fun lock() {
            this.lock = true
        }

        override fun release() {
            // The flag is cleared before replayCtaState runs, so a replay that checks isLocked
            // sees the lock as open.
            lock = false
            replayCtaState()
        }
    }

    /**
     *
     *  Lock & Release Semantics
     *
     *  1. External dependencies can trigger scenes transitions.
     *  Example: AlnelixCta and GalraVoStatus changes.
     *
     *  2. Such external change trigger a replay, but that has to wait until Scene transition is complete.
     *
     *
     */
    override val logTag: String
        get() = "ZenleZaViewManager Cta debugging"

    /**
     * Chooses between the custom slide-and-fade set and the superclass default.
     * createTransitionSet supplies forWhatsappCta.
     */
    private fun buildTransitionSet(
        forWhatsappCta: Boolean,
        ctaViewState: CtaViewState?
    ): TransitionSet {
        return if (forWhatsappCta && ctaViewState != null) {
            // The send runs in its own coroutine on the lifecycle scope, so building the
            // transition never waits on a receiver of animationChannel.
            lifecycleOwner.lifecycleScope.launch {
                animationChannel.send(ctaViewState)
            }
            createSlideFadeTransition()
        } else {
            // Used when the state is null or not one of the animated states.
            super.createTransitionSet()
        }
    }

    /**
     * buffer(1) lets the status flow emit into a one-slot buffer while the collector is still
     * rendering the previous status.
     */
    private suspend fun collectGalraVoStatus() {
        galraVoStatusUsecase.observeStatus()
            .buffer(1)
            .collect(GalraVoStatusCollector())
    }

    /**
     * Re-renders on super-connect state changes. It returns at once when the feature flag is off,
     * so the collection never starts.
     */
    private suspend fun observeStateChanges() {

        // Use State-flow listener only when feature flag is enabled
        if (alneLixUseCase.isFeatureEnabled().not()) {
            return
        }

        // collectLatest cancels the block for an older emission when a newer one arrives.
        alneLixUseCase.onStateChange().buffer(1).collectLatest {
            val ctaState = currentCtaState
            // Only NotContactedState is re-rendered, because its branch in onCtaStateChanged reads
            // membershipInfo to choose between the multi-CTA, profile-access, free-access and
            // not-contacted factories.
            if (ctaState is NotContactedState) {
                renderCtaState(ctaState)
            }
        }
    }

    /**
     * Receives each GalraVo status and re-renders the current CTA state when it is one of the
     * states whose factories take allowGalraVo.
     */
    private inner class GalraVoStatusCollector : FlowCollector<GalraVoStatus> {
        override suspend fun emit(value: GalraVoStatus) {
            // Throws CancellationException if the collecting coroutine has been cancelled, so no
            // render starts after cancellation.
            coroutineContext.ensureActive()
            val status = value
            val lastViewState = currentCtaState
            // Nothing is rendered before any CTA state exists. The emitted value only triggers the
            // re-render and is not passed on.
            if(lastViewState != null) {

                // Only these states build factories that take allowGalraVo, so a status change
                // affects nothing else.
                when (lastViewState) {
                    is MemberContactedState, is ProfileAcceptedState, is MemberAcceptedState -> {
                        renderCtaState(lastViewState)
                    }
                }
            }
        }
    }

    /**
     * Calls onAction on prinoVan only when it implements ActionCallback; any other value is left
     * alone.
     */
    private fun cancelPendingAction() {
        val journey = prinoVan

        if (journey is ActionCallback) {
            journey.onAction()
        }

    }

    /**
     * Decides whether a same-profile change gets an animated scene change. Example:
     * NotContactedState to MemberContactedState returns true, while MemberContactedState to
     * NotContactedState falls through to the last check and returns false.
     */
    private fun shouldAnimate(lastViewState: CtaViewState?, newViewState: CtaViewState): Boolean {

        if (lastViewState == null) {
            return false
        }
        // A re-render of an equal state, such as one caused by a GalraVo emission, never animates.
        if (lastViewState.isSameState(newViewState)) {
            return false
        }

        // Only four transitions animate: NotContacted to MemberContacted, ProfileContacted to
        // ProfileAccepted, MemberCancelled to MemberContacted and MemberDeclined to
        // MemberAccepted.
        if (lastViewState is NotContactedState && newViewState is MemberContactedState) {
            return true
        }

        if (lastViewState is ProfileContactedState && newViewState is ProfileAcceptedState) {
            return true
        }

        if (lastViewState is MemberCancelledState && newViewState is MemberContactedState) {
            return true
        }

        return lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState
    }

    /**
     * Slides the anchor view up from the bottom and fades in the upgrade button, caption and
     * arrow. Background and button14 are kept out of the set so they do not move.
     */
    private fun createSlideFadeTransition(): TransitionSet {

        val set = TransitionSet()

        val slide = Slide(Gravity.BOTTOM)
        slide.addTarget(R.id.view_anchor)
        set.addTransition(slide)

        val fade = Fade(Fade.IN)
        fade.addTarget(R.id.btnUpgrade)
        fade.addTarget(R.id.layoutMemberContacted_txtCaption)
        fade.addTarget(R.id.ivArrow)
        // With ORDERING_TOGETHER both children start at 0 ms. The fade waits 150 ms and runs 100
        // ms, ending at 250 ms, the same moment the 250 ms slide ends.
        fade.setDuration(100L)
        fade.setStartDelay(150L)
        set.addTransition(fade)
        // The interpolator is set on the whole set, so slide and fade share linear timing.
        set.setInterpolator(LinearInterpolator())
        // The set has no duration of its own, so this 250 ms stays with the slide even though it
        // is set after the slide was added.
        slide.setDuration(250L)
        set.setOrdering(TransitionSet.ORDERING_TOGETHER)
        set.excludeTarget(R.id.view_background, true)
        set.excludeTarget(R.id.button14, true)
        return set
    }

    /**
     * Maps a state to the scene or factory that renders it. Membership checks come first inside
     * each state: isVip is tested before isPremiumUser, so a state for which both hold takes the
     * VIP branch.
     */
    override fun onCtaStateChanged(ctaViewState: CtaViewState) {

        when (ctaViewState) {

            is NotContactedState ->
                when {
                    // Both NotContacted branches use the super-connect factory only when
                    // canShowCta is true and the feature flag is on; otherwise they fall back to a
                    // factory fed by actionSendChannel.
                    ctaViewState.isPremiumUser() -> {
                        val upgradeState = membershipInfo

                        if (upgradeState.canShowCta && alneLixUseCase.isFeatureEnabled()) {
                            renderScene(
                                ctaViewState,
                                AlneLixMultiCtaViewFactory(upgradeState)
                            )
                        } else {
                            renderScene(
                                ctaViewState,
                                NotContactedCtaViewFactory(
                                    actionSendChannel))
                        }

                    }
                    else -> {

                        val upgradeState = membershipInfo

                        // For non-premium members the scene also gets the VIP-CTA flag from the
                        // super-connect state.
                        if (upgradeState.canShowCta && alneLixUseCase.isFeatureEnabled()) {
                            renderScene(
                                ctaViewState,
                                ProfileAccessCtaScene(
                                    actionSendChannel,
                                    upgradeState.isVipCtaEnabled()
                                )
                            )
                        } else {
                            renderScene(
                                ctaViewState,
                                FreeAccessViewFactory(
                                    actionSendChannel
                                )
                            )
                        }
                    }

                }

            is MemberContactedState -> {

                when {
                    // Each MemberContacted branch animates only when a scene already exists for
                    // the same profile and shouldAnimate accepts the change. Otherwise animate
                    // stays false.
                    ctaViewState.isVip() -> {

                        var animate = false

                        /**
                         * Always render  MemberContacted when logged in user is  VIP.
                         *
                         * Animate only for same-profile transitions
                         *
                         *
                         */
                        if (hasScene() && isSameCta(currentState, ctaViewState)) {
                            animate = shouldAnimate(currentState!!, ctaViewState)
                        }

                        renderScene(
                            ctaViewState, ContactCtaViewFactory(
                                actionSendChannel,
                                animate
                            )
                        )
                    }
                    // Premium and non-premium members also get allowGalraVo, which is why a
                    // GalraVo status change re-renders this state.
                    ctaViewState.isPremiumUser() -> {
                        var animate = false

                        /**
                         * Always render  MemberContacted when logged in user is a premium user.
                         *
                         * Animate only for same-profile transitions
                         *
                         *
                         */
                        if (hasScene() && isSameCta(currentState, ctaViewState)) {
                            animate = shouldAnimate(currentState!!, ctaViewState)
                        }
                        renderScene(
                            ctaViewState, MembershipCtaViewFactory(
                                actionSendChannel,
                                animate,
                                allowGalraVo
                            )
                        )
                    }

                    else -> {

                        var animate = false

                        // Uses the same animate rule as the branches above; only the scene
                        // differs, taking focUsecase as well.
                        if (hasScene() && isSameCta(currentState, ctaViewState)) {
                            animate = shouldAnimate(currentState!!, ctaViewState)
                        }

                        renderScene(
                            ctaViewState,
                            VipCtaScene(
                                actionSendChannel,
                                animate,
                                focUsecase,
                                allowGalraVo
                            )
                        )

                    }
                }
            }
            is MemberCancelledState -> {
                // Built from the super-connect state and feature flag, without actionSendChannel.
                // This state is not re-rendered by observeStateChanges.
                renderScene(
                    ctaViewState,

                    AlneLixCtaViewFactory(
                        membershipInfo,
                        alneLixUseCase.isFeatureEnabled()
                    )
                )
            }

            is ProfileContactedState -> renderScene(ctaViewState, CallActionViewFactory(actionSendChannel))
            is MemberDeclinedState -> renderScene(
                ctaViewState, AcceptCtaViewFactory(
                    actionSendChannel
                )
            )

            is MemberAcceptedState -> {

                when {
                    // The VIP branch never computes animate, so it renders without the animated
                    // factory.
                    ctaViewState.isVip() -> {

                        //No need to animate if user is using VIP membership package.
                        renderScene(
                            ctaViewState, CtaViewFactory(
                                actionSendChannel
                            )
                        )
                    }
                    else -> {

                        var animate = false

                        if (hasScene() && isSameCta(currentState, ctaViewState)) {
                            animate = shouldAnimate(currentState!!, ctaViewState)
                        }

                        renderScene(
                            ctaViewState,
                            AccessCtaScene(
                                actionSendChannel,
                                animate,
                                allowGalraVo
                            )
                        )
                    }
                }

            }
            is ProfileAcceptedState -> {
                // ProfileAcceptedState uses the same-profile animate rule and passes allowGalraVo,
                // matching the states handled by GalraVoStatusCollector.
                var animate = false

                if (hasScene() && isSameCta(currentState, ctaViewState)) {
                    animate = shouldAnimate(currentState!!, ctaViewState)
                }
                renderScene(
                    ctaViewState,
                    ConnectCtaViewFactory(
                        actionSendChannel,
                        animate,
                        allowGalraVo
                    )
                )
            }

            is MemberHiddenState ->
                renderScene(
                    ctaViewState,
                    ProceedCtaViewFactory()
                )

            is ProfileCancelledState ->
                renderScene(
                    ctaViewState,
                    CancelledCtaViewFactory(
                        actionSendChannel
                    )
                )

            is SameGenderState ->
                renderScene(
                    ctaViewState,
                    SameGenderCtaScene()
                )


            is ConnectBlockedState ->
                renderScene(
                    ctaViewState,
                    ConnectCtaScene()
                )

            //Profile with connect only access
            is ConnectGatedState ->
                renderScene(
                    ctaViewState,
                    ConnectOnlyCtaScene()
                )

            is MemberBlockedState,
            is ProfileBlockedState,
            is ProfileDeclinedState,
            is ProfileHiddenState,
            is SelfProfileState
            ->
                renderScene(
                    ctaViewState, SimpleCtaViewFactory()
                )
        }
    }

    /**
     * Picks the transition from currentCtaState. Example: a MemberContactedState tagged
     * GlobalMembership.vip gives false and gets the superclass default, while any
     * MemberAcceptedState gives true, with no VIP check.
     */
    override fun createTransitionSet(): TransitionSet {
        val ctaState = currentCtaState

        // Only non-VIP contacted states count here, matching the animated factories chosen for
        // them in onCtaStateChanged.
        val isContactedAnimatable = ctaState is MemberContactedState && ctaState.membershipTag != GlobalMembership.vip

        // Create special transition only in case of animated scene transitions
        val forWhatsappCta = isContactedAnimatable || ctaState is MemberAcceptedState || ctaState is ProfileAcceptedState

        return buildTransitionSet(forWhatsappCta, ctaState)
    }

    /**
     * Launches each stream as a child coroutine so both collections run side by side. If the
     * feature flag is off, only the GalraVo collector keeps running.
     */
    override fun CoroutineScope.onScopeStarted() {

        // Collect all independent streams
        launch {
            collectGalraVoStatus()
        }

        launch {
            observeStateChanges()
        }

    }

    /**
     * Logs, then takes one of two paths. An animated same-profile change cancels the pending
     * action and renders directly; anything else releases ctaLock, which clears the flag and calls
     * replayCtaState.
     */
    override fun renderCtaState(ctaViewState: CtaViewState) {

        val lastViewState = currentState

        Log.d(logTag, "onStateChanged $ctaViewState $lastViewState")

        // A change on another profile, or with no scene yet, skips straight to the release.
        if (hasScene() && isSameCta(currentState, ctaViewState)) {

            // The non-null assertion depends on isSameCta having matched a profile id of the
            // current state.
            val shouldAnimate = shouldAnimate(currentState!!, ctaViewState)

            if (shouldAnimate) {
                if(currentState != null)
                {
                    // The pending action is cancelled before the new scene renders.
                    cancelPendingAction()
                }
                onCtaStateChanged(ctaViewState)
                // Returning here skips the release, so the animated path leaves ctaLock as it is.
                return
            }
        }

        // Equal states, such as re-renders from either collector, and non-animated changes end
        // here and replay through the lock.
        ctaLock.release()

    }
}
