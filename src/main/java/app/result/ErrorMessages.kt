package app.result

import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ErrorMessages {

    /**
     * Only a SocketTimeoutException gets "Connection Timeout". Anything else gets the generic text.
     */
    @JvmStatic
    fun messageFor(t: Exception): String =
        when (t) {
            is UnknownHostException -> "No Internet Connection!"
            is SocketTimeoutException -> "Connection Timeout"
            else -> "Something went wrong! Please try again later."
        }
}
