/*
 * Chooses which mini-card binder renders each call-to-action state in the more-matches carousel.
 * renderCtaState switches on the runtime type of the state and, for some types, on isPremiumUser
 * or isVip. It then passes the state together with a newly built binder to renderScene from
 * ConnectCtaController. Binders that take a gender flag get isMaleUser. The fragment manager,
 * lifecycle owner and parent send channel are only forwarded to the superclass.
 */
package app.event.carousel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.chat.messaging.ConnectCtaController
import app.profile.state.ProfileUiState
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
import kotlinx.coroutines.channels.SendChannel

/**
 * A [ConnectCtaController] that renders the scene matching each [CtaViewState].
 */
class MoreMatchesCtaViewManager(fragmentManager : FragmentManager,
                                lifecycleOwner: LifecycleOwner,
                                parentActionSendChannel: SendChannel<ProfileUiState>
) : ConnectCtaController(
    fragmentManager,
    lifecycleOwner, parentActionSendChannel
) {
    /**
     * Fixed tag that identifies this controller in the superclass's logging.
     */
    override val logTag: String = "MoreMatchesCtaViewManager"

    /**
     * The when statement runs the first branch whose type check matches. If a state type is not
     * listed here, renderScene is not called, so the previous scene stays as it was. Every call
     * builds a fresh binder.
     */
    override fun renderCtaState(ctaViewState: CtaViewState) {
        when (ctaViewState) {

            is NotContactedState -> {
                // A premium user gets ConnectButtonBinder. Any other user gets
                // ConnectOrGatedBinder.
                if(ctaViewState.isPremiumUser()) {
                    renderScene(ctaViewState, ConnectButtonBinder())
                } else {
                    renderScene(ctaViewState, ConnectOrGatedBinder())
                }

            }
            is MemberContactedState -> {
                // isVip is checked before premium status. For example, isVip=true with a premium
                // user shows InvitationSentViewBinder. isVip=false with a premium user shows
                // ChatActionViewBinder. isVip=false with a non-premium user shows
                // ChatUndoViewBinder.
                if (ctaViewState.isVip){
                    renderScene(ctaViewState, InvitationSentViewBinder())
                } else if (ctaViewState.isPremiumUser())
                    renderScene(ctaViewState, ChatActionViewBinder(isMaleUser))
                else
                    renderScene(ctaViewState, ChatUndoViewBinder())

            }

            is MemberCancelledState -> {
                renderScene(ctaViewState, MemberCanceledViewBinder())
            }

            is ProfileContactedState -> {
                renderScene(ctaViewState, AcceptButtonBinder())
            }

            is MemberDeclinedState -> {
                renderScene(ctaViewState, MemberDeclinedViewBinder(isMaleUser))
            }
            is MemberAcceptedState -> {
                // With isVip true, EventAcceptedWithPartnerViewBinder is used. Otherwise
                // EventAcceptedViewBinder is used. Both show the same status text.
                if (ctaViewState.isVip)
                    renderScene(ctaViewState, EventAcceptedWithPartnerViewBinder())
                else
                    renderScene(ctaViewState, EventAcceptedViewBinder())
            }

            is ProfileAcceptedState -> {
                renderScene(ctaViewState, EventAcceptedBinder())
            }

            is ProfileDeclinedState -> {
                renderScene(ctaViewState, ProfileDeclinedViewBinder(isMaleUser))
            }

            is ProfileBlockedState -> {
                renderScene(ctaViewState, EventDeclinedBinder(isMaleUser))
            }

            is MemberBlockedState -> {
                renderScene(ctaViewState, MemberBlockedViewBinder(isMaleUser))
            }

            is MemberHiddenState -> {
                renderScene(ctaViewState, MemberHiddenViewBinder())
            }
            is ProfileCancelledState -> {
                renderScene(ctaViewState, EventCancelledBinder(isMaleUser))
            }

            is SameGenderState -> {
                renderScene(ctaViewState, SameGenderViewBinder())
            }

            is ProfileHiddenState -> {
                renderScene(ctaViewState, ProfileHiddenViewBinder(isMaleUser))
            }
            is ConnectBlockedState -> {
                // ConnectBlockedState and ConnectGatedState each get their own binder type, even
                // though both inflate the same not-contacted card and both call connect on tap.
                renderScene(ctaViewState, ConnectCtaViewBinder())
            }

            is ConnectGatedState -> {
                renderScene(ctaViewState, ConnectPromptViewBinder())
            }
        }
    }
}
