/*
 * getOrCompute keeps the first result for each key, null included, so only the first block per key
 * runs and runs ends at 2. A block that throws leaves nothing cached, so the next call for "f"
 * computes "ok".
 */
package util.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ComputeCacheTest {

    @Test
    fun valuesAndNullsAreComputedOnceAndFailuresAreRetried() {
        val cache = ComputeCache()
        var runs = 0
        assertEquals("a", cache.getOrCompute("k") { runs++; "a" })
        assertEquals("a", cache.getOrCompute("k") { runs++; "b" })
        assertNull(cache.getOrCompute<String?>("none") { runs++; null })
        assertNull(cache.getOrCompute<String?>("none") { runs++; "late" })
        assertEquals(2, runs)

        runCatching { cache.getOrCompute<String>("f") { throw IllegalStateException() } }
        assertEquals("ok", cache.getOrCompute("f") { "ok" })
    }
}
