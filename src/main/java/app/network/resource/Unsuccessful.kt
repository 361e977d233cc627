/*
 * Unsuccessful case with a required code and optional data, AppServerError and message; its state
 * is fixed to UNSUCCESSFUL.
 */
package app.network.resource

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.helpers.network.State

data class Unsuccessful<T>(
    override val data: T? = null,
    override val code: Int,
    override var error: AppServerError? = null,
    override val message: String? = null
) : Resource2<T>(data, code, message, error,state = State.UNSUCCESSFUL)
