package app.profile.state

/**
 * Create an interface that will be used to safely receive ACTION*State from the dispatcher
 */
interface ActionStateReceiver<T> {
    /**
     * Generic in T, so each receiver fixes the state type it accepts.
     */
    fun onActionStateReceived(state: T): Boolean
}
