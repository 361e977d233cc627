package alnevik

/**
 * Abstraction for fetching content based on family location within the app.
 */
interface AlneVikSource {
    /**
     * Loads [AlneVikLabels].
     */
    suspend fun loadLabels(): AlneVikLabels
}
