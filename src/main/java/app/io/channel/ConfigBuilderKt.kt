/*
 * Builds an immutable Headers set by applying the given block to a fresh builder.
 */
package app.io.channel

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

fun buildConfig(block: HeadersBuilder.() -> Unit): Headers {
    return HeadersBuilder().apply(block).build()
}
