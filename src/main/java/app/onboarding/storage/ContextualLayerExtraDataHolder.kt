/*
 * Keeps two onboarding contextual-layer flags and a connect counter in mutable memory, with some
 * members exposed through ContextualLayerState; reset puts all three back to their defaults.
 */
package app.onboarding.storage

data class ContextualLayerExtraDataHolder(
    var _connectCounter: Int = 0,
    var isConnectMessageContextualLayerShown: Boolean = false,
    var isPhotoContextualLayerShown: Boolean = false
) : ContextualLayerState {

    override fun setConnectMessageLayerShown(show: Boolean) {
        isConnectMessageContextualLayerShown = show
    }

    override fun getConnectCounter(): Int = _connectCounter

    override fun isPhotoLayerShown(): Boolean = isPhotoContextualLayerShown

    fun reset() {
        _connectCounter = 0
        isConnectMessageContextualLayerShown = false
        isPhotoContextualLayerShown = false
    }

    fun incrementConnectCounter(): Int {
        // Pre-increment returns the new value, so a counter at 0 becomes 1 and 1 is returned.
        return ++_connectCounter
    }
}
