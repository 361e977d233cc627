/*
 * Maps the user's account-deletion reason and sub-reason choices to the FlowEvent that drives the
 * next step of the flow. Each mapping is an exhaustive when, so adding an enum constant breaks
 * compilation until that constant is mapped.
 */
package accountdelete.viewmodel

import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason

/**
 * Only REASON_NOT_MENTIONED carries the remarks. The other reasons drop them.
 */
internal fun AccountDeleteReason.toReasonModel(remarks: String): FlowEvent {
    return when (this) {
        AccountDeleteReason.FOUND_A_MATCH -> FlowEvent.FoundAMatch
        AccountDeleteReason.TAKING_BREAK -> FlowEvent.TakingABreak()
        AccountDeleteReason.UNSATISFACTORY_EXPERIENCE -> FlowEvent.UnsatisfactoryExperience
        AccountDeleteReason.REASON_NOT_MENTIONED -> FlowEvent.ReasonNotMentioned(remarks)
    }
}

/**
 * isNRI reaches only MISUSE_OR_NON_SERIOUS_PROFILES, and remarks reach only
 * UNSATISFACTORY_REASON_NOT_MENTIONED.
 */
internal fun AccountDeleteSubReason.toSubReasonModel(isNRI: Boolean, remarks: String): FlowEvent {
    return when (this) {
        AccountDeleteSubReason.FOUND_FROM_ZALVARA -> FlowEvent.FoundFromZalvaraSplash
        AccountDeleteSubReason.FOUND_FROM_ELSEWHERE -> FlowEvent.FoundFromElsewhereSplash
        AccountDeleteSubReason.UNHAPPY_WITH_MATCHES -> FlowEvent.UnHappyWithMatches
        AccountDeleteSubReason.MISUSE_OR_NON_SERIOUS_PROFILES -> FlowEvent.MisuseOrNonSeriousProfiles(isNRI)
        AccountDeleteSubReason.RECEIVING_TOO_MANY_CALLS -> FlowEvent.ReceivingTooManyCalls
        AccountDeleteSubReason.UNABLE_TO_EDIT_PROFILE -> FlowEvent.UnableToEditProfile
        AccountDeleteSubReason.UNSATISFACTORY_REASON_NOT_MENTIONED -> FlowEvent.UnsatisfactoryReasonNotMentioned(remarks)
        // These four sub-reasons share one result, a fresh ShowCsatFeedbackScreen instance.
        AccountDeleteSubReason.OTHER_MATCHMAKING_SITES,
        AccountDeleteSubReason.OFFLINE_MATCHMAKER,
        AccountDeleteSubReason.RELATIVES_OR_FRIENDS,
        AccountDeleteSubReason.OTHERS -> FlowEvent.ShowCsatFeedbackScreen()
    }
}
