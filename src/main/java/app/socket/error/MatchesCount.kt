/*
 * Serializable trio of Int counters; with no defaults, decoding needs all three fields.
 */
package app.socket.error

import kotlinx.serialization.Serializable

@Serializable
data class MatchesCount(
    val available: Int,
    val matched: Int,
    val pending: Int,
)
