/*
 * Holds one shared ktor ByteBuffer pool and exposes it through a static getter, so every caller
 * borrows from the same pool.
 */
package app.buffer

import java.nio.ByteBuffer
import io.ktor.utils.io.pool.ObjectPool

object ByteBufferPool {
    private val BUFFER_POOL: ObjectPool<ByteBuffer> = io.ktor.utils.io.pool.ByteBufferPool(2048, 4098)

    @JvmStatic
    val bufferPool: ObjectPool<ByteBuffer>
        get() = BUFFER_POOL
}
