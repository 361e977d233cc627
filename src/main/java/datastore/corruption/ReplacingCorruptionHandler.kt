/*
 * Recovers from corrupt DataStore data by handing the CorruptionException to the supplied function
 * and returning the value it builds.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import datastore.handler.CorruptionHandler
import java.io.IOException

internal class ReplacingCorruptionHandler<T>(private val produceNewData: (CorruptionException) -> T) :
    CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)
}
