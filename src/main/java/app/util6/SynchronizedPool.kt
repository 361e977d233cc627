package app.util6

import androidx.core.util.Pools

/**
 * Thread-safe [Pools.SimplePool] that guards every access with a lock.
 */
open class SynchronizedPool<T : Any>(maxPoolSize: Int) : Pools.SimplePool<T>(maxPoolSize) {

    /**
     * Private lock, so outside code locking on the pool instance never blocks acquire or release.
     */
    private val lock = Any()

    override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }
    override fun acquire(): T? = synchronized(lock) { super.acquire() }
}
