/*
 * Result of a call that threw: status, message and cause, with state defaulting to ERROR.
 */
package app.network

import com.zalvara.kmm.core.helpers.network.State
import io.ktor.http.HttpStatusCode

data class ErrorResult<T>(
    override val data: T? = null,
    override val code: HttpStatusCode,
    val message: String,
    val exception: Throwable,
    override val state: State = State.ERROR
) : Resource2<T> {

}
