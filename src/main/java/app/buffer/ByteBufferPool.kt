package app.buffer

import java.nio.ByteBuffer
import pool.Pool
import pool.SizedPool

/**
 * One pool shared by the whole process; every bufferPool read returns the same instance.
 */
object ByteBufferPool {
    private val BUFFER_POOL: Pool<ByteBuffer> = SizedPool(2048, 4098)

    @JvmStatic
    val bufferPool: Pool<ByteBuffer>
        get() = BUFFER_POOL
}
