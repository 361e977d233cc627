/*
 * Sealed set of one-off UI events: open a multi- or single-selection picker for one facet key and
 * its facets, then cancel, confirm or dismiss it.
 */
package app.refine.viewmodel

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import kotlin.Pair

sealed class RefineUiEvent {
  data class OpenMultiSelection(val facets: Pair<String, List<Facet>>) : RefineUiEvent()
  data class OpenSingleSelection(val facets: Pair<String, List<Facet>>) : RefineUiEvent()
  object CancelSelection : RefineUiEvent()
  object ConfirmSelection : RefineUiEvent()
  object DismissSelection : RefineUiEvent()
}
