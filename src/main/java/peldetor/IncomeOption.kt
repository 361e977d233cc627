package peldetor

import kotlinx.serialization.Serializable

/**
 * A lookup option with the options under it: an income group's ranges, a religion's communities, an
 * industry's occupations, a country's state with its districts.
 */
@Serializable
data class IncomeOption(
    val value: List<String>,
    val displayValue: String,
    val list: List<Article> = emptyList(),
)
