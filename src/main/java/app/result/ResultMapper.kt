/*
 * Maps an ApiResult to a Resource2, passing the payload through; a missing error code becomes -1.
 */
package app.result

import app.network.resource.Resource2
import app.network.resource.Unsuccessful

fun <T> ApiResult<T>.toLoadResult(): Resource2<T> {
    return when (this) {
        is SuccessResult -> app.network.resource.Success(data)
        is ErrorResult -> Unsuccessful(data, code ?: -1)
    }
}
