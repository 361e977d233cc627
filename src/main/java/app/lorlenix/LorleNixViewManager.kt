/*
 * Chooses and renders the call-to-action card for a profile by picking a renderer from the
 * concrete type of each CtaViewState and handing both to the inherited renderScene. renderCtaState
 * passes a state to onCtaStateChanged only when a scene exists for the same profile and the pair
 * of states is one of the listed transitions; otherwise it releases the lock. A private LockGuard
 * is shared with several renderers; while it is locked, onCtaStateChanged drops states, and
 * releasing it calls replayCtaState. The current tab decides whether super flags can be set, and
 * REMIND toasts appear as a snackbar on the listing view.
 */
package app.lorlenix

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.chat.messaging.ConnectCtaController
import app.di5.InjectorHolder
import app.engagement.photorequest.FocUseCase
import app.engagement.state.ShowToast2
import app.engagement.state.UiEvent
import app.inbox.card2.AcceptedCardRenderer
import app.inbox.card2.BlockedMemberBinder
import app.inbox.card2.CancelledRequestRenderer
import app.inbox.card2.ConnectCardRenderer
import app.inbox.card2.ContactCtaRenderer
import app.inbox.card2.ContactCtaRendererLite
import app.inbox.card2.CtaAnimator
import app.inbox.card2.DeclinedCardRenderer
import app.inbox.card2.DeclinedRequestRenderer
import app.inbox.card2.FreeOrPremiumCtaRenderer
import app.inbox.card2.HiddenProfileCardRenderer
import app.inbox.card2.InvitationDeclinedRenderer
import app.inbox.card2.SimpleCtaRenderer
import app.inbox.card2.AlneLixCardRenderer
import app.profile.state.ProfileUiState
import app.relationship.cta2.AnimationTrigger
import app.alnelix.TransitionLock
import channel.ActionSendChannel
import com.google.android.material.snackbar.Snackbar
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile_details.TabScreen
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.MemberAcceptedState
import engagement.callToAction.state.MemberBlockedState
import engagement.callToAction.state.MemberCancelledState
import engagement.callToAction.state.MemberContactedState
import engagement.callToAction.state.MemberDeclinedState
import engagement.callToAction.state.MemberHiddenState
import engagement.callToAction.state.ProfileAcceptedState
import engagement.callToAction.state.ProfileBlockedState
import engagement.callToAction.state.ProfileCancelledState
import engagement.callToAction.state.ProfileContactedState
import engagement.callToAction.state.ProfileDeclinedState
import engagement.callToAction.state.ProfileHiddenState
import javax.inject.Inject
import premium.PremiumReminderUseCase

/**
 * The superclass gets the fragment manager, lifecycle owner and parent action channel; screen and
 * listingBindingView stay here as the source of the super flags and the snackbar anchor.
 */
