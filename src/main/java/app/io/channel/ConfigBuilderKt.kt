package app.io.channel

import url.Headers
import url.HeadersBuilder

/**
 * Applies the block to a fresh builder and returns the built headers.
 */
fun buildConfig(block: HeadersBuilder.() -> Unit): Headers {
    return HeadersBuilder().apply(block).build()
}
