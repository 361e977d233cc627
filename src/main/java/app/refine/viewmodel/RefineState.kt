/*
 * Sealed set of refine screen states: loading, facets loaded, facets reloaded together with a
 * paginator, or an error with header and message.
 */
package app.refine.viewmodel

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator

sealed class RefineState {
  /**
   * With no argument, isLoading is false.
   */
  data class Loading(val isLoading: Boolean = false) : RefineState()

  data class RefineLoaded(
    val facets: Map<String, List<Facet>>,
    val shouldShowSwitcher: Boolean
  ) : RefineState()

  data class RefineReloaded(
    val facets: Map<String, List<Facet>>,
    val paginator: Paginator,
    val shouldShowSwitcher: Boolean
  ) : RefineState()

  data class RefineError(
    val header: String,
    val message: String
  ) : RefineState()
}
