package app.network2

import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.core.data.network.model.AppServerError

/**
 * body is nullable, so code can be kept for a response that has no body.
 */
data class NetworkResponseData(
    val code: Int,
    val body: String?
) {
    /** A 2xx answer is decoded by [decode]; any other is the server's error ({"error": {...}}). */
    fun <T> toResource(decode: NetworkResponseData.() -> T): Resource2<T> =
        if (code in 200 until 300) {
            Success(decode(), code)
        } else {
            val error = runCatching { json.decodeFromString(AppServerError.serializer(), body!!) }.getOrNull()
            Unsuccessful(code = code, error = error, message = error?.error?.message)
        }
}
