/*
 * Rethrows the given CorruptionException unchanged, so corrupt data makes the read fail instead of
 * being replaced.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import datastore.handler.CorruptionHandler

internal class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    @Throws(CorruptionException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}
