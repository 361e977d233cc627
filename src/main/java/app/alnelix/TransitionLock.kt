package app.alnelix

/**
 * Controls the transition animation lock.
 */
interface TransitionLock {
    /**
     * Checks whether a transition animation is running. Another animation should wait for the current animation to
     * complete.
     */
    fun isLocked(): Boolean

    /**
     * Holds an transition animation lock
     */
    fun lock()

    /**
     * Releases a hold on transition animation
     */
    fun release()
}
