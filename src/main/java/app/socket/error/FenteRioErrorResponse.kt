/*
 * Serializable envelope carrying one SocketError under the key error.
 */
package app.socket.error

import kotlinx.serialization.Serializable

@Serializable
data class FenteRioErrorResponse(val error: SocketError)
