/*
 * Builds the parameters for a moderation action as a new map per call, placing the five given
 * strings under fixed keys, with action stored as action_taken.
 */
package moderation.report

import java.util.HashMap

class ModerationActionBuilder {
    fun buildActionParams(
        action: String,
        reason: String,
        subreason: String,
        remarks: String,
        memberlogin: String
    ):Map<String, Any> {
        val map = HashMap<String, Any>()
        map["memberlogin"] = memberlogin
        map["action_taken"] = action
        map["reason"] = reason
        map["subreason"] = subreason
        map["remarks"] = remarks
        return map
    }
}
