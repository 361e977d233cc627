/*
 * Contract for submitting a stoppage user action and receiving a CalteBexResponse; it suspends, so
 * it must be called from a coroutine.
 */
package caltebex

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.CalteBexResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageUserAction

interface CalteBexRepository {

    suspend fun submitStoppageAction(stoppageUserAction: StoppageUserAction) : CalteBexResponse

}
