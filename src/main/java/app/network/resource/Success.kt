/*
 * Success case whose data is typed T rather than T?, with optional code and message; state is
 * SUCCESS.
 */
package app.network.resource

import com.zalvara.kmm.core.helpers.network.State

data class Success<T>(
    override val data: T,
    override val code: Int? = null,
    override val message: String? = null
) : Resource2<T>(data, code, message, state = State.SUCCESS)
