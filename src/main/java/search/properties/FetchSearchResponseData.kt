/*
 * Serializable wrapper reading JSON key selected_criteria into the required smartSearch property.
 */
package search.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchSearchResponseData(@SerialName("selected_criteria") val smartSearch: SelectedCriteria)
