/*
 * Maps a string key to a selection type: the three listed keys give single selection, every other
 * string gives multi selection.
 */
package selection2

import com.zalvara.kmm.engagement.refine.presentation.mapper.SelectionType

fun String.toSelectionType() :SelectionType {
    return when(this) {
        "geo_location", "recently_joined", "search_v3_relevance" ->
            SelectionType.SingleSelectionType
        else ->
            SelectionType.MultiSelectionType
    }
}
