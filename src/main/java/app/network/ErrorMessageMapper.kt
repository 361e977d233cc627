/*
 * Turns an exception into a short message for the user: unknown host and timeouts get their own
 * text, and anything else gets a generic one.
 */
package app.network

import io.ktor.client.network.sockets.ConnectTimeoutException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorMessageMapper {

fun toUserMessage(e: Exception): String {
    return when (e) {
        is UnknownHostException -> "No Internet Connection!"
        is SocketTimeoutException, is ConnectTimeoutException -> "Connection Timeout"
        else -> "Something went wrong! Please try again later."
    }
}
}
