/*
 * Base for in-app actions, exposing the ActionType to Java as a plain field.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType

abstract class InAppAction(@JvmField val actionType: ActionType) {
    override fun toString(): String {
        return "Action(actionType=$actionType)"
    }
}
