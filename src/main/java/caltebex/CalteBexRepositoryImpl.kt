/*
 * Implements CalteBexRepository by calling the data source on the network dispatcher and reducing
 * its result to a single success flag.
 */
package caltebex

import app.result.SuccessResult
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.CalteBexDataSource
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.CalteBexResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageUserAction
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.withContext

class CalteBexRepositoryImpl(
        private val dispatchers: AppCoroutineDispatchers,
        private val calteBexApi: CalteBexDataSource
) : CalteBexRepository {

    override suspend fun submitStoppageAction(stoppageUserAction: StoppageUserAction): CalteBexResponse {
        // withContext runs the call on networkIO and returns the value of the when as the function
        // result.
        return withContext(dispatchers.networkIO) {
            val response = calteBexApi.sendStoppageAction(stoppageUserAction)

            when{
                // Success needs both a SuccessResult and non-null data. Any other result,
                // including a success with null data, yields CalteBexResponse(false).
                response.data != null
                        && response is SuccessResult
                ->{
                    CalteBexResponse(true)
                }

                else -> {
                    CalteBexResponse(false)
                }
            }
        }
    }

}
