package app.view.pooling

/**
 * Holder for a set of [PoolingContainerListener] instances.
 *
 * This class is an internal implementation detail.
 */
internal class PoolingContainerListenerHolder {
    /**
     * Keeps insertion order and allows duplicates, so one listener can be notified more than once.
     */
    private val listeners: ArrayList<PoolingContainerListener> = arrayListOf()

    /**
     * Add the given [listener] to the list of listeners
     */
    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    /**
     * Notify each listener in the list of listeners with [PoolingContainerListener.onRelease],
     * starting from the most recently added one.
     */
    fun notifyRelease() {
        // Walking indices from the end lets a listener remove itself during onRelease without any
        // other listener being skipped or called twice.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

    /**
     * Remove the given [listener] from the list of listeners. If the [listener] is not found,
     * ArrayList#remove() will not throw an exception and there will be no effect.
     */
    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
