/*
 * An InAppAction with an optional key-value map; its toString prints only the map and leaves out
 * actionType.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType

class CustomAction internal constructor(
    action: ActionType,
    @JvmField val keyValuePairs: Map<String, Any>?
) :
    InAppAction(action) {
    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}
