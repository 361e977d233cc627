/*
 * Wraps a set of notification creators into one NotificationDispatcher.
 */
package app.notification.delegate

import notification6.NotificationCreator
import notification6.NotificationDispatcher

class PropertySetFactory {
    fun createPropertySet(set: Set<NotificationCreator<*>>): NotificationDispatcher {
        // List order follows the set's iteration order.
        return NotificationDispatcher(set.toList())
    }
}
