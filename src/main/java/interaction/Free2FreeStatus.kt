package interaction

/**
 * Reports the current visibility and dismissal state of the Free2Free layer.
 */
interface Free2FreeStatus {
    /**
     * Returns true if the layer is visible; false otherwise.
     */
    val isFree2FreeLayerVisible: Boolean

    /**
     * Returns true if the layer has been dismissed; false otherwise.
     */
    val isFree2FreeLayerDismissed: Boolean
}
