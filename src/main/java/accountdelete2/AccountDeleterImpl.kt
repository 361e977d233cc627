/*
 * Returns the repository call's result unchanged. Only when that result is a SuccessResult does it
 * also clear the stored hidden status and broadcast a MemberHideStatusChange carrying false. Any
 * other result skips both side effects.
 */
package accountdelete2

import accountdelete3.AccountDeleteRepository
import app.events.MemberHideStatusChange
import app.events.ViewEventSource
import app.result.ApiResult
import app.result.SuccessResult
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper

class AccountDeleterImpl constructor(
    private val accountDeleteRepo: AccountDeleteRepository,
    private val preferenceUtil: IPreferenceHelper,
    private val globalBroadcast: ViewEventSource
) : AccountDeleter {

    /**
     * also runs the side effects after the call but still returns the repository's value, so
     * callers see the same result either way.
     */
    override suspend fun deleteAccount(): ApiResult<GenericData<Any>> = accountDeleteRepo.fetchDeleteReasons().also {
        if (it is SuccessResult) {
            preferenceUtil.setHiddenStatus("")
            globalBroadcast.send(MemberHideStatusChange(false))
        }
    }

}
