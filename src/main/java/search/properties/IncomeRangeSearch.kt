/*
 * Holds the display_mode value, which decodes as an empty string when the key is absent.
 */
package search.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncomeRangeSearch(
    @SerialName("display_mode")
    val displayMode: String = ""
)
