/*
 * Turns a user action into a tracking label. String keys and CtaAction values each have their own
 * lookup, and the two lookups share label texts. For example, "shortlist" and ADD_TO_SHORTLIST
 * both read as Shortlisted, whichever form the action arrives in.
 */
package app.cta

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * Maps a CTA tracking key or a [CtaAction] to its tracking label.
 */
class CtaActionLabelMapper {

    /**
     * A null argument, or any type other than String or CtaAction, yields null rather than an
     * error.
     */
    fun getLabel(action: Any?): String? {
        return when (action) {
            is String -> labelForTrackingKey(action)
            is CtaAction -> labelForCtaAction(action)
            else -> null
        }
    }

    private fun labelForTrackingKey(action: String?): String? {
        // Keys must match exactly, including case: "Shortlist" or "SHORTLIST" returns null.
        return when (action) {
            "dont_show_again" -> "Ignored"
            "shortlist" -> "Shortlisted"
            "un_shortlist" -> "Removed from shortlist"
            "report" -> "Complaint raised for misuse"
            "block" -> "Member Blocked"
            "unblock" -> "Member Unblocked"
            else -> null
        }
    }

    private fun labelForCtaAction(action: CtaAction?): String? {
        // Any CtaAction value not listed here falls through to else and gets no label.
        return when (action) {
            CtaAction.ACCEPT -> "Accepted"
            CtaAction.DECLINE -> "Declined"
            CtaAction.REMIND -> "Reminder Sent"
            CtaAction.CANCEL -> "Invitation Cancelled"
            CtaAction.DELETE -> "Deleted"

            CtaAction.ADD_TO_SHORTLIST -> "Shortlisted"
            CtaAction.REMOVE_FROM_SHORTLIST -> "Removed from shortlist"

            CtaAction.BLOCK -> "Member Blocked"
            CtaAction.UNBLOCK -> "Member Unblocked"

            CtaAction.REPORT -> "Complaint raised for misuse"

            else -> null
        }
    }
}
