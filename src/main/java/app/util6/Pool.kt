package app.util6

/**
 * A pool of reusable instances.
 */
interface Pool<T : Any> {

    /**
     * @return A pooled instance.
     */
    fun acquire(): T?

    /**
     * Returns an instance to the pool.
     *
     * @param instance An instance to be pooled.
     * @return true if it was added to the pool.
     */
    fun release(instance: T): Boolean
}
