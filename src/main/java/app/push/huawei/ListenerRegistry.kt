package app.push.huawei

import listeners.MessageListener
import app.push.PushListener

// Registered token and push message listeners, kept in insertion order.
object ListenerRegistry {

    /**
     * Duplicate registrations are ignored, and dispatch follows insertion order.
     */
    val messageListeners: MutableSet<MessageListener> = LinkedHashSet()

    val pushListeners: MutableSet<PushListener> = LinkedHashSet()
}
