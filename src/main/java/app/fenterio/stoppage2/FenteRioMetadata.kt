/*
 * Turns a flow of JSON strings into a flow of CalteBexMetadata by routing each collection through
 * a MetadataFlowCollector, which parses every string and forwards the result.
 */
package app.fenterio.stoppage2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.CalteBexMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun AppPreferenceHelper.toStoppageMetadataFlow(metadataFlow: Flow<String>): Flow<CalteBexMetadata> {
    // Gson and the type token are built once per call and shared by every collection of the
    // returned flow.
    val gson = Gson()
    val type = object : TypeToken<CalteBexMetadata>() {}.type

    // Cold flow: metadataFlow is only read when collect runs, and each collect starts a new
    // collection of it.
    return object : Flow<CalteBexMetadata> {
        override suspend fun collect(collector: FlowCollector<CalteBexMetadata>) {
            metadataFlow.collect(
                MetadataFlowCollector(
                    collector = collector,
                    gson = gson,
                    type = type
                )
            )
        }
    }
}
