/*
 * Serializable wrapper reading JSON key smart_search into a required property with no default.
 */
package search.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSearchValidationRulesResponseData(@SerialName("smart_search") val smartSearch: RulesForSearch)
