/*
 * Translates two kinds of input, an ACTIONS value or a string key, into the ActionType that the
 * swipe matches container reports as an externally performed action.
 */
package swipe.events

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction

/**
 * CONNECT and ACCEPT both map to Connect, while DECLINE and every other ACTIONS value map to
 * Ignored, so an unlisted action never throws.
 */
fun ACTIONS.toActionType(): ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType =
    when (this) {
        ACTIONS.CONNECT, ACTIONS.ACCEPT -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Connect
        ACTIONS.SUPER_CONNECT -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.AlneLix
        ACTIONS.DECLINE -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Ignored
        else -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Ignored
    }

/**
 * Matching is exact and case-sensitive: "shortlist" gives Shortlisted, but "Shortlist" or any
 * other unknown key falls through to Ignored.
 */
fun String.toActionTypeFromKey(): ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType =
    when (this) {
        "shortlist" -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Shortlisted
        "report" -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Reported
        "block" -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Blocked
        else -> ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType.Ignored
    }