class LorleNixViewManager(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    parentActionSendChannel: ActionSendChannel<ProfileUiState>,
    private var screen: TabScreen,
    private val listingBindingView: () -> View
) : ConnectCtaController(fragmentManager, lifecycleOwner, parentActionSendChannel) {

    /**
     * Filled in by the injection call in init and passed to both contact renderers.
     */
    @Inject
    lateinit var focUsecase: FocUseCase

    /**
     * Its isEnabled() result, read again for every MemberContactedState, picks between
     * ContactCtaRenderer and ContactCtaRendererLite.
     */
    @Inject
    lateinit var premiumiseReminderUseCase: PremiumReminderUseCase

    init {
        // Fills both lateinit fields from the shared component; reading either one before this
        // line has run throws UninitializedPropertyAccessException.
        InjectorHolder.getComponent().inject(this)
    }

    override val logTag = "LorleNixViewManager"
    /**
     * One guard per manager, handed to four renderers and checked at the top of onCtaStateChanged.
     */
    private val lock = LockGuard()

    /**
     * Inner class so that release can reach the manager's replayCtaState; the state is a single
     * boolean.
     */
    private inner class LockGuard : TransitionLock {

        private var locked = false

        override fun isLocked(): Boolean {
            return locked
        }

        override fun lock() {
            locked = true
        }

        // The flag is cleared before replayCtaState runs, so if that call leads back into
        // onCtaStateChanged the state is not rejected as locked. Releasing a guard that is already
        // unlocked still triggers the replay.
        override fun release() {
            locked = false
            replayCtaState()
        }

    }

    /**
     * Matches on profileId only; with no last state the new profileId is compared with null, which
     * is false for any non-null id.
     */
    private fun belongsToSameProfile(lastViewState: CtaViewState?, newViewState: CtaViewState): Boolean {
        logd { "belongsToSameProfile:: lastViewState = [$lastViewState], newViewState = [$newViewState]" }
        return newViewState.profileId == lastViewState?.profileId
    }

    /**
     * Only these five tabs allow the super variants; on any other tab every isSuperFoc,
     * isSuperAccepted, isSuperDeclined and isSuperCancelled argument below is false, whatever the
     * state says.
     */
    private fun isAcceptedScreen() = when(screen) {
        TabScreen.RECEIVED -> true
        TabScreen.ACCEPTED -> true
        TabScreen.ACCEPTED_BY_THEM -> true
        TabScreen.ACCEPTED_BY_ME -> true
        TabScreen.SENT -> true
        else -> false
    }

    /**
     * Acts only when the scene from sceneFinder implements AnimationTrigger, calling its start();
     * any other scene, or none at all, is left untouched.
     */
    private fun cancelPending() {
        val baseScene = sceneFinder
        if (baseScene != null && baseScene is AnimationTrigger)
            baseScene.start()
    }

    /**
     * Decides which transitions within one profile are handled on the existing scene; when there
     * is no previous state, none qualifies.
     */
    private fun isStateChangeRequired(lastViewState: CtaViewState?, newViewState: CtaViewState): Boolean {
        if (lastViewState == null)
            return false
        // Worked cases: MemberContacted with isRemindActive false followed by MemberContacted with
        // it true gives true. A null remindCtaState followed by canRemind false also gives true,
        // since null differs from false. Two MemberContacted states that differ only in other
        // fields give false. The last three pairs (MemberCancelled to MemberContacted,
        // ProfileContacted to MemberAccepted, MemberDeclined to MemberAccepted) also require the
        // two states to be unequal.
        return (((lastViewState is MemberContactedState
                        && newViewState is MemberContactedState
                        && !lastViewState.isRemindActive
                        && newViewState.isRemindActive)
                        ||
                        (lastViewState is MemberContactedState
                                && newViewState is MemberContactedState
                                && lastViewState.remindCtaState?.canRemind != newViewState.remindCtaState?.canRemind
                                )
                        || (lastViewState is ProfileContactedState && newViewState is MemberContactedState))
                        || (lastViewState != newViewState
                        && ((lastViewState is MemberCancelledState && newViewState is MemberContactedState)
                        || (lastViewState is ProfileContactedState && newViewState is MemberAcceptedState)
                        || (lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState))))
    }

    /**
     * Same test renderCtaState uses for routing; the && order means currentState!! is reached only
     * after hasScene and the profile match pass. The result is passed to renderers as their
     * isStateReusable argument.
     */
    private fun isStateReusable(ctaViewState: CtaViewState) =
        hasScene() && belongsToSameProfile(
            currentState,
            ctaViewState
        ) && isStateChangeRequired(currentState!!, ctaViewState)

    /**
     * Each branch builds a fresh renderer and passes it, with the state, to renderScene. This is a
     * statement when, so a CtaViewState of any type not listed matches no branch and nothing is
     * rendered.
     */
    override fun onCtaStateChanged(ctaViewState: CtaViewState) {
        // While the guard is locked, the state is only logged and dropped here, not queued.
        if (!lock.isLocked()) {
            logd {
                "setState newState $ctaViewState lastViewState: $currentState"
            }

            when (ctaViewState) {
                is MemberContactedState -> {
                     // Both branches pass identical arguments; only the renderer class depends on
                     // the reminder feature check.
                     if (premiumiseReminderUseCase.isEnabled()) {
                        val binder = ContactCtaRenderer(
                            context = rootContext,
                            focUsecase = focUsecase,
                            isStateReusable = isStateReusable(
                                ctaViewState
                            ),
                             isSuperFoc = ctaViewState.isSuper && isAcceptedScreen(),
                             isCallAllowed = ctaViewState.isPremiumUser,
                             isVip = ctaViewState.isVip
                        )
                        renderScene(ctaViewState, binder)
                    }
                    else{
                        val binder = ContactCtaRendererLite(
                            context = rootContext,
                            focUsecase = focUsecase,
                            isStateReusable = isStateReusable(
                                ctaViewState
                            ),
                            isSuperFoc = ctaViewState.isSuper && isAcceptedScreen(),
                            isCallAllowed = ctaViewState.isPremiumUser,
                            isVip = ctaViewState.isVip
                        )
                        renderScene(ctaViewState, binder)
                    }

                }

                is ProfileContactedState -> {
                    // Super profile-contacted states get AlneLixCardRenderer and all others get
                    // CtaAnimator; both take only the lock, with no context.
                    if(ctaViewState.isSuper){
                        renderScene(
                            ctaViewState,
                            AlneLixCardRenderer(
                                lock
                            ))
                    }
                    else renderScene(
                        ctaViewState,
                        CtaAnimator(
                            lock
                        )
                    )
                }

                is ProfileAcceptedState -> {

                    val binder = FreeOrPremiumCtaRenderer(
                        isStateReusable(ctaViewState),
                        rootContext,
                        isSuperFoc = ctaViewState.isSuper && isAcceptedScreen()
                    )
                    renderScene(ctaViewState, binder)
                }
                is MemberAcceptedState -> {
                    // Unlike most cards, the super flag here comes from ctaViewState.decline()
                    // rather than isSuper, though it is still gated by isAcceptedScreen.
                    val binder = AcceptedCardRenderer(
                        isStateReusable = isStateReusable(
                            ctaViewState
                        ),
                        context = rootContext,
                        isSuperAccepted = ctaViewState.decline() && isAcceptedScreen(),
                        isCallAllowed = ctaViewState.isPremiumUser,
                        isVip = ctaViewState.isVip
                    )
                    renderScene(ctaViewState, binder)
                }
                is ProfileDeclinedState -> {
                    renderScene(
                        ctaViewState,
                        DeclinedCardRenderer(
                            rootContext,
                            isSuperFoc = ctaViewState.isSuper && isAcceptedScreen()
                        )
                    )
                }
                is ProfileBlockedState -> {
                    renderScene(
                        ctaViewState,
                        InvitationDeclinedRenderer(
                            rootContext,
                            isSuperFoc = ctaViewState.isSuper && isAcceptedScreen()
                        )
                    )
                }
                is MemberDeclinedState -> {
                    val binder = DeclinedRequestRenderer(
                        context = rootContext,
                        lock = lock,
                        isSuperDeclined = ctaViewState.isSuper && isAcceptedScreen(),
                    )
                    renderScene(ctaViewState, binder)
                }
                is ProfileCancelledState -> {
                    renderScene(
                        ctaViewState,
                        CancelledRequestRenderer(
                            rootContext,
                            isSuperFoc = ctaViewState.isSuper && isAcceptedScreen()
                        )
                    )
                }
                is MemberCancelledState -> {
                    // Also derives its super flag from decline(), and receives the lock instead of
                    // a context.
                    renderScene(
                        ctaViewState,
                        ConnectCardRenderer(
                            lock,
                            isSuperCancelled = ctaViewState.decline() && isAcceptedScreen(),
                        )
                    )
                }
                is ProfileHiddenState -> {
                    renderScene(
                        ctaViewState,
                        HiddenProfileCardRenderer(
                            rootContext,
                            ctaViewState.hiddenReason,
                            isSuperFoc = ctaViewState.isSuper && isAcceptedScreen()
                        )
                    )
                }
                is MemberHiddenState -> {
                    // Takes no arguments, so neither the screen nor any super flag affects this
                    // state.
                    renderScene(ctaViewState, SimpleCtaRenderer())
                }
                is MemberBlockedState -> {
                    renderScene(ctaViewState,
                        BlockedMemberBinder(
                            rootContext,
                            isSuperFoc = ctaViewState.isSuper && isAcceptedScreen()
                        )
                    )
                }
            }
        } else {
            logd {
                "animation running cannot set state newState $ctaViewState lastViewState: $currentState"
            }
        }
    }

    /**
     * Entry point for incoming states. Example: the scene shows ProfileContactedState for profile
     * A and MemberAcceptedState for A arrives; the profile matches and the pair is listed, so
     * cancelPending runs and the state is dispatched. A state for profile B, or an unlisted pair,
     * takes the else branch, which only releases the lock and so triggers replayCtaState.
     */
    override fun renderCtaState(ctaViewState: CtaViewState) {
        logd { "newState= $ctaViewState oldState: $currentState" }
        if (hasScene() && belongsToSameProfile(
                currentState,
                ctaViewState
            ) && isStateChangeRequired(currentState, ctaViewState)
        ) {

            // New state is of the same profile.

            if (currentState != null)
                // Calls start() on an AnimationTrigger scene before the new state is dispatched.
                cancelPending()

            // Still passes through the lock check, so the state is dropped if the guard is locked
            // at this point.
            onCtaStateChanged(ctaViewState)
        } else {
            // reset the lock.
            lock.release()
        }
    }

    /**
     * Builds the set used when a scene is created: one fade-in transition, with view_background
     * excluded so that view appears without fading.
     */
    override fun getCreateTransitionSet(): TransitionSet {
        return TransitionSet()
            .addTransition(Fade(Fade.IN).apply {
                excludeTarget(R.id.view_background, true)
            })
    }

    /**
     * listingBindingView is a function, so the snackbar anchor view is looked up only when the
     * event arrives.
     */
    override suspend fun handleEvent(event: UiEvent) {
        when(event){
            is ShowToast2 -> {
                // Only REMIND toasts are shown; a ShowToast2 with any other action is consumed
                // here and never reaches the superclass.
                if(event.action == CtaAction.REMIND){
                    Snackbar.make(listingBindingView(),
                        event.message,
                        Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
            else -> {
                // Every event other than ShowToast2 keeps the superclass handling.
                super.handleEvent(event)
            }
        }
    }

}
