package app.payment.keyboard

/**
 * Represents a handle to a resource that can be closed.
 */
interface ResourceHandle {
    /**
     * Close or release the underlying resource.
     */
    fun close()
}
