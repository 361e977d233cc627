/*
 * Copies a byte channel into a new one inside a writer coroutine and reports running progress. The
 * returned channel belongs to the writer, so callers can read while the copy continues.
 */
package app.io.channel

import buffers.BufferPools
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writer
import scopes.AppScopes
import kotlin.coroutines.CoroutineContext

fun ByteReadChannel.copyChannel(
    context: CoroutineContext,
    limit: Long?,
    listener: suspend (Long, Long) -> Unit
): ByteReadChannel {
    return AppScopes.writer(context, true) {
        val pool = BufferPools.shared()
        val buffer = pool.borrow()

        try {
            var bytesCopied = 0L
            // A missing limit reaches the listener as -1, so 40 bytes copied with no limit are
            // reported as (40, -1).
            val limitValue = limit ?: -1L

            while (!this@copyChannel.isClosedForRead) {
                val rc = this@copyChannel.readAvailable(buffer)
                channel.writeFully(buffer, 0, rc)

                bytesCopied += rc
                listener(bytesCopied, limitValue)
            }

            val cause = this@copyChannel.closedCause
            channel.close(cause)
            if (cause == null && bytesCopied == 0L) {
                listener(bytesCopied, limitValue) // report progress once even when nothing was copied
            }
        } finally {
            // This runs on cancellation or failure as well, so the borrowed buffer always goes
            // back to the pool.
            pool.recycle(buffer)
        }
    }.channel
}
