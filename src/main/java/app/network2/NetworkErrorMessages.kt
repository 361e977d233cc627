package app.network2

import io.ktor.client.network.sockets.ConnectTimeoutException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Only a timeout, while connecting or reading, gets the timeout text. Every other type
 * gets the generic message.
 */
fun getErrorMessage(e: Exception): String {

    return when (e) {

        is UnknownHostException ->
            "No Internet Connection!"

        is SocketTimeoutException, is ConnectTimeoutException ->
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
