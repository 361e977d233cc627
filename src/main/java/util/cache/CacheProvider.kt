package util.cache

/**
 * Interface for providing access to thread-safe caches
 */
interface CacheProvider {
    /**
     * Values in the returned cache, null results included, are computed at most once per key.
     */
    val cache: ComputeCache
}
