package app.network

import app.network.models.AppServerError2
import com.zaltedor.core.network.State
import url.EmptyPayload

/**
 * Failed result; only code is required, every other detail is optional.
 */
data class Unsuccessful<out T>(
    override val data: T? = null,
    override val code: EmptyPayload,
    val error: AppServerError2? = null,
    val message: String? = null,
    val exception: Throwable? = null,
    override val state: State = State.UNSUCCESSFUL,
) : Resource2<T>
