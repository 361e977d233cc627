package app.network

import com.zaltedor.core.network.State
import url.EmptyPayload

/**
 * Result holding data; state defaults to State.SUCCESS, so callers normally omit it.
 */
data class Success<out T>(
    override val data: T,
    override val code: EmptyPayload,
    override val state: State = State.SUCCESS,
) : Resource2<T>
