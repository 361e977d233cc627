/*
 * Error case that needs an exception and a message, with optional data; its state is fixed to
 * ERROR.
 */
package app.network.resource

import com.zalvara.kmm.core.helpers.network.State

data class NetworkError<T>(
    override val data: T? = null,
    override val exception: Exception,
    override val message: String
) : Resource2<T>(data, exception = exception, message = message ,state = State.ERROR)
