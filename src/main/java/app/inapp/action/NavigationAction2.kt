/*
 * An InAppAction that carries a navigation type, a URL and an optional key-value map.
 */
package app.inapp.action

import com.moengage.inapp.model.enums.ActionType
import com.moengage.inapp.model.enums.NavigationType

class NavigationAction2 internal constructor(
    action: ActionType, @JvmField val navigationType: NavigationType,
    @JvmField val navigationUrl: String,
    @JvmField val keyValuePairs: Map<String, Any>?
) : InAppAction(action) {
    /**
     * The output is labelled NavigationAction, puts the URL in single quotes, leaves out
     * actionType and prints a null map as null.
     */
    override fun toString(): String {
        return "NavigationAction(" +
                "navigationType=" + navigationType +
                ", navigationUrl='" + navigationUrl + '\'' +
                ", keyValuePairs=" + keyValuePairs +
                ')'
    }
}
