package app.inbox.visibility

/** Decides whether the blue-tick visual affordance should be shown. */
interface BlueTickVisibility {
    /**
     * The experiment implementation re-evaluates its bucket and eligibility on every call.
     */
    fun shouldShow(): Boolean
}
