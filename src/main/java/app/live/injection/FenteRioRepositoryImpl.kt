/*
 * Exposes the live container's page content, event counts and event passes as flows, each moved
 * off the collector's dispatcher by flowOn or by the dispatcher passed to the preference helper.
 * getPageContent calls the content API once per collection and unwraps the GenericData inside a
 * SuccessResult. getEventCounts maps every DAO emission. getEventPasses hands out one flow built
 * at construction, parsed with the shared Gson instance.
 */
package app.live.injection

import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioDetailPageContent
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.FenteRioEventDetailPageDataSource
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.utils.AppCoroutineDispatchers
import live.event.mapper.toDetailPageContent
import app.live.counts.toEventCounts
import zalvara.liveevents.dao.FenteRioEventListingDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import fenterio.event.FenteRioQuota
import app.result.SuccessResult

/**
 * Production [LiveContainerRepository]. Wraps:
 *   - [fenteRioContentApi] for the page content fetch (one-shot).
 *   - [fenteRioEventListingDao] for the stored event types,
 *     mapped to counts.
 *   - the app preferences for the event passes.
 */
internal class FenteRioRepositoryImpl(
    private val fenteRioEventListingDao: FenteRioEventListingDao,
    private val fenteRioContentApi: FenteRioEventDetailPageDataSource,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    appPreferenceHelper: AppPreferenceHelper,
) : LiveContainerRepository {

    /**
     * One Gson instance is reused for every pass parse in passesFlow.
     */
    private val gson = Gson()

    /**
     * Nothing is cached, so each collector triggers its own fetch, and both the fetch and the
     * mapping run on networkIO.
     */
    override fun getPageContent(): Flow<FenteRioDetailPageContent> = flow {
        // Any non-success result completes the flow with no emission, so collectors see failure
        // and missing data the same way.
        when (val result = fenteRioContentApi.fetchDetailPageContent()) {
            is SuccessResult -> {
                // The success value is a GenericData wrapper around the response.
                val generic = result.data
                val data = generic.data
                // A success whose GenericData holds null data also ends the flow without emitting.
                if (data != null) {
                    emit(data.toDetailPageContent())
                }
            }
            else -> Unit
        }
    }.flowOn(appCoroutineDispatchers.networkIO)

    /**
     * A null list from the DAO is mapped as an empty list, so toEventCounts always receives a
     * list.
     */
    override fun getEventCounts(): Flow<FenteRioEventCounts> =
        fenteRioEventListingDao.observeEventTypes()
            .map { dao -> toEventCounts(dao.orEmpty()) }
            .flowOn(appCoroutineDispatchers.diskIO)

    // Skips empty stored values and parses the rest; a value that
    // fails to parse is emitted as null.
    private val passesFlow: Flow<FenteRioQuota?> =
        appPreferenceHelper.getFenteRioEventPasses(appCoroutineDispatchers.diskIO)
            .mapNotNull { if (it.isNullOrEmpty()) null else it }
            .map { json ->
                try {
                    gson.fromJson(json, FenteRioQuota::class.java)
                } catch (e: Exception) {
                    // Catching inside map keeps the flow alive, so later stored values are still
                    // parsed.
                    null
                }
            }

    /**
     * Every call returns the same flow object, built once in the constructor.
     */
    override fun getEventPasses(): Flow<FenteRioQuota?> = passesFlow
}
