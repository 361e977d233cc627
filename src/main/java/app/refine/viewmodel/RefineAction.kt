/*
 * Sealed set of actions for refining results: loading facets, applying or clearing them, picking
 * one facet group and reporting applied selections with a paginator. Any exhaustive when over it
 * must handle every subtype.
 */
package app.refine.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import kotlin.Pair

sealed class RefineAction {
  /**
   * GetRefine takes eventRef before searchKey, while ApplyRefineSelections takes searchKey first,
   * so positional arguments must follow each class's own order.
   */
  data class GetRefine(
    val eventRef: String,
    val searchKey: String,
    val profileTypeConstants: ProfileTypeConstants
  ) : RefineAction()
  data class ApplyRefine(val profileTypeConstants: ProfileTypeConstants) : RefineAction()
  /**
   * A singleton object with no data; every use is the same instance.
   */
  object ClearRefine : RefineAction()

  data class RefineSelectionsApplied(
    val profileTypeConstants: ProfileTypeConstants,
    val facets: Map<String, List<Facet>>,
    val paginator: Paginator
  ) : RefineAction()

  /**
   * Carries the same key-and-facets pair as SelectRefineFacet, plus BlueTickVerificationDetails.
   */
  data class SelectBlueTickRefineFacet(
    val facet: Pair<String, List<Facet>>,
    val blueTickVerificationDetails: BlueTickVerificationDetails
  ) : RefineAction()

  data class SelectRefineFacet(
    val facet: Pair<String, List<Facet>>
  ) : RefineAction()

  /**
   * Carries one facet key and its chosen options, where ApplyRefine carries only the profile type.
   */
  data class ApplyRefineSelections(
    val searchKey: String,
    val eventRef: String,
    val facetKey: String,
    val refinedOptions: List<Facet>,
    val profileTypeConstants: ProfileTypeConstants
  ) : RefineAction()
}
