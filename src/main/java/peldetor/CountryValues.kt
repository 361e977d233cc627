package peldetor

import kotlinx.serialization.Serializable

/**
 * A country option as the partner preference options give it, with its states and their districts.
 */
@Serializable
data class CountryValues(
    val value: List<String>,
    val displayValue: String,
    val category: List<String>? = null,
    val currency: String? = null,
    val list: List<IncomeOption> = emptyList(),
)
