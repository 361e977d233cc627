/*
 * Declares a suspending account deletion call that returns a wrapped API result.
 */
package accountdelete2

import app.result.ApiResult
import com.zalvara.android.data.network.soa_api.base.GenericData

interface AccountDeleter {
    suspend fun deleteAccount(): ApiResult<GenericData<Any>>
}
