package peldetor

import kotlinx.serialization.Serializable

/**
 * A lookup option that also carries its category and, for countries, its currency.
 */
@Serializable
data class CountryEntity(
    val value: List<String>,
    val displayValue: String,
    val category: List<String>? = null,
    val currency: String? = null,
)
