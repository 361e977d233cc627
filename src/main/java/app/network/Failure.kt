/*
 * Holds a failed response: the HTTP status plus optional data, server error, message and
 * throwable, with state defaulting to UNSUCCESSFUL.
 */
package app.network

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.helpers.network.State
import io.ktor.http.HttpStatusCode

data class Failure<out T>(
    override val data: T? = null,
    override val code: HttpStatusCode,
    val error: AppServerError? = null,
    val message: String? = null,
    val exception: Throwable? = null,
    override val state: State = State.UNSUCCESSFUL,
) : Resource2<T>
