/*
 * Wrapper whose one field, properties, has no default, so it must be present when decoding.
 */
package search.properties

import kotlinx.serialization.Serializable

@Serializable
data class RulesForSearch(
    val properties: PropertiesForSearch
)
