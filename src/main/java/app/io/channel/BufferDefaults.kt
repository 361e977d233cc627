/*
 * A single shared buffer configuration built with BufferConfig's default arguments.
 */
package app.io.channel

import buffers.BufferConfig

object BufferDefaults {
    val bufferConfig = BufferConfig()
}
