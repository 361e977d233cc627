package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * What the matches swipe stack is asked to do. In no file: written from its callers (the view model's collectors, which
 * cast the action they were handed to these, and SwipeActionMapping, which names the action types).
 */
interface ISwipeMatchesContainerAction {

    sealed class Actions : ISwipeMatchesContainerAction {
        data class ActionResponseAction(val profile: Profile) : Actions()
        data class ConnectAction(val profileId: ProfileId) : Actions()
        data class ConnectErrorAction(val profileId: ProfileId) : Actions()
        data class NegativeAction(val profileId: ProfileId) : Actions()

        /** A connect, super connect, shortlist, report or block done outside the stack (on the profile page). */
        data class ExternallyPerformedAction(val profileId: ProfileId, val actionType: ActionType) : Actions() {
            enum class ActionType { Connect, AlneLix, Shortlisted, Reported, Blocked, Ignored }
        }
    }
}
