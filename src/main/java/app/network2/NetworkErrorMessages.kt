package app.network2

import java.net.SocketException
import java.net.UnknownHostException

/**
 * Subclasses match too, so any SocketException subtype gets the timeout text. Every other type
 * gets the generic message.
 */
fun getErrorMessage(e: Exception): String {

    return when (e) {

        is UnknownHostException ->
            "No Internet Connection!"

        is SocketException ->
            "Connection Timeout"

        else ->
            "Something went wrong! Please try again later."
    }
}

fun errorMessage(e: Exception): String = getErrorMessage(e)

fun networkErrorMessage(e: Exception): String = getErrorMessage(e)

object NetworkErrorMessages {

    @JvmStatic
    fun getErrorMessage(e: Exception): String = app.network2.getErrorMessage(e)
}
