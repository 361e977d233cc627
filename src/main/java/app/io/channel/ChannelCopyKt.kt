package app.io.channel

import buffers.BufferPools
import io.ktor.utils.io.g_2
import io.ktor.utils.io.i_2
import io.ktor.utils.io.p_2
import scopes.AppScopes
import kotlin.coroutines.CoroutineContext

fun g_2.copyChannel(
    context: CoroutineContext,
    limit: Long?,
    listener: suspend (Long, Long) -> Unit
): g_2 {
    return p_2.e(AppScopes, context, true) {
        val pool = BufferPools.shared()
        val buffer = pool.borrow()

        try {
            var bytesCopied = 0L
            // A null limit reaches the listener as -1.
            val limitValue = limit ?: -1L

            while (!this@copyChannel.F()) {
                val rc = i_2.e(this@copyChannel, buffer)
                this.e().C(buffer, 0, rc)

                // The count is cumulative: chunks of 4096 and 100 bytes report 4096, then 4196.
                bytesCopied += rc
                listener(bytesCopied, limitValue)
            }

            val cause = this@copyChannel.a()
            this.e().f(cause)
            if (cause == null && bytesCopied == 0L) {
                listener(bytesCopied, limitValue) // report progress once even when nothing was copied
            }
        } finally {
            // The borrowed buffer goes back to the pool even if copying or the listener throws.
            pool.recycle(buffer)
        }
    }.e()
}
