/*
 * Loading case that may carry earlier data; its state is always LOADING.
 */
package app.network.resource

import com.zalvara.kmm.core.helpers.network.State

data class Loading<T>(override val data: T? = null) : Resource2<T>(data, state = State.LOADING)
