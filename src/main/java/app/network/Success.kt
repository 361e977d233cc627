/*
 * Holds a successful response's data and HTTP status; state defaults to SUCCESS.
 */
package app.network

import com.zalvara.kmm.core.helpers.network.State
import io.ktor.http.HttpStatusCode

data class Success<out T>(
    override val data: T,
    override val code: HttpStatusCode,
    override val state: State = State.SUCCESS,
) : Resource2<T>
