/*
 * Maps each relationship call-to-action state reported to this view onto the SceneFinder that
 * builds its card, and hands that finder to the state's go method. Each finder shown in this
 * package inflates a fresh data-binding layout with attachToParent false and returns it. What go
 * then does with that binding is left to the state and the base class. Status states get text-only
 * cards, not-contacted states get connect cards, and contacted states get chat cards.
 */
package app.relationship.scene

import android.content.Context
import app.actions.CtaPresenter
import app.actions.MemberAcceptedState
import app.actions.MemberAcceptedVipState
import app.actions.MemberBlockedState
import app.actions.MemberCancelledState
import app.actions.MemberConnectUndoState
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
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * open, so a subclass can override onStateChanged and swap in other finders for particular states.
 */
open class RelationshipCtaView : BaseRelationshipView {

    /**
     * All four arguments go straight to BaseRelationshipView, and parentActionListener may be
     * null. This class stores none of them itself.
     */
    constructor(context: Context, relationshipViewModel: CtaPresenter, currentUserGender: GenderEnum, parentActionListener: ActionStateReceiver<ProfileUiState>?) :
        super(context, relationshipViewModel, currentUserGender, parentActionListener)

    // Picks the scene that matches the current CTA state; unknown states leave the view unchanged
    override fun onStateChanged(ctaViewState: MemberState) {

        // Branches are tried top to bottom, so if one state type extends another, the earlier
        // branch wins. A state with no scene here matches none. Each change builds a fresh factory, and only the
        // gender-aware factories receive isMale.
        when (ctaViewState) {

            is NotContactedState -> ctaViewState.go(ConnectOrJoinedViewFactory())

            is NotContactedPremiumState -> ctaViewState.go(ConnectButtonViewFactory())

            is MemberContactedState -> ctaViewState.go(ChatDisabledViewFactory())

            is MemberContactedPremiumState -> ctaViewState.go(ChatEnabledViewFactory(isMale))

            is MemberContactedVIPState -> ctaViewState.go(InvitationSentViewFactory())

            is MemberCancelledState -> ctaViewState.go(MemberCanceledViewFactory())

            is ProfileContactedState -> ctaViewState.go(AcceptCtaSceneFinder())

            is MemberDeclinedState -> ctaViewState.go(MemberDeclinedViewFactory(isMale))

            is MemberAcceptedState -> ctaViewState.go(SentRequestViewFactory())

            is ProfileAcceptedState -> ctaViewState.go(ProfileAcceptedViewFactory())

            is ProfileDeclinedState -> ctaViewState.go(ProfileDeclinedSceneFinder(isMale))

            is MemberBlockedState -> ctaViewState.go(MaleChatViewFactory(isMale))

            is MemberHiddenState -> ctaViewState.go(MemberHiddenViewFactory())

            is ProfileCancelledState -> ctaViewState.go(ProfileCancelledViewFactory(isMale))

            is SameGenderState -> ctaViewState.go(SameGenderEventViewFactory())

            is MemberAcceptedVipState -> ctaViewState.go(ProfileHiddenViewFactory())

            is ProfileHiddenState -> ctaViewState.go(ProfileHiddenSceneFinder(isMale))

            is MemberConnectUndoState -> ctaViewState.go(PlainStateViewFactory())

            else -> {}
        }
    }
}
