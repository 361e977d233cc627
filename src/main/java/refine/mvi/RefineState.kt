/*
 * Reducer state: Idle at start, then Reloaded with the facets by key and the paginator from each
 * Reload.
 */
package refine.mvi

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator

sealed class RefineState {
    object Idle : RefineState()

    data class Reloaded(
        val facets: Map<String, List<Facet>>,
        val paginator: Paginator
    ) : RefineState()
}
