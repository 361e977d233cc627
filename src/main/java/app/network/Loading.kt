/*
 * In-progress result that may carry earlier data, with state LOADING and status OK.
 */
package app.network

import com.zalvara.kmm.core.helpers.network.State
import io.ktor.http.HttpStatusCode

data class Loading<out T>(
    override val data: T? = null,
    override val code: HttpStatusCode = HttpStatusCode.OK,
    override val state: State = State.LOADING
) : Resource2<T> {

}
