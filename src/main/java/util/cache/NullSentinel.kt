/*
 * Shared marker that ComputeCache stores in place of null results.
 */
package util.cache

object NullSentinel {
    val sentinel = Any()
}
