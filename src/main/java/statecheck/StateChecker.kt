package statecheck

/**
 * Each state is its own query, and refresh() updates the underlying state these checks report.
 */
interface StateChecker {
    /**
     * Checks if the component is ready for use.
     * @return true if component is ready, false otherwise
     */
    fun isReady(): Boolean

    /**
     * Refreshes the underlying state.
     */
    fun refresh()

    /**
     * Checks if the component is currently locked.
     * @return true if component is locked, false otherwise
     */
    fun isLocked(): Boolean

    /**
     * Checks if the component or feature is visible.
     * @return true if component is visible, false otherwise
     */
    fun isVisible(): Boolean

    /**
     * Checks if the component is enabled.
     * @return true if component is enabled, false otherwise
     */
    fun isEnabled(): Boolean
}
