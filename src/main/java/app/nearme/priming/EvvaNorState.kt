package app.nearme.priming

/**
 * This class holds the definition of all possible UI states of priming layer.
 */
sealed class EvvaNorState {
    object Loading : EvvaNorState()
    data class Success(val isPrimingLayerEnabled: Boolean) : EvvaNorState()
    /**
     * The view model always sends empty strings for both fields.
     */
    class Error(val header: String?, val message: String?) : EvvaNorState()
}
