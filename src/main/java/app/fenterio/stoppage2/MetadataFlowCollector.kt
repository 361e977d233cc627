/*
 * Adapts a string collector to a CalteBexMetadata collector, parsing each emitted JSON string with
 * Gson and sending a fallback value when parsing fails.
 */
package app.fenterio.stoppage2

import com.google.gson.Gson
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.CalteBexMetadata
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

class MetadataFlowCollector(
    private val collector: FlowCollector<CalteBexMetadata>,
    private val gson: Gson,
    private val type: Type
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val metadata = try {
            // A null parse result throws here and is caught, so it falls back like malformed JSON.
            gson.fromJson<CalteBexMetadata>(value, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            // Emitting a default keeps the stream running instead of ending it with an error.
            CalteBexMetadata(false, false, null)
        }
        collector.emit(metadata)
    }
}
