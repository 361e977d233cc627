package network

import com.zalvara.kmm.core.helpers.network.State

/**
 * Common base of the network resources: the result of a call, typed by its data and its error.
 */
abstract class BaseResource<T, E>(
    data: T?,
    code: Int?,
    message: String?,
    exception: Exception?,
    error: E?,
    state: State,
)
