package app.registration.redesign

/**
 * Runs the view model's data fetch.
 */
internal class StateRefresher(
    private val viewModel: RegPage2x3CaseBViewModel,
) {
    /**
     * Suspends until the view model's fetch has completed.
     */
    suspend fun refresh() {
        // Returns only after fetchAboutMeFor completes, and any exception it throws reaches the
        // caller.
        viewModel.fetchAboutMeFor()
    }
}
