/*
 * Turns a profile action result into user-facing text. An ActionResponse is mapped by its ACTIONS
 * value, and a String is mapped through a fixed set of status keys. Anything else, including null,
 * yields null.
 */
package profile.action

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse

class ProfileActionMessageMapper {

    private val tag = "ProfileActionMessages"
    /**
     * A null action, or any ACTIONS value other than these five, gives null.
     */
    private fun actionToMessage(action: ACTIONS?): String? {
       return when(action) {
            ACTIONS.CANCEL -> { "Invitation Cancelled" }
           ACTIONS.REMIND -> { "Reminder Sent" }
           ACTIONS.ACCEPT -> { "Accepted" }
           ACTIONS.DECLINE -> { "Declined" }
           ACTIONS.DELETE -> { "Deleted" }
           else -> { null }
        }


    }
   /**
    * Matching is exact and case-sensitive, so "Shortlist" or " block" gives null rather than a
    * message.
    */
   private fun statusToMessage(action: String?): String?
    {
        return when(action) {
            "shortlist" -> {"Shortlisted"}
            "un_shortlist" -> {"Removed from shortlist"}
            "block" -> {"Member Blocked"}
            "unblock" -> {"Member Unblocked"}
            "report" -> {"Complaint raised for misuse"}
            "dont_show_again" -> {"Ignored"}
            else -> { null }
        }
    }
    /**
     * Dispatch is by runtime type, so a String that happens to equal an ACTIONS name, such as
     * "CANCEL", goes to statusToMessage and gives null.
     */
    fun getMessageFor(action: Any?): String?
    {
        when(action)   {
            is ActionResponse -> {
                return actionToMessage(action.actions)
            }
            is String -> {
                return statusToMessage(action)
            }
            else -> {
                return null
            }

        }
    }

}
