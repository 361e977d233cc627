package app.result

import java.net.SocketException
import java.net.UnknownHostException

object ErrorMessages {

    /**
     * Matching is by runtime type, so subclasses of SocketException also get "Connection Timeout".
     * Anything else gets the generic text.
     */
    @JvmStatic
    fun messageFor(t: Exception): String =
        when (t) {
            is UnknownHostException -> "No Internet Connection!"
            is SocketException -> "Connection Timeout"
            else -> "Something went wrong! Please try again later."
        }
}
