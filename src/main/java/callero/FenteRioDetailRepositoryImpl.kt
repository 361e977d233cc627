/*
 * Supplies detail-page content as a Flow, fetched from the data source once and then served from a
 * cache in the companion object. Because the cache lives in the companion object, every instance
 * of the repository shares it for the life of the process. The flow runs on the network IO
 * dispatcher.
 */
package callero

import app.result.SuccessResult
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioEventDetailPageDataSource
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import live.event.mapper.toDetailPageContent

class FenteRioDetailRepositoryImpl (
    private val fenteRioContentApi: FenteRioEventDetailPageDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
): RemoteDataSource {

    companion object {
        private var cachedContent: FenteRioDetailPageContent? = null
    }

    /**
     * A cached value ends the flow after a single emission, with no fetch. A success carrying null
     * data emits nothing and caches nothing, and any non-success result emits null. Failures are
     * never cached, so the next collection tries again.
     */
    override fun getDetailPageContent(): Flow<FenteRioDetailPageContent?> = flow {

        // Return cached immediately if available
        cachedContent?.let {
            emit(it)
            return@flow
        }

        when (val result = fenteRioContentApi.fetchDetailPageContent()) {
            is SuccessResult -> {
                val data = result.data.data

                if (data != null) {
                    val mapped = data.toDetailPageContent()
                    cachedContent = mapped
                    emit(mapped)
                }
            }

            else -> {
                emit(null)
            }
        }
    }.flowOn(appCoroutineDispatchers.networkIO)
}
