/*
 * Routes each inbox member state to a matching SceneFinder, which the base view's go uses to
 * inflate and show the call-to-action card. onStateChanged chooses the factory by the state's
 * concrete type, and the gender flag and the screen field shape the wording and the badge
 * visibility. For declined and accepted states it first compares the new state with the last
 * rendered one. When the same profile moves from contacted or declined into accepted, the inbox
 * parent listener is told. An accepted transition with DEFAULT access goes to that listener, and
 * no card is rendered for it.
 */
package relationship.cta3

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberAcceptedVipState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberContactedPremiumState
import app.actions.MemberContactedRemindState
import app.actions.MemberContactedState
import app.actions.MemberContactedVIPState
import app.actions.MemberDeclinedState
import app.actions.MemberHiddenState
import app.actions.MemberState
import app.actions.ProfileAcceptedState
import app.actions.ProfileCancelledState
import app.actions.ProfileContactedState
import app.actions.ProfileDeclinedState
import app.actions.ProfileHiddenState
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import filteredout.injection.ContactFilterTracker

/**
 * The base RelationshipView which represent a generic inbox item call-to-action element
 * A central cta handling for the Inbox related modules Accepted and the Received lists
 *
 * @param context the caller for layout inflation
 * @param relationshipViewModel the main controller handling the underlying ViewState
 */

open class LorleNixView(
    context: Context,
    relationshipViewModel: CtaPresenter,
    currentUserGender: GenderEnum,
    private val inboxParentActionListener: ActionStateReceiver<MemberState>,
    parentActionListener: ActionStateReceiver<ProfileUiState>?,
    private val focUsecase: ContactFilterTracker
) :
    BaseRelationshipView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * The host must set this before states arrive. If it is null, or any screen other than
     * RECEIVED or ACCEPTED, the declined, cancelled and hidden-profile factories receive false as
     * their screen flag.
     */
    var screen: INBOX_SCREEN? = null

    //checks if the current render is the same as the previous to determine it's actionable
    protected fun isSameStateKey(
        lastViewState: MemberState?,
        newViewState: MemberState
    ): Boolean {
        // Only profileId is compared, so a new state for the same profile counts as the same key
        // whatever its type.
        return newViewState.profileId == lastViewState?.profileId
    }

    /**
     * Fades the scene in, leaving the view background out of the transition.
     *
     * @return the Transition for this RelationshipView
     */
    override fun getTransitionForScene(): TransitionSet {
        return TransitionSet().addTransition(Fade(Fade.IN)
                .excludeTarget(R.id.view_background, true))
    }

    // true when a contacted or declined state turns into an accepted one
    protected open fun isEnteringActionState(
        lastViewState: MemberState,
        newViewState: MemberState
    ): Boolean {
        // Example: last ProfileContactedState and new MemberAcceptedState for one profile gives
        // true. Last MemberAcceptedState and new MemberAcceptedState gives false, because neither
        // earlier type matches. The inequality check rejects a state equal to the last one.
        return (lastViewState != newViewState && (((lastViewState is ProfileContactedState)
                && newViewState is MemberAcceptedState)
                || ((lastViewState is MemberDeclinedState)
                && newViewState is MemberAcceptedState)))
    }

    override fun onStateChanged(ctaViewState: MemberState) {
        // This is computed once per call and passed to the three factories whose cards depend on
        // the screen.
        val isReceivedOrAcceptedScreen = (screen == INBOX_SCREEN.RECEIVED || screen == INBOX_SCREEN.ACCEPTED)

        // Each branch builds a fresh factory on every state change. Only the declined and accepted
        // branches look at the previous state.
        when (ctaViewState) {
            is MemberContactedState -> go(ctaViewState, RequestCtaViewFactory(isMale(), focUsecase))
            is MemberContactedRemindState -> go(
                ctaViewState,
                InvitationCtaViewFactory(isMale(), focUsecase)
            )
            is MemberContactedPremiumState -> go(
                ctaViewState,
                ReceivedCtaViewFactory(isMale(), focUsecase)
            )

            is ProfileContactedState -> go(ctaViewState, ExpiredCtaViewFactory())
            is ProfileDeclinedState -> go(
                ctaViewState,
                DeclinedMemberViewFactory(isMale(), isReceivedOrAcceptedScreen)
            )
            is MemberCancelledState -> go(ctaViewState, PlainCtaViewFactory())

            is MemberDeclinedState -> {
                // The previous state is consulted only when the base view has one and it belongs
                // to the same profile, so a first render or a different profile skips the
                // notification. The !! on the next line relies on this guard.
                if (isLastStateInitialized() && isSameStateKey(getLastViewState(), ctaViewState)) {
                    val lastViewState = getLastViewState()!!
                    if (isEnteringActionState(lastViewState, ctaViewState))
                        inboxParentActionListener.onActionStateReceived(ctaViewState)
                }
                // A declined state is always rendered, whether or not the listener was notified.
                go(ctaViewState, MessageCtaViewFactory(isMale()))
            }

            is MemberHiddenState -> go(ctaViewState, FooterCtaViewFactory())

            is ProfileCancelledState -> go(
                ctaViewState,
                CancelledCtaViewFactory(isMale(), isReceivedOrAcceptedScreen)
            )
            is MemberAcceptedState -> {
                // This is the same guard as in the declined branch: without an earlier state for
                // this profile, the default card is rendered directly.
                if (isLastStateInitialized()
                    && isSameStateKey(getLastViewState(), ctaViewState)
                ) {
                    val lastViewState = getLastViewState()!!
                    // Example: last MemberDeclinedState and new MemberAcceptedState with DEFAULT
                    // access for one profile calls the listener and skips go. Any other access
                    // type, or a state that is not a transition, renders the compact default card
                    // instead.
                    if (isEnteringActionState(lastViewState, ctaViewState)
                        && ctaViewState.accessType == AccessType.DEFAULT)
                        inboxParentActionListener.onActionStateReceived(ctaViewState)
                    else
                        go(ctaViewState, DefaultCtaViewFactory())
                } else
                    go(ctaViewState, DefaultCtaViewFactory())
            }
            is ProfileAcceptedState -> go(ctaViewState, StatusCtaViewFactory())

            is MemberContactedVIPState -> go(ctaViewState, DeclineCtaViewFactory(isMale(), focUsecase))
            is MemberAcceptedVipState -> go(ctaViewState, AccessCtaViewFactory(isMale()))
            is MemberBlockedState -> go(ctaViewState, BlockedCtaViewFactory(isMale()))
            is ProfileHiddenState -> go(
                ctaViewState,
                HiddenProfileViewFactory(
                    isMale(),
                    ctaViewState.hiddenReason,
                    isReceivedOrAcceptedScreen
                )
            )
        }

    }

}
