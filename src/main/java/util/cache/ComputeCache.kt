/*
 * Memoizes values by string key: init runs under a lock only on a miss, and null results are kept
 * as a marker so they stay cached.
 */
package util.cache

import java.util.concurrent.ConcurrentHashMap

class ComputeCache {
    private val cache = ConcurrentHashMap<String, Any>()

    private fun <T> unwrapSentinel(result: Any?): T {
        return if (result === NullSentinel.sentinel) {
            null as T
        } else {
            @Suppress("UNCHECKED_CAST")
            result as T
        }
    }

    fun <T> getOrCompute(key: String, init: () -> T): T {
        // Lock-free fast path; repeating the lookup inside the lock stops two threads from both
        // running init for one key.
        cache[key]?.let {
            return unwrapSentinel(it)
        }
        return synchronized(cache) {
            val result = cache[key] ?: run {
                val computed = init()
                // Use a sentinel object to distinguish between null and not-in-map
                val stored: Any = computed ?: NullSentinel.sentinel
                cache[key] = stored
                stored
            }
            unwrapSentinel<T>(result)
        }
    }
}
