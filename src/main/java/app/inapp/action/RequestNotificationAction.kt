/*
 * An InAppAction holding a request count that is private and shown only through toString.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType

class RequestNotificationAction internal constructor(
    action: ActionType,
    private val requestCount: Int
) : InAppAction(action) {
    override fun toString(): String {
        return "RequestNotificationAction(requestCount=$requestCount)"
    }
}
